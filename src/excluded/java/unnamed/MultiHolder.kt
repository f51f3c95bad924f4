/*
 * MultiHolder is one class that fills several unrelated roles by keeping up to three untyped
 * slots, any1 to any3, plus a type byte chosen by the constructor. Each group of methods reads the
 * slots with hard casts, so a method only works on a holder whose slots match its layout; on any
 * other holder the first cast throws. Some groups keep mutable state across calls. The record
 * methods keep a current key in any2 and its best known value in any3, and the audio focus methods
 * share an AtomicBoolean in any2. The key builders read whatever the setters stored, so the
 * setters have to run before buildAesCmacKey or buildHmacKey.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.yandex.datasync.WrappersObserver
import com.yandex.datasync.YDSContext
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Holds up to three values whose meaning depends on [type].
 */
class MultiHolder : SessionListener2, ScriptBridge, ValueScope, DelegateProvider, BackgroundTask {
    /**
     * Role tag set once per constructor; toString reads it to pick a format, and the other methods
     * never check it.
     */
    val type: Byte
    /**
     * The three slots are public and mutable, so any caller can replace a value; every method
     * re-reads and casts the slots on each call instead of caching them.
     */
    var any1: Any? = null
    var any2: Any? = null
    var any3: Any? = null

    /**
     * Generic constructor that stores all four values as given; it does no checks on types or on
     * which slots may be null.
     */
    constructor(any1: Any?, any2: Any?, any3: Any?, type: Byte) {
        this.type = type
        this.any1 = any1
        this.any2 = any2
        this.any3 = any3
    }

    /**
     * Settings role (type 4): handleEvent expects the screen model in any1, the language store in
     * any2 and an optional LanguageChangeCallback in any3, which stays null here.
     */
    constructor(screenModel: SettingsScreenModel, languageStore: LanguageStore) {
        type = 4
        any1 = screenModel
        any2 = languageStore
    }

    /**
     * Leaves every slot null, so the setters must fill the slots before any method that casts them
     * runs.
     */
    constructor(type: Byte) {
        this.type = type
    }

    /**
     * Record role (type 9): any1 is the repository, any2 the current key and any3 the best value
     * seen for that key.
     */
    constructor(b: RecordRepository, current: String?, returned: String?) {
        type = 9
        // any3 must be a String before updateThird runs, because updateThird casts it and reads
        // its length; assigning after that call would discard the result.
        any3 = ""
        any1 = b
        any2 = current
        updateThird(current, returned)
    }

    /**
     * Page request role (type 26): toString prints the request's Uri; any3 holds a request tag
     * built with the tag name "morda_heavy".
     */
    constructor(request: PageRequest, c: RequestConfig) {
        type = 26
        any1 = request
        any2 = c
        val builder = RequestTagBuilder.create()
        builder.tag = "morda_heavy"
        any3 = builder.build()
    }

    /**
     * Data sync role (type 18), used by run(): the context goes in any3, the manager in any2 and
     * the callback in any1, in the reverse of the parameter order.
     */
    constructor(c: YDSContext, t: DataSyncManager, b: DatabaseListCallback) {
        type = 18
        any3 = c
        any2 = t
        any1 = b
    }

    /**
     * File system role (type 10): any1 is the absolute path of the app's private files directory.
     */
    constructor(context: Context) {
        type = 10
        any1 = context.filesDir.absolutePath
        context.cacheDir.absolutePath
        val threadFactory = NamedThreadFactory(1.toByte())
        threadFactory.name = "com.yandex.infra.FileSystemExecutor"
        Logger6.publish()
        // A single-thread executor runs submitted work one task at a time, in submission order, on
        // a thread from the named factory.
        val service: ExecutorService = Executors.newSingleThreadExecutor(threadFactory)
        val executor = SerialExecutor(service, 1.toByte())
        // any2 queues tasks onto that serial executor; any3 is a separate TaskQueue made with the
        // no-argument constructor.
        any2 = TaskQueue(executor, 0.toByte())
        any3 = TaskQueue()
    }

    /**
     * Replaces any3 with new only when new is non-null, old is non-empty and StringMatcher says
     * old and new do not match. One more test must also pass: either new is longer than the
     * current any3, or old matches any3. For example, with any3 = "" any non-empty new passes the
     * length test, so it wins as long as it differs from old. Precondition: any3 must already hold
     * a String, or the cast throws.
     */
    fun updateThird(old: String?, new: String?) {
        if (new != null && !TextUtils.isEmpty(old) && !StringMatcher.matches(old, new) &&
            (new.length > (any3 as String).length || StringMatcher.matches(old, any3 as String))
        ) {
            any3 = new
        }
    }

