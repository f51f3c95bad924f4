/*
 * Adapts one object to many unrelated callback, listener and provider interfaces by casting the
 * stored target to whatever type the invoked method expects. As a result, only the methods that
 * match the object passed at construction can run, and the rest fail with a ClassCastException.
 * The kind byte matters only in onSuccess(result), where it picks between the token and payment
 * paths. Many value and feature checks answer with hasPlus(), which reads the target as user info.
 * The list callbacks shift each position by the adapter's item offset before notifying.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.yandex.auth.browser.api.result.PassportTurboAppJwtTokenInfo
import com.yandex.music.shared.auth.api.FullUserInfo
import com.yandex.payment.sdk.core.data.PaymentKitError
import ru.yandex.searchplugin.dialog.huawei.AliceHuaweiWakeupService
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class CallbackRequest : TaskListener,
    RequestCallback,
    ThumbnailSource,
    DurationReporter,
    PassportTokenCallback,
    PaymentCallback,
    Releasable,
    BooleanStore,
    WebChatFallbackListener,
    ListUpdateListener,
    PlayerEventListener,
    ValueProvider,
    RequestHandler,
    FeatureCondition {

    companion object {
        /**
         * JvmField exposes the array as a plain static field, and query() passes it so that only
         * the "_data" column is returned.
         */
        @JvmField
        val PROJECTION: Array<String> = arrayOf("_data")
    }

    // Selects the behaviour of callbacks shared between several uses of this class
    val kind: Byte
    /**
     * Holds the object that every override casts on each call, so a target of the wrong type fails
     * only when that method is invoked. Null is accepted by release() and hasPlus().
     */
    var target: Any? = null

    constructor(kind: Byte, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The target stays null here, so only methods that ignore it or accept null can work, and
     * hasPlus() returns false.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * The kind is fixed at 11. An empty list is rejected through error() with an
     * IllegalStateException, so a list target is never empty.
     */
    constructor(target: List<*>) {
        kind = 11
        if (target.isEmpty()) {
            error("Expected non-empty list.")
        }
        this.target = target
    }

    /**
     * onSuccess, onFailed and onCancelled all end the same thread. quitSafely lets messages that
     * are already due finish before the looper stops.
     */
    override fun onSuccess() {
        (target as HandlerThread).quitSafely()
    }

    /**
     * Stops the recognizer first, then clears the session listener so no later events reach it,
     * and only then notifies the service.
     */
    fun stopWakeup() {
        val session = target as WakeupSession
        (session.recognizer as WakeupRecognizer).stop()
        session.listener = null
        (session.service as AliceHuaweiWakeupService).onWakeupStopped()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        (target as BooleanStore).getBoolean(key, defaultValue)

    /**
     * Brackets the message body between two tags for the same field number, written with 3 before
     * and 4 after, and writes no length prefix.
     */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, value: Any?, schema: ProtoSchema) {
        val output = target as ProtoOutput
        val message = value as ProtoMessageLite?
        output.writeTag(fieldNumber, 3)
        schema.writeTo(message, output.wrapper)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * Positions from the inner list are moved past the adapter's leading items. For example, with
     * an offset of 2, a move from 0 to 3 is notified as a move from 2 to 5.
     */
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        val adapter = target as OffsetListAdapter
        val offset = adapter.itemOffset
        adapter.notifyItemMoved(fromPosition + offset, toPosition + offset)
    }

    override fun onFailed(e: Exception) {
        (target as HandlerThread).quitSafely()
    }

    /**
     * Unregistering is posted to the registry's executor, so it may run after the callback has
     * already received the error on the calling thread.
     */
    override fun onRequestFailed(error: RequestError) {
        val pending = target as PendingRequest
        val registry = pending.registry as RequestRegistry
        val request = pending.request as RegisteredRequest
        val executor: Executor = registry.executor
        executor.execute { registry.unregister(request) }
        (pending.callback as RequestCallback).onRequestFailed(error)
    }

    /**
     * Writes the tag with 2, then the serialized size, then the body, so a reader can skip the
     * message by its length. A null message throws at the !! operator.
     */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, value: Any?, schema: ProtoSchema) {
        val message = value as AbstractProtoMessage?
        val output = target as ProtoOutput
        output.writeTag(fieldNumber, 2)
        output.writeUInt32NoTag(message!!.getSerializedSize(schema))
        schema.writeTo(message, output.wrapper)
    }

    /**
     * The request is only checked by the cast, and a non-FetchRequest throws before fetch() runs.
     */
    override suspend fun handle(request: ServiceRequest): Any? {
        request as FetchRequest
        return fetch()
    }

    override fun provide(): Any = hasPlus()

    override fun contains(key: String): Boolean = (target as BooleanStore).contains(key)

    /**
     * The name is appended to a fixed prefix, so "render" is reported as "divkit_pro.aon.render".
     * Nothing is reported when the histograms have no reporter.
     */
    override fun onDuration(durationMs: Long, name: String) {
        val reporter = (target as DivTimings).histograms.reporter
        if (reporter != null) {
            (reporter as HistogramReporter).reportDuration(
                "divkit_pro.aon.$name",
                durationMs,
                TimeUnit.MILLISECONDS,
            )
        }
    }

    /**
     * Completes the token request with the error and no value, while onSuccess with kind 6 does
     * the reverse.
     */
    override fun onFailure(error: Any?) {
        val tokenError = error as TokenError?
        (target as TurboAppTokenRequest).complete(tokenError, null)
    }

    override fun current(): Any = hasPlus()

    override fun compute(): Any = hasPlus()

    override fun release() {
        val handle = target as ResourceHandle?
        handle?.close()
    }

    override fun resolve(): Any = hasPlus()

    /**
     * The registry is told about the change only if collecting succeeds. Any exception unregisters
     * the request and is rethrown, so the callback then gets neither onResult nor onCompleted.
     */
    override fun onResult(result: RequestResult) {
        val pending = target as PendingRequest
        val registry = pending.registry as RequestRegistry
        val request = pending.request as RegisteredRequest
        val executor: Executor = registry.executor
        try {
            val collected: Set<*> = registry.collect(result, request)
            // Falls back to an empty set when the stored ids cannot be read
            val stored: Set<*> = try {
                BlockingCall.of(StoredIdsQuery.DEFAULT).await() as Set<*>
            } catch (e: Exception) {
                Arrays.copyOf(arrayOf(request.name), 1)
                Collections.EMPTY_SET
            }
            val merged: MutableSet<Any?> = HashSet()
            merged.addAll(stored)
            merged.addAll(collected)
            executor.execute { registry.notifyChanged() }
        } catch (e: Exception) {
            executor.execute { registry.unregister(request) }
            throw e
        }
        // onResult is followed by onCompleted, in that order, and only on the path without an
        // exception.
        val callback = pending.callback as RequestCallback
        callback.onResult(result)
        callback.onCompleted()
    }

    /**
     * The uri's last path segment is used as the image id bound to the single selection
     * placeholder.
     */
    override fun query(uri: Uri): Cursor? {
        val selectionArgs = arrayOf(uri.lastPathSegment)
        return (target as ContentResolver).query(
            MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            PROJECTION,
            "kind = 1 AND image_id = ?",
            selectionArgs,
            null,
        )
    }

    override fun evaluate(): Any = hasPlus()

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        val adapter = target as OffsetListAdapter
        adapter.notifyItemRangeChanged(position + adapter.itemOffset, count, payload)
    }

    /**
     * Only whether a url was given is reported, never the url itself.
     */
    override fun onWebChatUnavailable(
        scenario: Scenario,
        source: EntrySource,
        url: Uri?,
        userInitiated: Boolean,
    ) {
        val reporter = target as EventReporter
        val key = scenario.key
        val scenarioPair = Pair("scenario", key)
        val sourceId = source.id
        val sourcePair = Pair("source", sourceId)
        val hasUrl = url != null
        reporter.report(
            "context-alice fallback: web chat unavailable",
            mapOf(scenarioPair, sourcePair, Pair("has_url", hasUrl)),
        )
    }

    override fun onInserted(position: Int, count: Int) {
        val adapter = target as OffsetListAdapter
        adapter.notifyItemRangeInserted(position + adapter.itemOffset, count)
    }

    override fun onCancelled() {
        (target as HandlerThread).quitSafely()
    }

    override fun onCompleted() {}

    /**
     * Posting to the notifier's handler moves publishProgress onto that handler's thread instead
     * of the caller's thread.
     */
    override fun onProgress(progress: Long) {
        val notifier = target as ProgressNotifier
        val handler: Handler = notifier.handler
        handler.post { notifier.publishProgress(progress) }
    }

    /**
     * Kind 6 treats the result as a token info and passes its value on. Every other kind treats it
     * as a nullable payment result.
     */
    override fun onSuccess(result: Any?) {
        when (kind.toInt()) {
            6 -> {
                val info = result as PassportTurboAppJwtTokenInfo
                (target as TurboAppTokenRequest).complete(null, info.value)
            }
            else -> {
                val paymentResult = result as PaymentResult?
                (target as PaymentController).onPaymentCompleted(paymentResult)
            }
        }
    }

    /**
     * Maps the use-case result to an outcome. A ServiceResponse value becomes a success, and a
     * ServiceError, whether returned or thrown, becomes a failure. Any other exception is wrapped
     * in a GenericServiceError that carries its message. Any other successful value is passed to
     * TypeChecks.unexpected and yields null.
     */
    suspend fun fetch(): Any? {
        val useCase: SuspendUseCase = target as ServiceUseCase
        val result = useCase.execute(Unit)
        val error = result.exceptionOrNull()
        if (error == null) {
            val value = result.getOrNull()
            if (value is ServiceResponse) {
                return SuccessOutcome(value)
            }
            if (value is ServiceError) {
                return FailureOutcome(value)
            }
            TypeChecks.unexpected(value, ServiceError::class, ServiceResponse::class)
            return null
        }
        if (error is ServiceError) {
            return FailureOutcome(error)
        }
        return FailureOutcome(GenericServiceError(error.message))
    }

    override fun isAvailable(): Any = true

    /**
     * If the session has no dispatcher, the event is dropped.
     */
    override fun onEvent(event: PlayerEvent) {
        val dispatcher = (target as PlayerSession).eventDispatcher
        dispatcher?.dispatch(event)
    }

    override fun onRemoved(position: Int, count: Int) {
        val adapter = target as OffsetListAdapter
        adapter.notifyItemRangeRemoved(position + adapter.itemOffset, count)
    }

    /**
     * A retry-allowed status logs analytics and tries to restart the current screen's payment,
     * then returns without updating results even when no restart happens. Every other status
     * publishes a PaymentFailed result.
     */
    override fun onError(error: Any?) {
        val paymentError = error as PaymentKitError
        val status = paymentError.f
        val retryAllowed = PaymentErrorCode.payment_failed_but_new_attempt_allowed
        val controller = target as PaymentController
        if (status == retryAllowed) {
            val analytics = controller.analytics
            val event = PaymentEvents.retryAvailable()
            (analytics as PaymentAnalytics).report(event)
            val state = controller.state
            val startedState = if (state is PaymentStartedState) state else null
            if (startedState != null) {
                val host = startedState.host
                val screen = host?.findScreen()
                // Restarts the payment of the current screen, if there is one
                val job = if (screen != null) {
                    val session = screen.session
                    val launcher = session.launcher
                    val options = session.options
                    val silent = session.silent
                    val scheduler = launcher.scheduler
                    val started = Promise.run(scheduler, { launcher.restart(silent, options, true) }, null, 5)
                    // The job is stored on the session before any continuation is chained onto it.
                    session.job = started
                    started
                } else {
                    null
                }
                if (job != null) {
                    // Once the restart finishes, the retry progress is shown, and onRetryFinished
                    // gets the original error after that step completes.
                    val chained = Promise.then(job, { controller.showRetryProgress() }, null, 5)
                    chained.onComplete { controller.onRetryFinished(paymentError) }
                }
            }
            return
        }
        val results = controller.results
        val failure = PaymentFailed(paymentError)
        results.update(null, failure)
    }

    /**
     * Every listed rule type resolves to hasPlus(). Any other rule type, or a tariff status
     * ordinal above 1, throws NoWhenBranchMatchedException.
     */
    override fun isSatisfied(rule: FeatureRule): Any = when (rule) {
        is SubscriptionRule -> hasPlus()
        is TariffRule -> when (TariffRules.status(rule).ordinal) {
            0 -> hasPlus()
            1 -> hasPlus()
            else -> throw NoWhenBranchMatchedException()
        }
        is OfferRule -> hasPlus()
        is ContentRule -> hasPlus()
        is PromoRule -> hasPlus()
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * A null target means no user, which gives false.
     */
    fun hasPlus(): Boolean {
        val userInfo = target as FullUserInfo?
        return userInfo != null && userInfo.hasPlus
    }

    override fun isSupported(): Any = true

    /**
     * Both known scope statuses give the same answer, and any other ordinal throws.
     */
    override fun isEnabledFor(scope: FeatureScope): Any = when (FeatureScopes.status(scope).ordinal) {
        0 -> hasPlus()
        1 -> hasPlus()
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Looks each view up again from the provider's current screen. Close calls actions.close(),
     * the button calls actions.retry(), and the message is used both as text and as the image's
     * content description.
     */
    fun bindError(actions: ErrorActions, message: String?) {
        val screenProvider: ScreenProvider = target as ErrorScreenProvider
        val closeView: View = ViewBindingUtils.require(2131432412, (screenProvider.get() as ErrorScreen).view)
        closeView.setOnClickListener { actions.close() }
        val button = ViewBindingUtils.require(2131428304, (screenProvider.get() as ErrorScreen).view) as Button
        button.setText(2132084436)
        button.setOnClickListener { actions.retry() }
        (ViewBindingUtils.require(2131428306, (screenProvider.get() as ErrorScreen).view) as TextView).text = message
        val image = ViewBindingUtils.require(2131428305, (screenProvider.get() as ErrorScreen).view) as ImageView
        image.setImageResource(2131232123)
        image.contentDescription = message
    }

    /**
     * Passes the status straight to the pending request's callback.
     */
    override fun onStatus(code: Int) {
        ((target as PendingRequest).callback as RequestCallback).onStatus(code)
    }
}
