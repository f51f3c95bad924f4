/*
 * Dispatches one of thirty callback bodies chosen by the kind byte. Each branch casts arg1 and
 * arg2 to the values that callback captured and casts the single invoke argument to its input.
 * Branches either do work and return Unit, or return a value: effect disposers, a database record,
 * a chosen book, or chained payment results. Both arg fields must be set, through the secondary
 * constructor or by assignment after the primary one, before invoke runs. A field of the wrong
 * type fails with a ClassCastException at that branch's cast.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.service.voice.VoiceInteractionSession
import android.view.ViewGroup

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.appbar.AppBarLayout
import com.yandex.android.common.logger.Log
import com.yandex.browser.books.library.list.view.LibraryRecyclerView
import com.yandex.xplat.payment.sdk.PaymethodMarkup

import kotlin.text.StringsKt

import org.fbreader.book.Book

/**
 * Several small callbacks merged into one class; [kind] selects the behaviour,
 * [arg1] and [arg2] hold the values each callback captured.
 */
class LambdaDispatcher5(val kind: Byte) : Function1<Any?, Any?> {
    /**
     * First captured value; its type depends on kind, for example a RequestSession for kind 0 or a
     * Paint, possibly null, for kind 19.
     */
    var arg1: Any? = null
    var arg2: Any? = null