    fun handleEvent(action: SettingsAction) {
        if (action is OpenSettingsAction) {
            // Opening settings starts a SettingsScreenTask in the screen model's own coroutine
            // scope, so the work lives as long as that scope and not as long as this holder.
            val screen = this.any1 as SettingsScreenModel
            (screen.scope as CoroutineScope).launch(block = SettingsScreenTask(screen, null, 4.toByte()))
            return
        }
        // Selecting a language writes it to the store first and only then calls the optional
        // callback, so the callback sees the new selection; a null any3 skips the call.
        if (action is SelectLanguageAction) {
            (this.any2 as LanguageStore).select(action.language, true)
            (this.any3 as LanguageChangeCallback?)?.invoke()
            return
        }
        // Any other SettingsAction subtype is rejected with an exception, not ignored.
        throw NoWhenBranchMatchedException()
    }

    fun setSecond(value: SecretKeyBytes?) {
        any2 = value
    }

    /**
     * Used by the key builders: a null ID is only valid with a NO_PREFIX variant, and a non-null
     * ID is required for every other variant.
     */
    fun setIdRequirement(idRequirement: Int?) {
        any3 = idRequirement
    }

    fun setKeyMaterial(keyMaterial: SecretKeyBytes?) {
        any2 = keyMaterial
    }

    fun setCmacParameters(parameters: CmacParams?) {
        any1 = parameters
    }

    fun setHmacParameters(parameters: HmacParams?) {
        any1 = parameters
    }

    /**
     * Returns true when the stored force-upload number is below the experiment's number, or when
     * no last sync key was ever stored. For example, a stored 2 against an experiment value of 3
     * forces an upload; a missing key reads as 0 and also forces one.
     */
    fun shouldForceContactUpload(): Boolean {
        return (any2 as ContactSyncPrefs).storage.getLong("last_contact_sync_force_upload_number", 0L) <
                (any1 as ExperimentConfig).getLong(ExperimentFlags.CONTACT_SYNC_FORCE_UPLOAD_NUMBER) ||
                ((any3 as PrefsHolder).prefs as ContactSyncPrefs).storage.getLong("last_contact_sync_key", 0L) == 0L
    }

    // ═══════════════════════════════ Audio focus ════════════════════════════

    /**
     * Requests audio focus and remembers whether it was granted.
     */
    suspend fun requestAudioFocus(): Boolean {
        val focusController = this.any3 as AudioFocusController
        val granted = this.any2 as AtomicBoolean
        // The flag is read before the new request so the log on refusal can show the state the
        // holder had before.
        val previousFocusValue = granted.get()
        val result = focusController.requestFocus(true) as Boolean
        // The shared flag always mirrors the latest request result, so a refusal clears a focus
        // granted earlier.
        granted.set(result)
        if (result) {
            (any1 as FocusGrantedListener).onFocusGranted()
        } else {
            // The listener in any1 is told only about grants; a refusal is only logged, with the
            // controller's state description.
            AppLog.log(
                7, "AndroidAudioFocusAdapter", null,
                "Audio focus is not granted, previousFocusValue= $previousFocusValue, ${focusController.describeState()}"
            )
        }
        return result
    }

    /**
     * Releases audio focus and clears the granted flag when that succeeds.
     */
    suspend fun consumePendingFlag(): Boolean {
        // Reads releaseFocus as a Boolean; if the release fails, the flag keeps its value, so the
        // holder still counts focus as held.
        val released = (any3 as AudioFocusController).releaseFocus() as Boolean
        if (released) {
            (any2 as AtomicBoolean).set(false)
        }
        return released
    }

    // ═══════════════════════════════════════Calls═══════════════════════════════════════

    /**
     * Turns a cancellation after the deadline into a deadline error and hands the close event to the call executor.
     */
    fun notifyClosed(status: CallStatus, headers: CallHeaders) {
        // Both values are reassigned only when a cancellation is turned into a deadline error;
        // otherwise the status and headers go to the listener unchanged.
        var spyCall = status
        var finalHeaders = headers

        val compute = this.any3 as ClientCallState
        val deadline = compute.options.deadline

        // The swap happens only for CANCELLED with a deadline set and already expired, so a
        // cancellation that comes before the deadline still reaches the listener as a
        // cancellation.
        if (spyCall.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            val insight = TimeoutInsight(0.toByte())
            compute.stream.appendTimeoutInsight(insight)

            // The new status replaces the trailing headers with an empty CallHeaders, and the
            // timeout insight collected from the stream is added to its description.
            spyCall = CallStatus.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. $insight")
            finalHeaders = CallHeaders()
        }

        Tracing.linkOut()
        // The close is delivered on the call executor, the same executor as the message, headers
        // and ready tasks, so the listener gets every event in that executor's order.
        compute.callExecutor.execute(ClosedTask(this, spyCall, finalHeaders))
    }

