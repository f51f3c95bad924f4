/*
 * Implements one Function1 whose behaviour is picked by the byte caseId, with two captured values
 * in first and second and the call argument arriving as p1. Each branch casts first, second and p1
 * to the types it expects, so the caseId and the capture order must match the branch, or the cast
 * throws ClassCastException. The branches do unrelated work: card form and focus tracking, routing
 * payment results, challenge analytics, suggestion filtering, persisting deep link retries, device
 * info, variable actions, text input formatting, menu sheet callbacks and grid span counts. Most
 * branches return Unit. Filter branches return a Boolean, and a few return the object they built
 * or changed.
 */
package unnamed

import J.N
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.yandex.alice.model.VinsDirective
import com.yandex.div.core.view2.Div2View
import com.yandex.payment.common.data.TextRes
import com.yandex.payment.common.result.ResultScreenIdentifier
import com.yandex.payment.common.result.ResultType
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.payment.sdk.core.data.PaymentMethod
import com.yandex.payment.sdk.model.data.ResultScreenClosing
import com.yandex.xplat.payment.sdk.NewCard
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CompletableFuture
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.chromium.chrome.browser.history.TopSitesDelegate
import org.json.JSONArray
import ru.yandex.video.m3.ott.data.dto.DrmType

/**
 * Single function object shared by many callbacks; [caseId] selects the behaviour,
 * [first] and [second] hold the captured values.
 */