    /**
     * Sets both captured values at once. An instance built with only the primary constructor keeps
     * both fields null until they are assigned, and most branches would then fail on a non-null
     * cast.
     */
    constructor(arg1: Any?, arg2: Any?, kind: Byte) : this(kind) {
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Branch selection uses kind as an Int. Values 0 to 28 each have their own branch, and every
     * other value, negative ones included, falls into the final outline-drawing branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val session = arg1 as RequestSession
                val waiter = arg2 as RequestWaiter
                val response = p1 as SessionResponse
                // Cancels any running job and clears the reference, so the same job is never
                // cancelled twice and later calls see no job.
                val activeJob = session.activeJob
                activeJob?.cancel()
                session.activeJob = null
                // Resumes the waiter at most once per stored continuation; clearing it afterwards
                // means a repeated call finds null and resumes nothing.
                val continuation = waiter.continuation
                continuation?.resume(Unit)
                waiter.continuation = null
                return Unit
            }
            1 -> {
                val host = arg1 as ScreenHost
                val state = arg2 as MutableStateHolder
                val scope = p1 as EffectScope
                // Does no work up front; the returned disposer of kind 0 carries the host and
                // state so that the work can run when the effect is disposed.
                val disposer = EffectDisposer(0.toByte())
                disposer.arg2 = host
                disposer.arg1 = state
                Logger6.publish()
                return disposer
            }
            2 -> {
                val activity = arg1 as Activity
                val state = arg2 as MutableStateHolder
                val scope = p1 as EffectScope
                // The orientation changes as soon as the effect starts. The disposer keeps this
                // same activity, together with the state, so that disposal acts on the activity
                // that was changed.
                activity.requestedOrientation = 1
                val disposer = EffectDisposer(1.toByte())
                disposer.arg2 = activity
                disposer.arg1 = state
                Logger6.publish()
                return disposer
            }
            3 -> {
                val host = arg1 as AuthFlowHost
                val ownerState = arg2 as MutableStateHolder
                val scope = p1 as EffectScope
                val flow = host.flow
                // Start-up runs only while startedState is false. The lifecycle observer below is
                // attached on every call, even when start-up is skipped.
                if (!(host.startedState.value as Boolean)) {
                    val progressFlag = flow.progressFlag
                    progressFlag.update(null, false)
                    val source = LaunchSource.DEEPLINK
                    val tracker = flow.tracker
                    flow.source = source
                    // The launch source is stored on the flow before the started event is
                    // reported, so the report and later steps see the same source.
                    FlowReporter.report(tracker, "started", null, source, null, 10)
                    // An authorized flow completes straight away. Otherwise the flow marks a login
                    // as requested and starts the login launcher, if it has one, before reporting
                    // the login step.
                    if (flow.isAuthorized()) {
                        tracker.reportCompleted()
                    } else {
                        flow.loginRequested = true
                        val loginLauncher = flow.loginLauncher
                        loginLauncher?.launch()
                        FlowReporter.report(tracker, "login", null, null, null, 14)
                    }
                }
                // The owner comes from the state's current value at the moment the effect runs, so
                // a later owner change does not move the observer.
                val lifecycle = (ownerState.value as LifecycleOwner).lifecycle
                val observer = ObserverLambda(0.toByte())
                observer.arg1 = host
                Logger6.publish()
                lifecycle.a(observer)
                // The disposer keeps the exact lifecycle and observer instances passed to
                // lifecycle.a, so disposal refers to the same pair.
                val disposer = EffectDisposer(2.toByte())
                disposer.arg2 = lifecycle
                disposer.arg1 = observer
                Logger6.publish()
                return disposer
            }
            4 -> {
                val loader = arg1 as BankAppsLoader
                val callback = arg2 as BankAppsCallback
                val banks = p1 as List<*>
                // Builds a VIEW intent in the BROWSABLE category for a fixed web link. Apps that
                // resolve it are candidate payment handlers.
                val parse = Uri.parse("https://qr.nspk.ru/")
                val intent = Intent("android.intent.action.VIEW", parse)
                intent.addCategory("android.intent.category.BROWSABLE")
                val context = loader.context
                val packageManager = context.packageManager
                val parse2 = Uri.parse("https://www.example.com")
                // Activities resolving an ordinary web link serve as the list of plain browsers to
                // exclude.
                val browsers = packageManager.queryIntentActivities(Intent("android.intent.action.VIEW", parse2), 0)
                val handlers = packageManager.queryIntentActivities(intent, 64)
                // Apps that open the QR link but are not plain browsers
                val bankHandlers = ArrayList<ResolveInfo>()
                // Keeps a handler only when no browser shares its package. For example, with
                // handlers from bankA and a browser, and that same browser among the browsers,
                // only bankA remains. Cost grows with handlers times browsers.
                for (handler in handlers) {
                    var browser: ResolveInfo? = null
                    for (candidate in browsers) {
                        if (handler.activityInfo.packageName == candidate.activityInfo.packageName) {
                            browser = candidate
                            break
                        }
                    }
                    if (browser == null) {
                        bankHandlers.add(handler)
                    }
                }
                val packageManager2 = context.packageManager
                val entries = ArrayList<BankAppEntry>()
                // Walks every installed application and matches it against the bank list passed in
                // p1.
                for (applicationInfo in packageManager2.getInstalledApplications(0)) {
                    val matching = ArrayList<BankAppInfo>()
                    for (item in banks) {
                        val bank = item as BankAppInfo
                        val bankPackage = bank.packageName
                        // Entries with a null packageName are skipped. The others are kept when
                        // StringsKt.R, given the installed package and the entry's package with
                        // false, returns true.
                        if (bankPackage != null && StringsKt.R(applicationInfo.packageName, bankPackage, false)) {
                            matching.add(bank)
                        }
                    }
                    // Prefer the exact package match, then the first partial one
                    var match: BankAppInfo? = null
                    // An exact package equality wins. Failing that, the first candidate in
                    // bank-list order is used, and an app with no candidates produces no entry.
                    for (candidate in matching) {
                        if (candidate.packageName == applicationInfo.packageName) {
                            match = candidate
                            break
                        }
                    }
                    if (match == null) {
                        match = matching.firstOrNull()
                    }
                    if (match != null) {
                        val scheme = match.scheme
                        val bankName = match.bankName
                        val available = match.available
                        val recommended = match.recommended
                        val logo = match.logo
                        var handlerInfo: ResolveInfo? = null
                        // A QR handler in the same package is preferred as the entry's activity
                        // and label.
                        for (candidate in bankHandlers) {
                            if (candidate.activityInfo.packageName == applicationInfo.packageName) {
                                handlerInfo = candidate
                                break
                            }
                        }
                        if (handlerInfo != null) {
                            val label = handlerInfo.activityInfo.loadLabel(packageManager2).toString()
                            // A missing logo becomes an empty string, so every entry carries a
                            // non-null logo text.
                            val logoText = logo ?: ""
                            val isRecommended = CommonUtils.isTrue(recommended)
                            val isAvailable = CommonUtils.isTrueOrNull(available)
                            entries.add(BankAppEntry(label, bankName, handlerInfo, logoText, isRecommended, scheme, isAvailable))
                        } else {
                            // Without a QR handler the entry falls back to the package's launcher
                            // activity; an app with neither is left out.
                            val launcherIntent = Intent()
                            launcherIntent.setPackage(applicationInfo.packageName)
                            launcherIntent.addCategory("android.intent.category.LAUNCHER")
                            val launcherInfo = packageManager2.resolveActivity(launcherIntent, 0)
                            if (launcherInfo != null) {
                                val label = launcherInfo.activityInfo.loadLabel(packageManager2).toString()
                                val logoText = logo ?: ""
                                val isRecommended = CommonUtils.isTrue(recommended)
                                val isAvailable = CommonUtils.isTrueOrNull(available)
                                entries.add(BankAppEntry(label, bankName, launcherInfo, logoText, isRecommended, scheme, isAvailable))
                            }
                        }
                    }
                }
                // Removes duplicates by bank name, keeping the first entry in installed-app order.
                // For example, two installed apps both mapped to one bank keep only the earlier
                // one; HashSet also admits a single null name once.
                val seen = HashSet<Any?>()
                val unique = ArrayList<BankAppEntry>()
                for (entry in entries) {
                    if (seen.add(entry.bankName)) {
                        unique.add(entry)
                    }
                }
                // The deduplicated list and the callback travel together in one task, which is
                // handed to CommonUtils.runOnMain instead of invoking the callback directly.
                val task = RunnableLambda(29.toByte())
                task.arg1 = callback
                task.arg2 = unique
                Logger6.publish()
                CommonUtils.runOnMain(task)
                return Unit
            }
            5 -> {
                val safeCallback = arg1 as SafeCallback
                val captured = arg2
                // Runs the wrapped action with the captured value and the input. Any Throwable is
                // caught and reported under the callback's name, so a failure never reaches the
                // caller and Unit is returned either way.
                try {
                    safeCallback.action.invoke(captured, p1)
                } catch (throwable: Throwable) {
                    val errorReporter = safeCallback.errorReporter
                    val name = safeCallback.name
                    errorReporter.report(MessageLambda(9.toByte(), name), throwable)
                }
                return Unit
            }
            6 -> {
                val holder = arg1 as AssistSessionHolder
                val extras = arg2 as Bundle?
                val voiceSession = p1 as VoiceInteractionSession
                // The session used for launching comes from the holder's contextSession, not from
                // the invoke argument.
                val session: VoiceInteractionSession = holder.contextSession as AssistantSession
                val context = session.context
                // Starts from the launch intent of this app's own package and turns it into an
                // ASSIST action marked as proxied.
                val launchIntent = IntentUtils.launchIntentFor(context, context.applicationInfo.packageName)
                val assistIntent = launchIntent?.setAction("android.intent.action.ASSIST")
                    ?.putExtra("open_assistant_proxied", true)
                // Extras are merged only when both they and the intent exist.
                if (extras != null && assistIntent != null) {
                    assistIntent.putExtras(extras)
                }
                // With no launch intent nothing is started, but the holder's session is still
                // finished afterwards.
                if (assistIntent != null) {
                    IntentUtils.startSafely(session.context, assistIntent, StartOptions(false))
                }
                (holder.session as AssistantSession).finish()
                return Unit
            }
            7 -> {
                val params = arg1 as PaymentSessionParams
                val block = arg2 as Function1<Any?, Any?>
                val builder = p1 as ParamsBuilder
                // A missing session id is written as an empty string, so the sessionId key is
                // always present; builder.put takes the value first and the key second.
                val sessionId = params.sessionId
                builder.put(sessionId ?: "", "sessionId")
                builder.put(params.appearance, "appearance")
                val mode = params.mode
                // The mode key is added only when a mode is set.
                if (mode != null) {
                    builder.put(mode, "mode")
                }
                // The caller's block receives the builder after the base keys are in place, so it
                // works on top of them.
                block.invoke(builder)
                return Unit
            }
            8 -> {
                val settings = arg1 as PasswordVisibilitySettings
                val observer = arg2 as ShowPasswordObserver
                val scope = p1 as EffectScope
                // Watches the show_password system setting only, with descendant URIs not
                // included.
                val uriFor = Settings.System.getUriFor("show_password")
                settings.contentResolver.registerContentObserver(uriFor, false, observer)
                // The disposer holds the settings and the very observer registered here, so
                // disposal can refer to that registration.
                val disposer = EffectDisposer(3.toByte())
                disposer.arg2 = settings
                disposer.arg1 = observer
                Logger6.publish()
                return disposer
            }
            9 -> {
                val current = arg1 as SelectionState
                val onChange = arg2 as Function1<Any?, Any?>
                val selected = p1 as SelectionState
                // The change callback runs only when the new selection differs by equals from the
                // captured one; an equal selection causes no call.
                if (current != selected) {
                    onChange.invoke(selected)
                }
                return Unit
            }
            10 -> {
                val scope = arg1 as LaunchScope
                val handler = arg2 as UpdateHandler
                val event = p1 as UpdateEvent
                // Starts the update work in the given scope with the event and handler captured,
                // and returns at once without waiting for it.
                Launcher.launch(scope, null, null, LaunchLambda(event, handler, null, 12.toByte()), 3)
                return Unit
            }
            11 -> {
                val id = arg1 as String
                val dao = arg2 as ContactRequestDao
                val connection = p1 as DbConnection
                // Runs the query twice over the same statement: the first pass gathers ids, and
                // the second reads the row after the item lists are loaded.
                val statement = connection.prepare("SELECT * FROM become_contact_requests WHERE id = ?")
                val result: ContactRequestWithItems?
                try {
                    statement.bindText(1, id)
                    val idIndex = StatementUtils.columnIndex(statement, "id")
                    val nameIndex = StatementUtils.columnIndex(statement, "name")
                    val aliasIndex = StatementUtils.columnIndex(statement, "recipientAlias")
                    val createdAtIndex = StatementUtils.columnIndex(statement, "createdAt")
                    val expiresAtIndex = StatementUtils.columnIndex(statement, "expiresAt")
                    val itemsById = ArrayMap<String, ArrayList<ContactRequestItem>>(0)
                    // Gives each distinct id an empty item list; repeated ids reuse the list they
                    // already have.
                    while (statement.step()) {
                        val key = statement.getText(idIndex)
                        if (!itemsById.containsKey(key)) {
                            itemsById.put(key, ArrayList())
                        }
                    }
                    // Rewinds the statement so the second pass starts at the first row again.
                    statement.reset()
                    // Fills the per-id lists before any record is built, so each record can take
                    // its items from the map.
                    dao.loadItems(connection, itemsById)
                    // Only the first row becomes a result; when there are no rows the method
                    // returns null.
                    if (statement.step()) {
                        val requestId = statement.getText(idIndex)
                        val name = statement.getText(nameIndex)
                        val alias = statement.getText(aliasIndex)
                        val createdAt = statement.getLong(createdAtIndex)
                        val expiresAt = statement.getLong(expiresAtIndex)
                        val request = ContactRequest(createdAt, expiresAt, requestId, name, alias)
                        // The lookup cannot miss, because the first pass added every id the query
                        // returns.
                        val items = MapUtils.getValue(itemsById, statement.getText(idIndex)) as List<*>
                        result = ContactRequestWithItems(request, items)
                    } else {
                        result = null
                    }
                } finally {
                    // The statement is closed even when binding, reading or item loading throws.
                    statement.close()
                }
                return result
            }
            12 -> {
                val dao = arg1 as ContactRequestDao
                val request = arg2 as ContactRequest
                val connection = p1 as DbConnection
                dao.requestAdapter.insert(connection, request)
                return Unit
            }
            13 -> {
                val dao = arg1 as ContactRequestDao
                val item = arg2 as ContactRequestItem
                val connection = p1 as DbConnection
                dao.itemAdapter.insert(connection, item)
                return Unit
            }
            14 -> {
                val session = arg1 as PaymentSession
                val request = arg2 as PaymentRequest
                val info = p1 as PaymentInfo
                // Writes a shared static flag, so every later reader of KassaSdkAnalytics sees
                // this payment's setting.
                KassaSdkAnalytics.ANALYTICS_KASSA_INTEGRATION_ENABLED = info.kassaEnabled
                val eventAnalytics = session.eventAnalytics
                val purchaseToken = info.purchaseToken
                eventAnalytics.params.put("purchase_token", purchaseToken)
                val params = eventAnalytics.params
                // The acquirer parameter is added only when kassa data is present.
                if (info.kassaData != null) {
                    params.put("acquirer", "kassa")
                }
                val totalAmount = info.totalAmount
                val markup: PaymethodMarkup? = info.paymethodMarkup
                val cardAmount = markup?.cardAmount
                val currency = info.currency
                params.put("purchase_total_amount", totalAmount)
                // The card amount is added only when a paymethod markup exists and gives an
                // amount.
                if (cardAmount != null) {
                    params.put("purchase_card_amount", cardAmount)
                }
                params.put("purchase_currency", currency)
                // The initialization id is the current wall-clock time in milliseconds, written as
                // a string.
                params.put("initialization_id", System.currentTimeMillis().toString())
                session.paymentInfo = info
                session.requestPayload = request.payload
                // PSP mode requires the payment type to equal psp exactly; a null or differently
                // cased type gives false.
                session.isPsp = info.paymentType == "psp"
                session.paymentOptions = info.paymentOptions
                val theme = info.theme
                // The theme is passed on even when null; the analytics event then gets a null
                // style.
                session.onThemeChanged.invoke(theme)
                val analytics = session.analytics
                val themeEvent = PaymentEvents.themeSelected(theme?.style)
                (analytics as SdkAnalytics).track(themeEvent)
                // Returns a success wrapping the same info object that was stored on the session.
                return Results.success(info)
            }
            15 -> {
                val service = arg1 as CardBindingService
                val tracker = arg2 as FlowReporter
                val verification = p1 as VerificationInfo
                val status = verification.status
                val analytics = service.analytics
                val bindingId = verification.bindingId
                val verificationId = verification.verificationId
                val messageCode = verification.messageCode
                // The message code and status default to empty strings for the description and
                // parameters, while the warning check below compares the raw status.
                val messageText = messageCode ?: ""
                val statusText = status ?: ""
                val description = StringConcat.join(
                    StringConcat.join(
                        StringConcat.join(
                            "Начало верификации новой карты при привязке через Vera: bind_card_binding_id = " + bindingId,
                            ", bind_card_verification_id = ",
                            verificationId
                        ),
                        ", bind_card_message_code = ",
                        messageText
                    ),
                    ", bind_card_status = ",
                    statusText
                )
                val map = LinkedHashMap<String, StringValue>()
                map["bind_card_binding_id"] = StringValue(bindingId)
                map["bind_card_verification_id"] = StringValue(verificationId)
                map["bind_card_message_code"] = StringValue(messageText)
                map["bind_card_status"] = StringValue(statusText)
                val eventParams = EventHelpers.describe(description, map, "description", map)
                // Each event increments the shared counter, and its id combines the current
                // session id with the new counter value, so ids within one session do not repeat.
                val counter = EventIds.counter
                counter.value = EventHelpers.add(1, counter.value)
                eventParams.put(SessionIds.current() + counter.value, "eventus_id")
                eventParams.setEventName("new_card_binding_psp_verification_started")
                val event = AnalyticsEvent("new_card_binding_psp_verification_started", eventParams)
                (analytics as SdkAnalytics).track(event)
                // A warning status stops the flow. A warning event is tracked and a failure is
                // returned, with kind warning, origin mobile_backend, the raw status and the
                // message, and verification never starts.
                if (status == "warning") {
                    val warningEvent = PaymentEvents.warningReceived(messageCode ?: "")
                    (analytics as SdkAnalytics).track(warningEvent)
                    val kind = ErrorKind.warning
                    val origin = ErrorOrigin.mobile_backend
                    val errorStatus = verification.status
                    val errorText = messageCode ?: ""
                    return Results.failure(PaymentError(kind, origin, null, errorStatus, errorText))
                }
                // Any other status, null included, starts verification with the given tracker. The
                // result is then mapped by a kind-4 mapper holding the verification info.
                val pending = service.startVerification(verificationId, tracker)
                val mapper = MapLambda(4.toByte())
                mapper.arg1 = verification
                Logger6.publish()
                return ChainedResult.then(pending, mapper, null, 5)
            }
            16 -> {
                val service = arg1 as CardBindingService
                val callbacks = arg2 as BindingFlowCallbacks
                val bindingResult = p1 as BindingResult
                val bindingId = bindingResult.bindingId
                val authToken = service.authToken
                // The binding request pairs the id from the binding result with the service's auth
                // token.
                val request = BindingRequest(bindingId, authToken)
                val analytics = service.analytics
                val description = "Завершение привязки: bind_card_binding_id = " + bindingId
                val increment: Int? = 1
                val map = LinkedHashMap<String, StringValue>()
                map["bind_card_binding_id"] = StringValue(bindingId)
                map["description"] = StringValue(description)
                val eventParams = EventParams(map)
                val counter = EventIds.counter
                // The counter is incremented once per event. For example, a counter at 7 gives the
                // completed event id value 8, and the verify event below gets 9.
                counter.value += NumberUtils.toLong(increment)
                eventParams.put(SessionIds.current() + counter.value, "eventus_id")
                eventParams.setEventName("bind_new_card_binding_completed")
                val completedEvent = AnalyticsEvent("bind_new_card_binding_completed", eventParams)
                val sdkAnalytics = analytics as SdkAnalytics
                sdkAnalytics.track(completedEvent)
                val verifyMap = LinkedHashMap<String, StringValue>()
                val verifyParams = EventHelpers.describe("Запрос на верификацию новой карты", verifyMap, "description", verifyMap)
                val previous = counter.value
                counter.value = NumberUtils.toLong(increment) + previous
                verifyParams.put(SessionIds.current() + counter.value, "eventus_id")
                verifyParams.setEventName("bind_new_card_verify_verify")
                val verifyEvent = AnalyticsEvent("bind_new_card_verify_verify", verifyParams)
                // Sends the binding request with a parser and the retry-once policy. The verify
                // event is then tied to that pending result instead of being tracked at once.
                val pending = service.api.client.execute(request, ParserLambda(17.toByte()), RetryPolicy.retryOnce)
                sdkAnalytics.trackResult(verifyEvent, pending)
                // The next step receives the service, the binding result and the callbacks, and
                // runs after the request completes.
                val next = FlatMapLambda(14.toByte())
                next.arg2 = service
                next.arg1 = bindingResult
                next.arg3 = callbacks
                Logger6.publish()
                return ChainedResult.thenAsync(pending, next, null, 5)
            }
            17 -> {
                val listener = arg1 as SbpPaymentListener
                val service = arg2 as CardBindingService
                val response = p1 as SbpTokenResponse
                // The listener is wrapped in a mutable reference so that the check step reads it
                // through that reference.
                val listenerRef = ValueRef()
                listenerRef.value = listener
                Logger6.publish()
                val analytics = service.analytics
                val purchaseToken = response.purchaseToken
                val description = "Получен purchase token привязочного платежа: " + purchaseToken
                val map = LinkedHashMap<String, StringValue>()
                map["sbp_bind_purchase_token"] = StringValue(purchaseToken)
                map["description"] = StringValue(description)
                val eventParams = EventParams(map)
                val counter = EventIds.counter
                counter.value = EventHelpers.add(1, counter.value)
                eventParams.put(SessionIds.current() + counter.value, "eventus_id")
                eventParams.setEventName("bind_sbp_token_received_purchase_token")
                val event = AnalyticsEvent("bind_sbp_token_received_purchase_token", eventParams)
                (analytics as SdkAnalytics).track(event)
                // A new cancellation token is stored on the service and passed in the polling
                // options, so cancelling it through the service stops this polling run.
                val cancellation = CancellationToken(0)
                service.pollingCancellation = cancellation
                val poll = PollLambda(0.toByte())
                poll.arg1 = service
                poll.arg2 = purchaseToken
                Logger6.publish()
                val check = MapLambda(2.toByte())
                check.arg1 = listenerRef
                Logger6.publish()
                val pollingConfig = service.pollingConfig
                // Polls at a fixed 1000 ms interval until the timeout taken from the service's
                // polling config.
                val interval = LongBox(10.toByte(), 1000L)
                val timeout = pollingConfig.timeoutMs
                // The poll step queries by the received purchase token, and the check step decides
                // from each answer using the listener reference. The mapped poller result is then
                // chained into a further result step.
                val chained = ChainedResult.thenAsync(
                    Poller.start(poll, check, PollingOptions(null, interval, timeout, cancellation, 1.toByte()))
                        .mapResult(ResultLambda(0.toByte())),
                    ResultLambda(1.toByte()),
                    null,
                    5
                )
                // The finishing step holds the service and is attached with whenDone, so it runs
                // once the chained result completes.
                val onDone = FinallyLambda(1.toByte())
                onDone.arg1 = service
                Logger6.publish()
                return chained.whenDone(onDone)
            }
            18 -> {
                val deletingState = arg1 as MutableStateHolder
                val viewModel = arg2 as BlacklistViewModel
                val item = p1 as String
                // The deleting flag goes up before the removal. This branch never lowers it again.
                deletingState.value = true
                (viewModel.storageProvider.get() as BlacklistStorage).remove(item)
                (viewModel.metrica.reporter as EventReporter).reportEvent("blacklist", MapBuilders.singletonMap(Pair("action", "delete")))
                // The deleted item is recorded before the refresh, so the refresh can see which
                // item was removed.
                viewModel.deletedItem = item
                viewModel.refresh()
                return Unit
            }
            19 -> {
                val paint = arg1 as Paint?
                val paint2 = arg2 as Paint
                val canvas = p1 as Canvas
                // The optional paint fills the whole canvas first, and the second paint is always
                // drawn over it across the same full bounds.
                if (paint != null) {
                    canvas.drawRect(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)
                }
                canvas.drawRect(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat(), paint2)
                return Unit
            }
            20 -> {
                val controller = arg1 as BottomPanelController
                val insets = controller.insets
                val navigationBar = arg2 as Lazy<*>
                val state = p1 as NavigationState
                val panel = controller.panel
                val hidden = NavigationState.HIDDEN
                // Bottom margins are updated only when the navigation state is not HIDDEN, and
                // only on roots whose layout params are margin params.
                if (state != hidden) {
                    val bottomOffset = insets.bottomOffset()
                    val root = panel.root
                    val layoutParams = root.layoutParams
                    val params = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
                    if (params != null) {
                        params.bottomMargin = bottomOffset
                        // The params are assigned back so the view takes the changed margin.
                        root.layoutParams = params
                    }
                    val footerRoot = controller.footer.root
                    val footerLayoutParams = footerRoot.layoutParams
                    val footerParams = if (footerLayoutParams is ViewGroup.MarginLayoutParams) footerLayoutParams else null
                    if (footerParams != null) {
                        footerParams.bottomMargin = bottomOffset
                        footerRoot.layoutParams = footerParams
                    }
                }
                // The toolbar is shown for any state other than HIDDEN. The fourth argument is
                // true only on the first call, because shownOnce is set right after.
                ViewAnimations.slide(controller.toolbar.container, state != hidden, SlideDirection.UP, !controller.shownOnce, null, 8)
                controller.shownOnce = true
                val panelRoot = panel.root
                // The panel is shown only in NAVIGATION_SHOWN. Its end callback receives the
                // controller and this state.
                val navigationShown = state == NavigationState.NAVIGATION_SHOWN
                val direction = SlideDirection.DOWN
                val onEnd = AnimationEndLambda(24.toByte())
                onEnd.arg1 = controller
                onEnd.arg2 = state
                Logger6.publish()
                ViewAnimations.slide(panelRoot, navigationShown, direction, false, onEnd, 4)
                // Reading the lazy value creates the navigation bar controller if it does not
                // exist yet; it is hidden exactly when the state is HIDDEN.
                val bar = navigationBar.value as NavigationBarController
                bar.hidden = state == hidden
                bar.update()
                return Unit
            }
            21 -> {
                val renderer = arg1 as PageRenderer
                val holder = arg2 as PageViewHolder
                val page = p1 as PageItem
                // Binds the page before applying its style to the holder's container.
                renderer.bind(page)
                val container = holder.container
                ViewUtils.applyStyle(page.style(), container)
                return Unit
            }
            22 -> {
                val fragment = arg1 as BooksScreenFragment
                val uri = arg2 as Uri
                val target = p1 as Fragment
                // Forwards the uri to the fragment's action handler; when no handler is found the
                // call does nothing.
                val handler = fragment.findActionHandler()
                handler?.openUri(uri)
                return Unit
            }
            23 -> {
                val fragment = arg1 as BooksScreenFragment
                val link = arg2 as String
                val target = p1 as Fragment
                // Forwards the link to the action handler; nothing happens when none is found.
                val handler = fragment.findActionHandler()
                handler?.openLink(link)
                return Unit
            }
            24 -> {
                val libraryFragment = arg1 as LibraryFragment
                val emptyState = arg2 as Lazy<*>
                val empty = p1 as Boolean
                (libraryFragment.binding!!.recycler as LibraryRecyclerView).visibility = if (empty) 4 else 0
                // An empty library forces the lazy empty state into existence to show it and calls
                // d on the app bar with true, false, true.
                if (empty) {
                    (emptyState.value as EmptyStateBinding).container.visibility = 0
                    (libraryFragment.appBarBinding!!.appBar as AppBarLayout).d(true, false, true)
                } else if (!empty && emptyState.isInitialized()) {
                    ViewUtils.hide((emptyState.value as EmptyStateBinding).container)
                }
                return Unit
            }
            25 -> {
                val libraryFragment = arg1 as LibraryFragment
                val adapter = arg2 as LibraryAdapter
                val layout = p1 as LibraryLayout
                (libraryFragment.binding!!.recycler as LibraryRecyclerView).setSpanInfo(layout)
                adapter.submitList(layout.items)
                return Unit
            }
            26 -> {
                val importer = arg1 as BookImporter
                val uri = arg2 as Uri
                val bookId = p1 as Long
                val opener = importer.opener
                val secondaryRegex = opener.secondaryPathRegex as LazyValue
                val context = opener.context as Context
                val type = context.contentResolver.getType(uri)
                val path = uri.path
                // Primary means the path is non-null and the primary regex's e call returns true
                // for it, or the content type is among the primary MIME types.
                val matchesPrimary = path != null && ((opener.primaryPathRegex as LazyValue).value as Regex).e(path) ||
                    ArrayUtils.contains(MimeTypes.primaryTypes, type)
                val path1 = uri.path
                val matchesSecondary: Boolean
                // Secondary holds when e on the secondary regex returns true for the path. Failing
                // that, the file name is tried with the same regex, and then the secondary MIME
                // types.
                if (path1 == null || !(secondaryRegex.value as Regex).e(path1)) {
                    val nameResult = UriUtils.getFileName(context, uri)
                    // A failed file-name lookup counts as no name, so only the MIME type can then
                    // make the match.
                    val fileName = (if (nameResult is ResultFailure) null else nameResult) as String?
                    matchesSecondary = fileName != null && (secondaryRegex.value as Regex).e(fileName) ||
                        ArrayUtils.contains(MimeTypes.secondaryTypes, type)
                } else {
                    matchesSecondary = true
                }
                var book: Book?
                if (matchesPrimary) {
                    book = opener.openBook(bookId, true, BookSourceLambda(opener, uri, 1.toByte()))
                    if (book == null) {
                        if (Log.isEnabled()) {
                            uri.toString()
                        }
                        book = opener.openBook(bookId, true, BookSourceLambda(opener, uri, 0.toByte()))
                    }
                } else if (matchesSecondary) {
                    book = opener.openBook(bookId, false, BookSourceLambda(opener, uri, 0.toByte()))
                } else {
                    // With neither match, kind 0 is tried first and kind 1 second. The result is
                    // null when every attempt fails.
                    book = opener.openBook(bookId, true, BookSourceLambda(opener, uri, 0.toByte()))
                    if (book == null) {
                        book = opener.openBook(bookId, true, BookSourceLambda(opener, uri, 1.toByte()))
                    }
                }
                return book
            }
            27 -> {
                val fragment = arg1 as BooksTabFragment
                val uri = arg2 as Uri
                val target = p1 as Fragment
                // Forwards the uri to the tab's action handler, if it has one.
                val handler = fragment.getActionHandler()
                handler?.openUri(uri)
                return Unit
            }
            28 -> {
                val fragment = arg1 as BooksTabFragment
                val link = arg2 as String
                val target = p1 as Fragment
                // Forwards the link to the tab's action handler, if it has one.
                val handler = fragment.getActionHandler()
                handler?.openLink(link)
                return Unit
            }
            else -> {
                val brush = arg1 as OutlineBrush
                val shape = arg2 as OutlineShape
                val scope = p1 as DrawingScope
                // The content is drawn first, so the outline from the brush and shape lands on top
                // of it.
                scope.drawContent()
                DrawingUtils.drawOutline(scope, brush, shape, 0.0f, null, null, 0, 60)
                return Unit
            }
        }
    }
}