    override fun onMessage(message: MessageSource) {
        val compute = this.any3 as ClientCallState

        Tracing.beginTask()
        Tracing.linkIn()
        Tracing.linkOut()
        // Each incoming message is wrapped in its own ListenerTask and queued, not handled on the
        // calling thread.
        compute.callExecutor.execute(ListenerTask(this, message))
    }

    override fun onConnect(status: CallStatus, progress: CallProgress, response: CallHeaders) {
        Tracing.beginTask()
        Tracing.linkIn()
        // This callback passes its status and response headers straight to notifyClosed and
        // ignores progress, so the deadline rewrite applies here as well.
        notifyClosed(status, response)
    }

    override fun onBinding(responseHeaders: CallHeaders) {
        val compute = this.any3 as ClientCallState

        Tracing.beginTask()
        Tracing.linkIn()
        Tracing.linkOut()
        compute.callExecutor.execute(ListenerTask(this, responseHeaders))
    }

    /**
     * Forwards the ready event unless the call is unary or server streaming.
     */
    override fun onDisconnect() {
        val compute = this.any3 as ClientCallState
        val streaming = compute.descriptor.type as CallMethodType

        // Ready events are queued on the call executor only for call types other than these two;
        // for those two the event is dropped without any task.
        if (streaming != CallMethodType.UNARY && streaming != CallMethodType.SERVER_STREAMING) {
            Tracing.beginTask()
            Tracing.linkIn()
            Tracing.linkOut()
            compute.callExecutor.execute(ReadyTask(this))
        }
    }

    // ═══Call delegates═══

    override fun getDelegate(): SourceDelegate = this.any3 as StoredDelegate

    fun getAdConfiguration(): AdConfig {
        // The configuration is looked up in the ad component's ObjectCache under its class name;
        // the LazyReader, with this holder as its owner, is passed along with the key.
        val cache = (this.any1 as AdComponent).cache as ObjectCache
        val reader = LazyReader(2.toByte())
        reader.owner = this
        Logger6.publish()
        return cache.get("com.monetization.ads.core.model.AdConfiguration", reader) as AdConfig
    }

    fun getSettingsValue(): ScreenSettings {
        // Reading value on the lazy wrapper may build the settings on first access; later reads
        // return what that wrapper holds.
        return (any2 as SynchronizedLazy).value as ScreenSettings
    }

    fun getStateValue(): ScreenState {
        return (any1 as SynchronizedLazy).value as ScreenState
    }

    override fun getProvider(context: Context): SourceProvider {
        // Each call creates a new provider that points back to this holder; the context argument
        // is not used.
        val adapter = HolderProvider()
        adapter.holder = this
        Logger6.publish()
        return adapter
    }

    override fun runSafely(visitor: ContextVisitor, callback: () -> Any?): Subscription {
        // The callback runs through the visitor's guarded visit against the evaluation context in
        // any3, and the Subscription it returns goes back to the caller.
        val reference = this.any3 as EvalContext
        val wrapper = CallbackWrapper(5.toByte())
        wrapper.callback = callback
        Logger6.publish()
        return visitor.visitGuarded(reference, wrapper)
    }

    override fun evaluate(visitor: ContextVisitor): Any? {
        return visitor.visit(this.any3 as EvalContext)
    }

    override fun emitEvent(
        catalogId: String, command: String, args: List<Any?>, transaction: Any?
    ) {
        // any1 is a lazy value, so the dispatcher is resolved on each call, not when the holder is
        // built.
        val reference = (any1 as LazyValue).get() as PropertyDispatcher

        val a = (any2 as PropertyTarget).id

        val expression = this.any3 as EvalContext
        val relation = expression.scope

        // The binding makes the command name a variable whose value is the transaction, chained to
        // the existing context as its parent, so other names still resolve through that context.
        val closure = PropertyBinding(12.toByte())
        closure.name = command
        closure.value = transaction
        closure.parent = expression
        Logger6.publish()

        val functions = relation.functions
        val types = relation.types
        val errors = relation.errors
        // The new scope keeps the parent scope's functions, types and errors and only swaps in the
        // binding; resolver and variables are reused as they are.
        val scope = EvalScope(closure, functions, types, errors)
        val resolver = expression.resolver
        val variables = expression.variables
        val g3g1 = EvalContext(scope, resolver, variables)

        // The target keeps the original target's id but carries the extended context, and the args
        // pass through unchanged.
        reference.dispatch(PropertyTarget(a, g3g1), args, PropertyKind.PROPERTY)
    }