class DispatchingFunction7(@JvmField val caseId: Byte) : Function1<Any?, Any?> {
    /**
     * First captured value, whose real type depends on caseId. It is mutable so it can be filled
     * in after the caseId-only constructor.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second captured value, cast per branch like first.
     */
    @JvmField
    var second: Any? = null
    /**
     * The primary constructor runs first and leaves both fields null, then this body assigns them.
     */
    constructor(first: Any?, second: Any?, caseId: Byte) : this(caseId) {
        this.first = first
        this.second = second
    }
    /**
     * flag starts true and is cleared by the filter branches to reject an item, and accepted is
     * used only by the last branch. outcome stays null when a branch exits early, so those exits
     * return null instead of Unit.
     */
    override fun invoke(p1: Any?): Any? {
        var flag: Boolean = true
        var accepted: Boolean = false
        var text: String? = null
        var outcome: Any? = null
        // caseId values 0 through 28 each have their own branch, and any other value falls into
        // the final else branch.
        when (caseId.toInt()) {
            // Reacts to a new CardInputState from the card form. The view held in binder.g, when
            // present, is refreshed both before and after X is called with the key
            // "card_input_screen_button_state" and the value F(cardInputState).
            0 -> {
                val binder = first as com.yandex.payment.divkit.bind.d
                val cardForm: CardFormView = second as CardFormView
                val cardInputState: CardInputState = p1 as CardInputState
                val divView: Div2View? = binder.g
                if (divView != null) {
                    DivViewRefresher.refresh(divView)
                }
                binder.g?.X(
                    "card_input_screen_button_state",
                    binder.F(cardInputState)
                )
                val divView2: Div2View? = binder.g
                if (divView2 != null) {
                    DivViewRefresher.refresh(divView2)
                }
                // The new input state is stored in m on every call, before the validity check, so
                // it is recorded even for invalid input.
                val state = binder.C()
                state.m = cardInputState
                // The payment method is derived only for CARD_DETAILS_VALID when w is true. p is
                // invoked only when the method differs from the one in k, so repeated valid events
                // for the same card do not fire it again.
                if (cardInputState === CardInputState.CARD_DETAILS_VALID && state.w) {
                    val newCard: NewCard? = cardForm.getNewCard()
                    if (newCard == null) {
                        // A valid state with no card logs the error and returns null, not Unit,
                        // and leaves k unchanged.
                        Logger3.error("Valid card state without card number")
                        return outcome
                    } else {
                        val paymentMethod: PaymentMethod = UuidFactory.toPaymentOption(newCard).method
                        if (state.k != paymentMethod) {
                            state.k = paymentMethod
                            val onMethodChanged = state.p
                            if (onMethodChanged != null) {
                                onMethodChanged.invoke(paymentMethod)
                            }
                        }
                    }
                }
                outcome = Unit
                return outcome

            }
            // Handles a view handed to the controller. A TrackedView owned by another controller
            // is first removed from that controller's set, that controller is notified, and only
            // then is the view reassigned to this controller.
            1 -> {
                val controller: ControllerRef2 = second as ControllerRef2
                val binder = first as com.yandex.payment.divkit.bind.d
                val view: View = p1 as View
                if (view is TrackedView) {
                    val trackedView: TrackedView = view
                    val trackedController = trackedView.controller
                    if (trackedController !== controller) {
                        if (trackedController != null) {
                            val set = trackedController.views as LinkedHashSet<Any?>
                            set.remove(trackedView)
                            trackedController.notifyChanged()
                        }
                        trackedView.controller = controller
                    }
                    val formView = controller.formView as CardFormView
                    // The current focus inside the form is captured before the view is added. When
                    // nothing has focus, the controller keeps its previous focusedView.
                    val focusedView: View? = formView.findFocus()
                    if (focusedView != null) {
                        controller.focusedView = focusedView
                    }
                    val views = controller.views as LinkedHashSet<Any?>
                    // Removing and then adding in a LinkedHashSet moves an already present view to
                    // the end of the iteration order, which a plain add would not do.
                    views.remove(trackedView)
                    views.add(trackedView)
                    controller.notifyChanged()
                } else {
                    // Views that are not tracked are kept in binder.a only if they are
                    // FocusableView; anything else is ignored.
                    if (view is FocusableView) {
                        binder.a = view
                    }
                }
                return Unit

            }
            // Routes result events by subtype in this order: challenge failure, show message,
            // payment error, show text. Any other subtype reports unreachable and returns null.
            2 -> {
                val screenHost: ScreenHost = first as ScreenHost
                val stateHolder: ViewStateHolder = second as ViewStateHolder
                val resultEvent: ResultEvent = p1 as ResultEvent
                if (resultEvent is ChallengeFailedEvent) {
                    val router = screenHost.router
                    // The failure screen takes its closing delay from the configured
                    // ResultScreenClosing and three text resources. It is handed to the fragment
                    // as the ARG_RESULT_TYPE argument before being shown.
                    val closing: ResultScreenClosing = router.configProvider.getConfig().resultScreenClosing
                    val res = TextRes.IntRes(2132091658)
                    val res1 = TextRes.IntRes(2132091739)
                    val res2 = TextRes.IntRes(2132091655)
                    val closingDelay: Long = closing.b
                    val failure = ResultScreenIdentifier.PspChallengeFailure(null)
                    val fragment: Fragment = ChallengeFailureFragment()
                    val failureType = ResultType.Failure(
                        "failure", false, false, res, res2, res1,
                        null, null, closingDelay, null, failure
                    )
                    fragment.setArguments(
                        bundleOf(Pair("ARG_RESULT_TYPE", failureType))
                    )
                    FragmentNavigator.show(
                        router.navigator,
                        fragment,
                        false,
                        0,
                        6
                    )
                } else {
                    if (resultEvent is ShowMessageEvent) {
                        // Any progress controller held in the state holder is hidden before the
                        // success result is delivered.
                        val progress: ProgressController? = stateHolder.current as ProgressController?
                        progress?.hide()
                        val router = screenHost.router
                        val navigator = router.navigator
                        val action = com.yandex.payment.sdk.ui.common.d(
                            router,
                            SuccessResult(2132091864), null
                        )
                        val success = SuccessResult(Unit)
                        val bus = ResultBus.instance
                        // With active observers on the shared ResultBus, the action is parked as
                        // the navigator's pending handler and the result is posted. Without
                        // observers, the action runs at once through c(null).
                        if (bus.observers.hasActive()) {
                            navigator.pendingResultHandler = action
                            bus.post(success)
                        } else {
                            action.c(null)
                        }
                    } else {
                        if (resultEvent is PaymentErrorEvent) {
                            // Delivers a payment error the same way as the success path, with the
                            // same error in both the action and the posted result.
                            val router = screenHost.router
                            val error: PaymentKitError = resultEvent.error
                            val navigator = router.navigator
                            val action = com.yandex.payment.sdk.ui.common.d(
                                router, ErrorResult(error),
                                null
                            )
                            val errorResult = ErrorResult(error)
                            val bus = ResultBus.instance
                            if (bus.observers.hasActive()) {
                                navigator.pendingResultHandler = action
                                bus.post(errorResult)
                            } else {
                                action.c(null)
                            }
                        } else {
                            if (resultEvent !is ShowTextEvent) {
                                ErrorReporter3.unreachable()
                                return outcome
                            }
                            // A ShowTextEvent carries a resource id that is shown as a message
                            // through the router.
                            screenHost.router.showMessage(TextRes.IntRes(resultEvent.messageRes), null)
                        }
                    }
                }
                outcome = Unit
                return outcome

            }
            // Reports and forwards the result of a native device challenge. p1 is the signature
            // string, or null when the user gave no result.
            3 -> {
                val challengeData: ByteArray = first as ByteArray
                val challengeHost: ChallengeHost = second as ChallengeHost
                val result: String? = p1 as String?
                var encodeToString: String? =
                    Base64.encodeToString(challengeData, 2)
                // With no result, the encoded challenge data is dropped too, so the controller
                // gets null for both data and signature.
                if (result == null) {
                    encodeToString = null
                }
                val reporter = challengeHost.eventReporter
                if (reporter != null) outcome = reporter
                val userResult: Boolean = result != null
                // toString on a null String? gives the text "null". A missing result is therefore
                // logged as data = null and a signature starting with "null", while user_result is
                // false.
                val dataText: String = encodeToString.toString()
                val valueOf: String = result.toString()
                // Only the first characters of the signature go into the event
                val maskedSignature: String = StringSlices.take(
                    0,
                    10,
                    valueOf
                ) + "***"
                // The description is built as three labelled parts, user_result, data and
                // signature, separated by commas. The same values are also stored as separate
                // event parameters.
                val description = Strings.concat3(
                    CommonUtils.concat4(
                        Strings.concat3(
                            "Отправка результата нативного челленджа: user_result = ",
                            if (userResult) "true" else "false",
                            ", "
                        ), "data = ", dataText, ", "
                    ), "signature = ", maskedSignature
                )
                val map: MutableMap<String, Any> = LinkedHashMap()
                ValueType.integer
                map["description"] = StringValue(description)
                map["user_result"] = BooleanValue(userResult)
                map["data"] = StringValue(dataText)
                map["signature"] = StringValue(maskedSignature)
                val eventParams = EventParams(map)
                // The process-wide counter is increased before use, and its value is appended to
                // the prefix under "eventus_id", so each reported event carries a new number.
                // Every event that uses EventCounters.global shares this sequence.
                val counter = EventCounters.global
                counter.value = Numbers.increment(1, counter.value)
                eventParams.putValue(EventIds.prefix() + counter.value, "eventus_id")
                eventParams.setEventName("biometry_supply_device_challenge_result")
                val event = AnalyticsEvent("biometry_supply_device_challenge_result", eventParams)
                (outcome as AnalyticsReporter).report(event)
                // flag is still true at this point, so the third argument is true exactly when a
                // signature was returned.
                challengeHost.challengeController().onResult(
                    encodeToString,
                    result,
                    if (result == null) false else flag
                )
                return Unit

            }
            // Handles a polling failure by reporting an error event and then recording the
            // captured PaymentKitError. compareAndSet only succeeds while the state is null, so
            // the first recorded error is kept and later failures do not overwrite it.
            4 -> {
                val holder: PaymentResultHandler = first as PaymentResultHandler
                val paymentKitError: PaymentKitError = second as PaymentKitError
                val pollingException: PollingException = p1 as PollingException
                val reporter = holder.eventReporter
                val event: AnalyticsEvent = AnalyticsEvent.create(PaymentEvents.errorEvent(), null, 3)
                (reporter as AnalyticsReporter).report(event)
                val state = holder.state
                val errorState = Observable4(paymentKitError)
                state.compareAndSet(null, errorState)
                return Unit

            }
            // Suggestion predicate. An item passes only if it is not excluded, its key is not in
            // the disabled set, the filter accepts it and its url is not blocked.
            5 -> {
                val disabledKeys: Set<Any?> = first as Set<Any?>
                val filter: SuggestionFilter = second as SuggestionFilter
                val item: SuggestionItem = p1 as SuggestionItem
                if (!ProductFilter.isExcluded(item) && !disabledKeys.contains(item.key()) &&
                    filter.accepts(item) && !filter.blockedUrls.contains(item.url)
                ) {
                    val owner = filter.topSitesProvider
                    val url: String = item.url
                    val delegate: TopSitesDelegate? = (owner as LocaleProviderHolder).holder.delegate
                    // A null delegate lets the item through. Otherwise the item is rejected when
                    // N.ZJO(14, delegate.a, url) returns true.
                    if (if (delegate == null) false else N.ZJO(14, delegate.a, url)) {
                        flag = false
                    }
                } else {
                    flag = false
                }
                return flag

            }
            // Forwards the item state and the captured listener state to the runner unchanged.
            6 -> {
                val subParts: ActionRunner = first as ActionRunner
                val bitrateSelectorState: ListenerState = second as ListenerState
                subParts.invoke(p1 as ItemState, bitrateSelectorState)
                return Unit

            }
            // Finishes the request's token on the reporter whatever the throwable is.
            7 -> {
                val deviceManager: Reporter = first as Reporter
                val stream: ReportRequest = second as ReportRequest
                val throwable: Throwable = p1 as Throwable
                deviceManager.finish(stream.token)
                return Unit

            }
            // setState is called only when the checked value actually changes. copy keeps every
            // other field of the current view state.
            8 -> {
                val viewState: ViewState = first as ViewState
                val tabActivityDelegate: TabActivityDelegate = second as TabActivityDelegate
                val dt: Boolean = p1 as Boolean
                val result2: Unit
                if (viewState.checked == dt) {
                    result2 = Unit
                } else {
                    tabActivityDelegate.setState(
                        viewState.copy(checked = dt)
                    )
                    result2 = Unit
                }
                return result2

            }
            // Completes the captured future with the mapped subscription. If the future is already
            // complete, complete returns false and the new value is dropped.
            9 -> {
                (first as CompletableFuture<Any?>).complete((second as TokenMapper).map(p1 as TokenSubscription))
                return Unit

            }
            // Attaches the whole captured byte array as the request body. fileType must parse as a
            // media type, because toMediaTypeOrNull returns null otherwise and the !! then throws.
            10 -> {
                val fileData: ByteArray = first as ByteArray
                val fileType: String = second as String
                val requestBuilder: RequestBuilder = p1 as RequestBuilder
                val resultFileName: Pattern = MediaType.typePattern
                val mediaTyoe: MediaType = fileType.toMediaTypeOrNull()!!
                val size: Int = fileData.size
                // The range passed is offset 0 with a count equal to the array length, that is,
                // the full array.
                ListUtils.checkOffsetAndCount(
                    fileData.size.toLong(),
                    0L,
                    size.toLong()
                )
                // The body's declared length is taken from the same size that was range checked,
                // so contentLength always equals the stored array length.
                val fileSizeBig: UploadBody = UploadBody()
                fileSizeBig.contentType = mediaTyoe
                fileSizeBig.contentLength = size
                fileSizeBig.content = fileData
                Logger6.trace()
                requestBuilder.setBody(fileSizeBig)
                return Unit

            }
            11 -> {
                val contentKey: ContentKey = first as ContentKey
                val errorAttributes: ContentResult = second as ContentResult
                val activeConfig: SettingsMerger = p1 as SettingsMerger
                // Only the default content key gets a copy of the config with errorAttributes in
                // the third argument position. Any other key returns the active config unchanged.
                return if (AppHelpers3.defaultKey(null).equals(contentKey))
                    SettingsMerger.copyOf(activeConfig, null, errorAttributes, null, 23)
                else activeConfig

            }
            // Writes a pending deep link retry into a caller-owned editor: a retry state of 1, the
            // uri text and a source name. The caller is left to commit or apply.
            12 -> {
                val deferredDeeplink: DeferredDeeplink = first as DeferredDeeplink
                val storage: PrefsEditorHolder = second as PrefsEditorHolder
                val editor: SharedPreferences.Editor = p1 as SharedPreferences.Editor
                editor.putInt("deferred_deeplink.retry_state", 1)
                editor.putString(
                    "deferred_deeplink.retry_uri",
                    deferredDeeplink.uri.toString()
                )
                val platform: String
                val source: DeferredDeeplinkSource = deferredDeeplink.source
                // The source name is chosen by enum ordinal, with ordinals 0, 1 and 2 mapping to
                // three fixed strings. Any other ordinal reports unreachable and returns null
                // after the retry state and uri have already been written.
                when (source.ordinal) {
                    0 -> platform = "appsflyer"
                    1 -> platform = "facebook"
                    2 -> platform = "metrica"
                    else -> {
                        ErrorReporter3.unreachable()
                        return outcome
                    }
                }
                editor.putString(
                    "deferred_deeplink.retry_source", platform
                )
                outcome = Unit
                return outcome

            }
            // Registers a lifecycle observer that holds the session reference. It then returns a
            // handle that references both the owner and that observer.
            13 -> {
                val lifecycleOwner: LifecycleOwner = first as LifecycleOwner
                val sessionState: SessionRef = second as SessionRef
                val src: ChangeEvent = p1 as ChangeEvent
                val callback: LifecycleCallback = LifecycleCallback(2)
                callback.first = sessionState
                Logger6.trace()
                lifecycleOwner.getLifecycle().addObserver(
                    callback
                )
                val handle: LifecycleHandle = LifecycleHandle(8)
                handle.second = lifecycleOwner
                handle.first = callback
                Logger6.trace()
                return handle

            }
            // Fills device info, preferring each value from updatedInfo and falling back to the
            // Build constants. A null or the literal "unknown" is stored as null; for example, a
            // null model with Build.MODEL equal to "unknown" leaves model null.
            14 -> {
                val updatedInfo: DeviceInfo = first as DeviceInfo
                val config: DeviceTypeProvider = second as DeviceTypeProvider
                val info: DeviceInfoHolder = p1 as DeviceInfoHolder
                var str: String? = Build.MANUFACTURER
                val str2: String? = updatedInfo.manufacturer ?: str
                info.manufacturer = if (str2 == null || str2 == "unknown") null else str2
                val str3: String? = updatedInfo.model ?: Build.MODEL
                info.model = if (str3 == null || str3 == "unknown") null else str3
                val str4: String? = updatedInfo.osVersion ?: Build.VERSION.RELEASE
                info.osVersion = if (str4 == null || str4 == "unknown") null else str4
                var str5: String? = updatedInfo.socModel
                // Build.SOC_MODEL exists only from API 31, so on older devices a missing socModel
                // in updatedInfo stays null.
                if (str5 == null) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        str5 = Build.SOC_MODEL
                    } else {
                        str5 = null
                    }
                }
                info.socModel = if (str5 == null || str5 == "unknown") null else str5
                // The vendor falls back to Build.MANUFACTURER, read into str above, and not to a
                // separate vendor constant. text stays null when both sources are null or
                // "unknown".
                val str6: String? = updatedInfo.vendor
                if (str6 != null) {
                    str = str6
                }
                if (str != null && str != "unknown") {
                    text = str
                    outcome = text
                }
                info.vendor = text
                // In verbose mode, DRM support is given as a provider task to be evaluated later.
                // Otherwise it is computed now: the cached widevineCheck value when emulator types
                // are allowed, or a direct Widevine support check.
                if (config.verbose) {
                    val drmTask = TaskDispatcher3(29)
                    drmTask.first = config
                    Logger6.trace()
                    info.drmSupportProvider = drmTask
                } else {
                    DrmSupport.widevineCheck
                    info.drmSupported = if (config.allowEmulatorTypes) DrmSupport.widevineCheck.value as Boolean else DrmSupport.isSupported(
                        DrmType.Widevine
                    )
                }
                return Unit

            }
            // Directives with any of the five listed keys are always accepted. Every other
            // directive is accepted only if shouldHandle approves it for the current session
            // state.
            15 -> {
                val notActivatedSkill: DirectiveFilter = first as DirectiveFilter
                val sessionState2: SessionState = second as SessionState
                val vinsDirective: VinsDirective = p1 as VinsDirective
                return when (vinsDirective.a) {
                    DirectiveKeys.UPDATE_DIALOG_INFO, DirectiveKeys.REMINDERS_CANCEL, DirectiveKeys.PRINT_TEXT_IN_MESSAGE_VIEW, DirectiveKeys.SHOW_BUBBLE, DirectiveKeys.REMINDERS_SET -> flag
                    else -> if (notActivatedSkill.shouldHandle(vinsDirective, sessionState2)) flag else false
                }

            }
            // Passes the connection and the captured result list to the buffer's writer.
            16 -> {
                val resultBuffer: ResultBuffer = first as ResultBuffer
                val result3: ArrayList<Any?> = second as ArrayList<Any?>
                val toDate: DbConnection = p1 as DbConnection
                resultBuffer.writer.write(toDate, result3)
                return Unit

            }
            // On an IOException, the camera holder is released while holding the monitor of the
            // captured lock object. This keeps the release from interleaving with other code that
            // synchronizes on the same object.
            17 -> {
                val rx2Subject: SyncLock = first as SyncLock
                val holder: CameraHolder2 = second as CameraHolder2
                val threadId: IOException = p1 as IOException
                synchronized(rx2Subject) {
                    holder.release()
                }
                return Unit

            }
            // Pops the two traversal stacks when a node is left. The second stack is always
            // popped, while the first is popped only for ChildNode. An empty deque makes
            // removeLast throw NoSuchElementException.
            18 -> {
                val subjects: ArrayDeque<Any?> = first as ArrayDeque<Any?>
                val lb: ArrayDeque<Any?> = second as ArrayDeque<Any?>
                val actionNodeType: NodeType = p1 as NodeType
                Div2View.B2
                if (actionNodeType is ChildNode) {
                    subjects.removeLast()
                }
                lb.removeLast()
                return Unit

            }
            // Applies the captured transform to an array variable's JSONArray value. A non-array
            // variable, or a value that is not a JSONArray, is reported to the sink as
            // IllegalArgumentException and the variable is left unchanged.
            19 -> {
                val listTransform: (Any?) -> Any? =
                    first as (Any?) -> Any?
                val errorListener: ErrorSink =
                    second as ErrorSink
                val variable: Observable3 = p1 as Observable3
                val arrayVariable: JsonArrayVariable? =
                    if (variable is JsonArrayVariable) variable else null
                if (arrayVariable == null) {
                    errorListener.report(
                        IllegalArgumentException(
                            "Action requires array variable"
                        )
                    )
                } else {
                    val currentValue: Any? = arrayVariable.rawValue()
                    if (currentValue is JSONArray) {
                        outcome = currentValue
                    }
                    if (outcome == null) {
                        errorListener.report(
                            IllegalArgumentException(
                                "Invalid variable value"
                            )
                        )
                    } else {
                        // The transform must return a JSONArray, or this cast throws. The variable
                        // is returned in every case so calls can be chained.
                        arrayVariable.setArray(listTransform.invoke(outcome) as JSONArray)
                    }
                }
                return variable
            }
            // Assigns the captured value to the variable. Only VariableException is caught and
            // sent to the sink; any other exception propagates.
            20 -> {
                val obj: Any? = first
                val onError: ErrorSink =
                    second as ErrorSink
                val variable: Observable3 = p1 as Observable3
                try {
                    VariableUtils.assign(
                        variable,
                        obj
                    )
                } catch (aki: VariableException) {
                    onError.report(aki)
                }
                return variable

            }
            // Copies every setting from the config into the target. Only resolved is computed, by
            // passing the captured scheme to the config's resolver.
            21 -> {
                val conf: FilterSettings = first as FilterSettings
                val scheme: String = second as String
                val target: FilterState = p1 as FilterState
                target.id = conf.id
                target.title = conf.title
                target.type = conf.type
                target.resolved = conf.resolver.resolve(scheme)
                target.flags = conf.flags
                target.priority = conf.priority
                target.options = conf.options
                target.extras = conf.extras
                return Unit

            }
            // The Long multiplier is converted to pixels with the captured display metrics before
            // it is applied as line spacing.
            22 -> {
                val sb: LineSpacingView = first as LineSpacingView
                val dm: DisplayMetrics = second as DisplayMetrics
                val multiplier: Long = p1 as Long
                sb.setLineSpacing(Prefs.toPixels(multiplier, dm))
                return Unit

            }
            // Binds the view passed in using the captured request.
            23 -> {
                val vb: ViewBinder = first as ViewBinder
                val context: ViewRequest = second as ViewRequest
                vb.bind(p1 as View, context)
                return Unit

            }
            // Collects entry ids from two mappers, keyed by primary and secondary keys derived
            // from the event source. The ids are appended to the event's lists, which are not
            // cleared first.
            24 -> {
                val streamStreamMap: StreamMapper =
                    first as StreamMapper
                val s1: StreamMapper =
                    second as StreamMapper
                val streamEvent: StreamEvent =
                    p1 as StreamEvent
                for (entry in streamStreamMap.map(
                    StreamKeys.primaryKey(streamEvent.source),
                    streamEvent
                ) as List<StreamEntry>) {
                    val id: Long = entry.id
                    streamEvent.primaryIds.add(id)
                }
                for (entry in s1.map(
                    StreamKeys.secondaryKey(streamEvent.source),
                    streamEvent
                ) as List<StreamEntry>) {
                    val id: Long = entry.id
                    streamEvent.secondaryIds.add(id)
                }
                return Unit

            }
            // Text change handler. isUpdating is raised around every programmatic setText, so the
            // nested change that setText triggers returns here immediately instead of formatting
            // again.
            25 -> {
                val editBinding: EditBinding = first as EditBinding
                val variable2: TextChangeListener = second as TextChangeListener
                val editable: Editable? = p1 as Editable?
                val view2: EditorTextView = editBinding.view as EditorTextView
                if (editBinding.isUpdating) {
                    return Unit
                }
                // A null Editable is treated as empty text.
                val input: String = editable?.toString() ?: ""
                val inputGroup: TextFormatter? =
                    editBinding.formatter as TextFormatter?
                if (inputGroup != null) {
                    val str: String =
                        view2.text?.toString() ?: ""
                    inputGroup.update(
                        str,
                        view2.selectionStart
                    )
                    val group: String =
                        inputGroup.formattedText()
                    if (group != input) {
                        val cursor: Int = inputGroup.cursorPosition
                        editBinding.isUpdating = true
                        try {
                            view2.setText(group)
                        } finally {
                            editBinding.isUpdating = false
                        }
                        // The formatter's cursor is clamped to the new text length; for example, a
                        // cursor of 12 on formatted text of length 10 becomes 10.
                        view2.setSelection(
                            cursor.coerceIn(0, view2.length())
                        )
                    }

                    // The variable named by variableName receives the formatted text, while the
                    // listener below receives the raw text.
                    val bindingRes: String? =
                        editBinding.variableName as String?
                    if (bindingRes != null) {
                        val variable: Observable3? =
                            (editBinding.variableController as VariableProvider).getVariable(
                                bindingRes
                            )
                        variable?.setFromString(
                            group
                        )
                    }
                    val processEvents: String
                    // Decimal formatters have commas turned into dots for the listener, so a raw
                    // "1,5" is passed on as "1.5".
                    if (inputGroup is DecimalFormatter) {
                        processEvents = inputGroup.rawText()
                            .replace(',', '.')
                    } else {
                        processEvents =
                            inputGroup.rawText()
                    }
                    variable2.invoke(
                        processEvents
                    )
                } else {
                    val maskedInput: MaskedInput? =
                        editBinding.mask as MaskedInput?
                    if (maskedInput != null) {
                        // Mask path: nothing happens when the mask already holds this input, and
                        // in that case the listener is not called.
                        if (maskedInput.text != input) {
                            if (!maskedInput.accepts(
                                    input
                                )
                            ) {
                                // Rejected input puts the mask's stored text and selection back
                                // into the view, and the listener is not told.
                                val maskedText: String = maskedInput.text
                                val selectionStart: Int = maskedInput.selection
                                editBinding.isUpdating = true
                                try {
                                    view2.setText(
                                        maskedText
                                    )
                                } finally {
                                    editBinding.isUpdating = false
                                }
                                view2.setSelection(
                                    selectionStart.coerceIn(0, view2.length())
                                )
                            } else {
                                // Accepted input is stored in the mask together with the view's
                                // cursor, then forwarded to the listener.
                                maskedInput.text =
                                    input
                                maskedInput.selection =
                                    view2.selectionStart
                                variable2.invoke(
                                    input
                                )
                            }
                        }
                    } else {
                        // With neither a formatter nor a mask, the input is forwarded unchanged.
                        variable2.invoke(
                            input
                        )
                    }
                }
                return Unit

            }
            // Wraps the uri and the throwable into one TagEvent and passes it to the captured
            // function.
            26 -> {
                val multiCaseFunction: MultiCaseFunction =
                    first as MultiCaseFunction
                val uri: Uri = second as Uri
                val th: Throwable = p1 as Throwable
                multiCaseFunction.invoke(
                    TagEvent(uri, th)
                )
                return Unit

            }
            27 -> {
                val styleBinding: TextStyleBinding =
                    first as TextStyleBinding
                val tv: TextView = second as TextView
                val template: String = p1 as String
                // The renderer is read through its lazy holder three times for parse, style and
                // apply, in that order.
                val lazyTextProcessor = styleBinding.renderer
                val parseResult: TextResult =
                    (lazyTextProcessor.value as TextRenderer).parse(
                        template
                    )
                val styledText: StyledText =
                    (lazyTextProcessor.value as TextRenderer).style(
                        parseResult
                    )
                (lazyTextProcessor.value as TextRenderer).apply(
                    tv,
                    styledText
                )
                return Unit

            }
            // Menu sheet state callback. Only TAB_MENU, COMMON_MENU and HIDDEN modes are handled,
            // and HIDDEN is ignored until a previous state has been recorded.
            28 -> {
                val tabState: TabState = first as TabState
                val menu: MenuState = second as MenuState
                val state: Int = p1 as Int
                val mode: MenuMode = tabState.mode.current() as MenuMode
                val result: Unit
                if (mode === MenuMode.TAB_MENU || mode === MenuMode.COMMON_MENU || mode === MenuMode.HIDDEN) {
                    if (mode === MenuMode.HIDDEN && menu.lastState == null) {
                        result = Unit
                    } else {
                        val i: Int = state
                        val listeners = menu.listeners
                        // State 5 clears expanded and sends onHidden to every listener.
                        if (i == 5) {
                            menu.expanded = false
                            for (obj2: Any? in CommonUtils.iteratorOf(
                                listeners,
                                listeners
                            )) {
                                (obj2 as MenuListener).onHidden()
                            }
                        }
                        // Any other state sends onShown when the previous state was 5 or none was
                        // recorded yet. For example, lastState 5 followed by 4 gives onShown and
                        // then, since expanded is false, onOpened.
                        if (state != 5) {
                            val prevState: Int? = menu.lastState
                            if (prevState != null && prevState.toInt() == 5 || menu.lastState == null) {
                                for (obj3: Any? in CommonUtils.iteratorOf(
                                    listeners,
                                    listeners
                                )) {
                                    (obj3 as MenuListener).onShown()
                                }
                            }
                        }
                        val i2: Int = state
                        // onOpened fires only on the change into state 3, 4 or 6 while not
                        // expanded. It cannot fire again until a state 5 clears expanded.
                        if (!menu.expanded && (i2 == 3 || i2 == 4 || i2 == 6)) {
                            menu.expanded = true
                            for (obj4: Any? in CommonUtils.iteratorOf(
                                listeners,
                                listeners
                            )) {
                                (obj4 as MenuListener).onOpened()
                            }
                        }
                        // lastState is written last so that the checks above compare against the
                        // previous state.
                        menu.lastState = state
                        result = Unit
                    }
                } else {
                    result = Unit
                }
                return result

            }
            else -> {
                // Default branch: for items whose content is not ExpandedItem, a positive span
                // count that differs from the current one is stored, the change callback fires and
                // true is returned. With spanCount 2, p1 3 gives true and p1 0 gives false.
                // Expanded items always return false with no change.
                val videoTypeViewAdapterItem: GridItem =
                    first as GridItem
                val appSpanState: SpanState =
                    second as SpanState
                val integer: Int = p1 as Int
                if (videoTypeViewAdapterItem.content !is ExpandedItem) {
                    if (integer > 0 && appSpanState.spanCount != integer) {
                        appSpanState.spanCount = integer
                        appSpanState.onSpanCountChanged.invoke(
                            integer
                        )
                    } else {
                        flag = false
                    }
                    accepted = flag
                }
                return accepted
            }
        }
    }
}