    override fun toString(): String {
        return when (type) {
            // For type 16 the output is any1, any2 and any3 joined by ", " and then ", JSON"; null
            // values print as "null", for example "a, null, null, JSON".
            16.toByte() -> StringBuilder(any1 as String).append(", ").append(any2 as Int?).append(", ")
                .append(any3 as String?).append(", JSON").toString()
            // For type 26 the output is the page request's Uri; every other type falls back to the
            // default Object form.
            26.toByte() -> ((any1 as PageRequest).uri as Uri).toString()
            else -> super.toString()
        }
    }

    /**
     * Reports whether the database list could be retrieved.
     */
    override fun run() {
        // Opens a session for the context in any3 and runs a SessionRequest on it; only the size
        // of the returned database list is used.
        val session = (this.any2 as DataSyncManager).openSession(this.any3 as YDSContext)
        val size = SessionRequest(16.toByte(), session).execute().databaseList.size
        val execFunction = this.any1 as DatabaseListCallback
        // A non-empty list logs start and end markers, the end one with the elapsed milliseconds
        // measured from nanoTime; an empty list is reported to the callback as a
        // DataSyncException.
        if (size != 0) {
            val dispatcher = execFunction as DatabaseObserverDispatcher
            val nanoTime = System.nanoTime()
            val logger = dispatcher.logger as DebugLogger
            logger.log("started notifyDatabaseListRetrieved()")
            for (observer in dispatcher.observers as CopyOnWriteArrayList<WrappersObserver>) {
                observer.javaClass
            }
            logger.log("ended notifyDatabaseListRetrieved() (" + TimeUtils.millisSince(nanoTime) + "ms)")
            return
        }
        (execFunction as DatabaseObserverDispatcher).onError(DataSyncException("Databases list is empty."))
    }

    // ═══════════════════════════════════════Validation═══════════════════════════════════════

    /**
     * Verify that key material is usable for the key parameters and then build the key.
     * @return created key, or null after the error has been raised
     */
    fun buildAesCmacKey(): CmacKey? {
        // Checks run in a fixed order: parameters and key material present, key size, then whether
        // an ID is present for the variant. Only the first failed check is reported.
        val parameters = any1 as CmacParams?
        if (parameters != null) {
            val keyMaterial = any2 as SecretKeyBytes?
            if (keyMaterial != null) {
                // The declared key size must equal the material's byte length; for example, 16
                // against 32 bytes fails with "Key size mismatch".
                if (parameters.keySize == (keyMaterial.bytes as ByteSequence).array.size) {
                    val variant = parameters.variant
                    val noPrefix = CmacVariant.NO_PREFIX
                    // Every variant other than NO_PREFIX needs an ID in any3, because the output
                    // prefix embeds it.
                    if (variant != noPrefix && (any3 as Int?) == null) {
                        KeyErrors.fail("Cannot create key without ID requirement with parameters with ID requirement")
                        return null
                    }
                    // Reaching this point with NO_PREFIX and a non-null ID is the only case that
                    // falls through to the error below.
                    if (variant != noPrefix || (any3 as Int?) == null) {
                        val outputPrefix: ByteSequence
                        // The output prefix is empty for NO_PREFIX, five bytes starting with 0 for
                        // LEGACY and CRUNCHY, five bytes starting with 1 for TINK, and any other
                        // variant is an error.
                        if (variant == noPrefix) {
                            outputPrefix = ByteSequence.copyFrom(ByteArray(0))
                        } else if (variant != CmacVariant.LEGACY && variant != CmacVariant.CRUNCHY) {
                            if (variant != CmacVariant.TINK) {
                                VariantErrors.unknown(
                                    (any1 as CmacParams).variant,
                                    "Unknown AesCmacParametersParameters.Variant: "
                                )
                                return null
                            }
                            // ByteBuffer writes big-endian by default, so the ID 258 with the
                            // leading 1 gives the prefix bytes 01 00 00 01 02.
                            outputPrefix = ByteSequence.copyFrom(
                                ByteBuffer.allocate(5).put(1.toByte()).putInt((any3 as Int)).array()
                            )
                        } else {
                            outputPrefix = ByteSequence.copyFrom(
                                ByteBuffer.allocate(5).put(0.toByte()).putInt((any3 as Int)).array()
                            )
                        }
                        // The key is built from the parameters and the computed prefix.
                        val key = CmacKey()
                        key.parameters = any1 as CmacParams
                        key.outputPrefix = outputPrefix
                        Logger6.publish()
                        return key
                    }
                    KeyErrors.fail("Cannot create key with ID requirement with parameters without ID requirement")
                    return null
                }
                KeyErrors.fail("Key size mismatch")
                return null
            }
        }
        KeyErrors.fail("Cannot build without parameters and/or key material")
        return null
    }

    /**
     * Verify that key material is usable for the key parameters and then build the key.
     * @return created key, or null after the error has been raised
     */
    fun buildHmacKey(): HmacKey? {
        // Follows the same checks, prefix rules and error messages as buildAesCmacKey, but uses
        // the HMAC parameter and variant types.
        val parameters = any1 as HmacParams?
        if (parameters != null) {
            val keyMaterial = any2 as SecretKeyBytes?
            if (keyMaterial != null) {
                if (parameters.keySize == (keyMaterial.bytes as ByteSequence).array.size) {
                    val variant = parameters.variant
                    val noPrefix = HmacVariant.NO_PREFIX
                    // With TINK and the ID 7, for example, the prefix becomes 01 00 00 00 07;
                    // LEGACY or CRUNCHY would give 00 00 00 00 07.
                    if (variant != noPrefix && (any3 as Int?) == null) {
                        KeyErrors.fail("Cannot create key without ID requirement with parameters with ID requirement")
                        return null
                    }
                    if (variant != noPrefix || (any3 as Int?) == null) {
                        val outputPrefix: ByteSequence
                        if (variant == noPrefix) {
                            outputPrefix = ByteSequence.copyFrom(ByteArray(0))
                        } else if (variant != HmacVariant.LEGACY && variant != HmacVariant.CRUNCHY) {
                            if (variant != HmacVariant.TINK) {
                                VariantErrors.unknown(
                                    (any1 as HmacParams).variant,
                                    "Unknown HmacParameters.Variant: "
                                )
                                return null
                            }
                            outputPrefix = ByteSequence.copyFrom(
                                ByteBuffer.allocate(5).put(1.toByte()).putInt((any3 as Int)).array()
                            )
                        } else {
                            outputPrefix = ByteSequence.copyFrom(
                                ByteBuffer.allocate(5).put(0.toByte()).putInt((any3 as Int)).array()
                            )
                        }
                        val key = HmacKey()
                        key.parameters = any1 as HmacParams
                        key.outputPrefix = outputPrefix
                        Logger6.publish()
                        return key
                    }
                    KeyErrors.fail("Cannot create key with ID requirement with parameters without ID requirement")
                    return null
                }
                KeyErrors.fail("Key size mismatch")
                return null
            }
        }
        KeyErrors.fail("Cannot build without parameters and/or key material")
        return null
    }

    /**
     * Report preparers
     * @return Report data
     */
    fun buildReport(): ReportResponseData {
        // The report data comes from the ObjectCache in any3, keyed by its class name, and this
        // holder is the LazyReader's owner.
        val extraOptions = this.any3 as ObjectCache
        val reader = LazyReader(1.toByte())
        reader.owner = this
        Logger6.publish()

        return extraOptions.get("com.monetization.ads.base.report.response.ResponseReportData", reader) as ReportResponseData
    }

    // ═══════════════════════════════════════Transitions═══════════════════════════════════════

    /**
     * Apply specified transitions.
     * @param view target of transitions
     * @param types set of transitions
     */
    fun applyTransitions(view: View, types: Set<TransitionType>) {
        // Transitions run in the set's iteration order; the companion passes a setOf, which keeps
        // insertion order, so bounds runs before fade there.
        for (type in types) {
            // The slot is chosen by enum ordinal: 0 uses any1, 1 uses any2 and 2 uses any3. Both
            // later slots must hold FadeTransition instances, and any other ordinal throws.
            val transition: ViewTransition = when (type.ordinal) {
                0 -> any1 as BoundsTransition
                1 -> any2 as FadeTransition
                2 -> any3 as FadeTransition
                else -> throw NoWhenBranchMatchedException()
            }
            transition.apply(view)
        }
    }

    /**
     * Send a request to suggesters.
     * @param requestUrl URL that is sent in the request body
     * @return handled response on success, otherwise an empty result
     */
    suspend fun fetchSuggests(requestUrl: String): Any? {
        // The body is a JSON object with the single field url, encoded as UTF-8 bytes.
        val json = JSONObject().put("url", requestUrl).toString()
        val suggestsUrl = ConfigReader.readString(SuggestConfig.instance, "ecom_suggests_url", "")
        val headers = HashMap<String, String>()
        val bytes = json.toByteArray(Charsets.UTF_8)
        // The header map is an unmodifiable copy of an empty map, so the request carries no extra
        // headers beyond the content type.
        val headerMap = Collections.unmodifiableMap(HashMap(headers))
        // The JSON goes into a direct buffer; flipping it after the put sets the position back to
        // 0 and the limit to the byte count, so the client reads the whole body and not zero
        // bytes.
        val buffer = ByteBuffer.allocateDirect(bytes.size)
        buffer.put(bytes)
        (buffer as Buffer).flip()
        // The request turns off cache, redirects, retries, compression and progress tracking, and
        // passes -1 as the timeout.
        val request = SuggestRequest()
        request.url = suggestsUrl
        request.method = 1
        request.priority = 0
        request.headers = headerMap
        request.contentType = "application/json"
        request.body = buffer
        request.useCache = false
        request.followRedirects = false
        request.retryOnFailure = false
        request.compress = false
        request.trackProgress = false
        request.background = false
        request.timeoutMs = -1
        request.isIdempotent = false
        request.tag = null
        Logger6.publish()

        // Every outcome except success returns EmptySuggests, so callers never see HTTP errors;
        // only an unexpected outcome type throws.
        when (val result = (any1 as SuggestHttpClient).execute(request) as HttpOutcome?) {
            is HttpCancelled -> {
                return EmptySuggests.INSTANCE
            }

            is HttpFailure -> {
                return EmptySuggests.INSTANCE
            }

            is HttpErrorStatus -> {
                val state = result.error.status.code
                // Only 5xx status codes (500 to 599) are reported to metrics with a details string
                // such as "code=503"; 4xx codes return empty results without any report.
                if (state in 500..599) {
                    val reporter = any3 as SuggestsReporter
                    val details = "code=$state"
                    val metrica = reporter.metrica as MetricaClient
                    val callback = EventCallback(4.toByte())
                    callback.payload = null
                    Logger6.publish()
                    MetricaEvents.report("ssdk", "ecom_zero_suggests_http_error", details, null, callback)
                }
                return EmptySuggests.INSTANCE
            }

            is HttpSuccess -> {
                val response = result.response
                // The successful response is handled on the IO dispatcher from any2, and its
                // result becomes this method's return value.
                return withContext(
                    (any2 as DispatcherProvider).io(),
                    SuggestsResponseHandler(response, this, null, 27.toByte())
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Renders the DivKit card of a payment step and falls back to the predefined card when rendering fails.
     */
    suspend fun runPaymentStep(
        step: PaymentFlow,
        state: DivScreenState,
        handleState: suspend () -> Any?
    ): Any? {
        // The requested event is reported before rendering, so every attempt is counted even when
        // the render later fails.
        val reporter = this.any2 as EventReporter

        val requestedEvent = PaymentEvents.divCardRequested(state.screen as PaymentScreen)
        (reporter as AnalyticsReporter).report(requestedEvent)
        // Rendering runs on the coroutine context in any3, and its result must be a
        // DivRenderResult or the cast throws.
        val result = withContext(
            this.any3 as CoroutineContext,
            RenderDivCardTask(this, state, requestedEvent, handleState, null, 27.toByte())
        ) as DivRenderResult

        // Only DivRenderException leads to the fallback; any other exception from applying the
        // card or completing the step propagates.
        try {
            step.apply(result.card)
            return completeStep(step, result.payload)
        } catch (ex: DivRenderException) {
            val screen = state.screen as PaymentScreen
            val slot = DivCardSlot.PRIMARY
            // The screen's ordinal picks a fixed text for the description; ordinals above 10 give
            // an empty string.
            val screenName = when (screen.ordinal) {
                0 -> "\u043d\u0430 \u044d\u043a\u0440\u0430\u043d\u0435 \u0432\u044b\u0431\u043e\u0440\u0430 \u0441\u043f\u043e\u0441\u043e\u0431\u0430 \u043e\u043f\u043b\u0430\u0442\u044b"
                1 -> "\u043d\u0430 \u044d\u043a\u0440\u0430\u043d\u0435 \u0432\u0432\u043e\u0434\u0430 CVV"
                2 -> "\u043d\u0430 \u044d\u043a\u0440\u0430\u043d\u0435 \u0432\u044b\u0431\u043e\u0440\u0430 \u0431\u0430\u043d\u043a\u0430"
                3 -> "\u043d\u0430 \u044d\u043a\u0440\u0430\u043d\u0435 \u0432\u044b\u0445\u043e\u0434\u0430"
                4 -> "\u043d\u0430 \u044d\u043a\u0440\u0430\u043d\u0435 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u0438 \u0421\u0411\u041f"
                5 -> "\u0432 \u043f\u043e\u043b\u0435 \u043f\u043e\u0438\u0441\u043a\u0430 \u0431\u0430\u043d\u043a\u0430"
                6 -> "\u043d\u0430 \u044d\u043a\u0440\u0430\u043d\u0435 \u0421\u0411\u041f \u0427\u0435\u043b\u043b\u0435\u043d\u0434\u0436\u0435\u0440\u0430"
                7 -> "\u043d\u0430 \u044d\u043a\u0440\u0430\u043d\u0435 \u043f\u0440\u0438\u0432\u044f\u0437\u043a\u0438 \u043a\u0430\u0440\u0442\u044b"
                8 -> "\u043d\u0430 \u044d\u043a\u0440\u0430\u043d\u0435 \u0432\u044b\u0431\u043e\u0440\u0430 \u043c\u0435\u0442\u043e\u0434\u0430"
                9 -> "\u043d\u0430 \u044d\u043a\u0440\u0430\u043d\u0435 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u0430"
                10 -> "\u043d\u0430 \u044d\u043a\u0440\u0430\u043d\u0435 iPayment"
                else -> ""
            }
            val description = ("\u0420\u0435\u043d\u0434\u0435\u0440 \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0438 DivKit " +
                    screenName + ", div_card_json = " + slot) +
                    ", \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u0451\u043b \u043e\u0442\u043a\u0430\u0442 \u043a \u043f\u0440\u0435\u0434\u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043d\u043e\u0439 \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0435: fallback_to_predefined = "
            // The parameters name the primary slot and the screen's card id, and
            // fallback_to_predefined is set to an empty string.
            val params = LinkedHashMap<String, Any?>()
            EventParams.putValue("primary", params, "div_card_json")
            params["div_card"] = StringParam(screen.cardId)
            params["fallback_to_predefined"] = StringParam("")
            val builder = EventParams.withDescription(description, params, "description", params)
            val counter = EventCounters.eventus
            // The shared counter in EventCounters is replaced through EventParams.increment, and
            // its new value is appended to the current session id to form eventus_id.
            counter.value = EventParams.increment(1, counter.value)
            builder.put(SessionIds.current() + counter.value, "eventus_id")
            builder.setName("div_card_rendered")
            val renderedEvent = AnalyticsEvent("div_card_rendered", builder)
            val message = ex.message
            // The rendered event is wrapped as an error with the exception message, or with
            // toString when the message is null, and is passed 2 before being reported.
            val failedEvent = AnalyticsEvent.withError(renderedEvent, message ?: ex.toString(), 2)
            (reporter as AnalyticsReporter).report(failedEvent)

            // fall back to the predefined card
            val fallback = handleState() as DivRenderResult
            // The fallback result from handleState is applied and completed the same way as a
            // rendered card; a failure here is not caught.
            step.apply(fallback.card)
            return completeStep(step, fallback.payload)
        }
    }

    // ═══════════════════════════════════════Records═══════════════════════════════════════

    fun onRecordUpdated(key: String?, value: String?) {
        // Works only when settings are enabled and the updated key equals the current non-empty
        // key in any2; updates for other keys are ignored.
        val repository = this.any1 as RecordRepository
        if (repository.settings.isEnabled() && !TextUtils.isEmpty(any2 as String?) && (any2 as String) == key) {
            // updateThird may replace the best value in any3 with the new one, depending on its
            // length and match rules.
            updateThird(any2 as String?, value)
            val resolved: String
            // The stored value is the best value when one exists, otherwise the key itself; for
            // example, key "a" with any3 = "" writes "a".
            if ((any3 as String).isNotEmpty()) {
                resolved = any3 as String
            } else {
                resolved = (any2 as String?) ?: ""
            }
            if (!TextUtils.isEmpty(resolved)) {
                // Only an existing record is rewritten; a key with no record creates nothing.
                val record = repository.dao().findByKey(key)
                if (record != null) {
                    repository.dao().updateValue(record, resolved)
                }
            }
        }
    }

    /**
     * Keeps any2 as the current key and any3 as its loaded value, and is used with
     * onRecordUpdated.
     */
    fun setCurrentKey(key: String?) {
        val repository = this.any1 as RecordRepository
        val empty = TextUtils.isEmpty(key)
        val fallback = ""
        // An empty or null key still becomes the current key, and the value is cleared to "".
        if (empty) {
            any2 = key
            any3 = ""
            return
        }
        // If sameText finds the key equal to the current one, nothing changes, so an in-memory
        // best value is not overwritten by a reload.
        if (!sameText(any2 as String?, key)) {
            any2 = key
            // With settings enabled, the value is loaded from the record for the new key; a
            // missing record, or a record whose value is null, gives "".
            if (repository.settings.isEnabled()) {
                val current = any2 as String?
                val record = repository.dao().findByKey(current)
                val value: String? = if (record != null) record.value else ""
                any3 = value ?: fallback
                return
            }
            // With settings disabled, a new key always starts with an empty value.
            any3 = ""
        }
    }

    // ═══════════════════════════════════════Dialog═══════════════════════════════════════

    /**
     * Resends the request of a dialog item and then sends the following item of another request
     * when both neighbours allow it.
     */
    suspend fun retryRequest(item: DialogItem): Result<Any?> {
        val sender = this.any1 as DialogMessageSender
        val history = this.any2 as DialogHistory
        // An empty request id is reported to the error reporter and returned as a failure; nothing
        // is resent.
        if (item.requestId.length <= 0) {
            val error = IllegalArgumentException("request id is empty")
            (any3 as ErrorReporter).report(ErrorSource.DIALOG_ITEM, null, error)
            return Result.failure(error)
        }

        val requestId = item.requestId
        val items = history.items()
        // Walks backward from the item to the nearest item whose request id differs, skipping
        // earlier items of the same request.
        val index = items.indexOf(item)
        var previous: DialogItem? = null
        if (index != -1) {
            // If every earlier item shares the request id, previous stays null, and the send check
            // below then treats it as allowed.
            for (i in index - 1 downTo 0) {
                val candidate = items.getOrNull(i) as DialogItem?
                if (candidate?.requestId != requestId) {
                    previous = candidate
                    break
                }
            }
        } else {
            DialogDiagnostics.onItemNotFound()
        }

        // Walks forward in the same way to find the first item after the item's own request; an
        // item missing from history is reported and leaves next null.
        val nextRequestId = item.requestId
        val nextItems = history.items()
        val nextIndex = nextItems.indexOf(item)
        var next: DialogItem? = null
        if (nextIndex != -1) {
            val size = nextItems.size
            for (i in nextIndex + 1 until size) {
                val candidate = nextItems.getOrNull(i) as DialogItem?
                if (candidate?.requestId != nextRequestId) {
                    next = candidate
                    break
                }
            }
        } else {
            DialogDiagnostics.onItemNotFound()
        }

        val result = sender.resend(item.requestId)
        // The resend result is returned in all cases. The next item is sent only if the resend
        // succeeded, next exists and is retryable, and previous is missing or retryable.
        if (result.isSuccess && next != null && next.isRetryable() && (previous == null || previous.isRetryable())) {
            sender.send(next)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun applyBoundsAndFade(holder: MultiHolder, view: View) {
            // Passes BOUNDS then FADE in a set that keeps insertion order, so the bounds
            // transition runs first on the view.
            holder.applyTransitions(view, setOf(TransitionType.BOUNDS, TransitionType.FADE))
        }

        /**
         * Makes sure the parent directory of [path] exists.
         * @return error description, or null when the directory is usable
         */
        @JvmStatic
        fun ensureParentDirectory(path: String): FileAccessError? {
            // mkdirs also creates missing ancestors; the directory is usable when it already
            // exists as a directory or mkdirs returns true.
            val parentFile = File(path).parentFile
            try {
                // A path whose parent exists as a regular file is reported with a null cause,
                // since no exception was thrown.
                if (parentFile.exists()) {
                    if (!parentFile.isDirectory) {
                        val absolutePath = parentFile.absolutePath
                        return FileAccessError(
                            "Received unexpected error when accessing file item at path: '$absolutePath'",
                            null
                        )
                    }
                } else if (!parentFile.mkdirs()) {
                    val absolutePath = parentFile.absolutePath
                    return FileAccessError(
                        "Received unexpected error when accessing file item at path: '$absolutePath'",
                        null
                    )
                }
                // null means the parent directory is ready, and the file itself is not checked or
                // created.
                return null
            } catch (e: Throwable) {
                // Any Throwable from the checks, such as a security exception from the file
                // system, is returned as an error with that Throwable as its cause instead of
                // being thrown.
                val absolutePath = parentFile.absolutePath
                return FileAccessError(
                    "Received unexpected error when accessing file item at path: '$absolutePath'",
                    e
                )
            }
        }
    }
}
