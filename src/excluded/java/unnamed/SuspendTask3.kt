/*
 * Holds the bodies of six coroutine tasks in one class, and `taskIndex` picks the body. `create`
 * builds a fresh instance for each run. `invoke` creates that instance and runs it at once. Task 0
 * moves a UI listener to a new controller and publishes its state. Task 1 runs a bound query and
 * maps its rows to image records. Task 2 executes a URI request and reports the outcome at most
 * once. Task 3 hands welcome wrappers to the renderer. Task 4 checks a welcome response and
 * launches task 3 or a background task. Task 5 builds the shared SDK instance once.
 */
package unnamed

import android.content.Context

import com.yandex.browser.alice.AliceSolverUiController
import com.yandex.passport.internal.usecase.UseCaseTask

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Suspend lambda bodies for several unrelated tasks, selected by [taskIndex].
 * [argument] is the lambda parameter for tasks 0, 1 and 4 and a captured value for the others.
 */
class SuspendTask3 : SuspendLambdaWithArity, (Any?, Any?) -> Any? {
    @JvmField val taskIndex: Byte
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField var argument: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, taskIndex: Byte) :
        super(2, completion) {
        this.taskIndex = taskIndex
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        argument: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        taskIndex: Byte
    ) : super(2, completion) {
        this.taskIndex = taskIndex
        this.argument = argument
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Tasks 0, 1 and 4 take `value` as their `argument`, so each run sees the parameter it was
     * invoked with. Tasks 2, 3 and 5 ignore `value` and copy their captured `argument` into the
     * new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (taskIndex.toInt()) {
            0 -> SuspendTask3(first, second, third, completion, 0.toByte()).also { it.argument = value }
            1 -> SuspendTask3(first, second, third, completion, 1.toByte()).also { it.argument = value }
            2 -> SuspendTask3(argument, first, second, third, completion, 2.toByte())
            3 -> SuspendTask3(argument, first, second, third, completion, 3.toByte())
            4 -> SuspendTask3(first, second, third, completion, 4.toByte()).also { it.argument = value }
            else -> SuspendTask3(argument, first, second, third, completion, 5.toByte())
        }
    }

    override fun invoke(value: Any?, arg: Any?): Any? {
        // The second parameter is taken as the completion continuation. The freshly created copy
        // runs its body directly with `Unit`, so the receiver's own fields are never changed by a
        // run.
        return (create(value, arg as Continuation<*>?) as SuspendTask3).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (taskIndex.toInt()) {
            0 -> {
                // Task 0 removes the listener from the previous controller before storing and
                // registering on the new one, so it stays attached to at most one controller. A
                // null controller only detaches it, and the published state becomes inactive and
                // disabled.
                val listener = second as SolverUiListener
                val controller = argument as AliceSolverUiController?
                val holder = first as ValueHolder
                val previous = holder.value as AliceSolverUiController?
                if (previous != null) {
                    previous.listeners.unregister(listener)
                }
                holder.value = controller
                if (controller != null) {
                    controller.listeners.register(listener)
                }
                val uiState = third as SolverUiStateFlow
                val isActive = controller != null && controller.isActive
                val isEnabled = controller != null && controller.isEnabled
                (uiState as SolverUiStateFlowImpl).update(SolverUiState(isActive, isEnabled))
                return Unit
            }
            1 -> {
                val converter = (third as ImageDaoImpl).bitmapConverter
                val connection = argument as DbConnection
                // `first` is the SQL text and `second` holds the string parameters. The statement
                // is closed in `finally`, whether the rows are read fully or an error is thrown.
                val statement = connection.prepare(first as String)
                try {
                    // Bind positions start at 1 while column reads start at 0. With two keys, they
                    // bind to positions 1 and 2.
                    var index = 1
                    for (value in second as Collection<*>) {
                        statement.bindText(index, value as String)
                        index++
                    }
                    val list = ArrayList<ImageRecord>()
                    while (statement.step()) {
                        val key = statement.getText(0)
                        // A NULL blob column passes null to the converter. A NULL colour column
                        // leaves the colour null instead of 0. Each stored long is narrowed to
                        // `Int`.
                        val firstBytes = if (statement.isNull(1)) null else statement.getBlob(1)
                        val firstImage = converter.toBitmap(firstBytes)
                        val firstColor: Int? = if (statement.isNull(2)) null else statement.getLong(2).toInt()
                        val secondBytes = if (statement.isNull(3)) null else statement.getBlob(3)
                        val secondImage = converter.toBitmap(secondBytes)
                        val secondColor: Int? = if (statement.isNull(4)) null else statement.getLong(4).toInt()
                        val record = ImageRecord()
                        record.key = key
                        record.firstImage = firstImage
                        record.firstColor = firstColor
                        record.secondImage = secondImage
                        record.secondColor = secondColor
                        Logger6.record()
                        list.add(record)
                    }
                    return list
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val executor = (argument as TaskRunner).executor
                val request = first as UriRequest
                val done = second as AtomicBoolean
                val callback = third as ResultCallback
                // A failing request does not escape. Its exception is sent to the executor's error
                // reporter and wrapped in an `ExecutionResult`, so the callback always gets a
                // `UriLoadResult` carrying the request URI and any error.
                val executionResult: ExecutionResult = try {
                    executor.execute(request)
                } catch (e: Exception) {
                    (executor.errorReporter as ErrorReporter).report(e)
                    ExecutionResult(e)
                }
                val uri = UriUtils.toUri(request)
                val error = executionResult.error
                val loadResult = UriLoadResult(uri, error)
                // The shared `AtomicBoolean` lets only the first completion flip it from false to
                // true and call back. A second task using the same flag then skips the callback.
                if (done.compareAndSet(false, true)) {
                    callback.onResult(loadResult)
                }
                return Unit
            }
            3 -> {
                val controller = argument as WelcomeController
                val renderer = Providers.get(controller.rendererProvider) as DivWelcomeRenderer
                val wrappers = first as List<*>
                val welcomeData = second as WelcomeData
                val extras = third as WelcomeExtras
                // Both callbacks capture the controller and the welcome data. The render callback
                // also receives the wrapper list and extras before it and the error callback are
                // passed to the renderer.
                val renderCallback = CapturingCallback(8.toByte())
                renderCallback.argument = controller
                renderCallback.first = welcomeData
                renderCallback.second = wrappers
                renderCallback.third = extras
                Logger6.record()
                val errorCallback = CapturingHandler(24.toByte())
                errorCallback.argument = controller
                errorCallback.first = welcomeData
                Logger6.record()
                renderer.render(wrappers, renderCallback, errorCallback)
                return Unit
            }
            4 -> {
                val scope = argument as TaskScope
                val controller = first as WelcomeController
                // When a stories tracker exists, stored shown-entries are pruned before the
                // response is handled, whatever the response holds.
                val trackerValue = controller.storiesTracker.value
                if (trackerValue != null) {
                    val tracker = trackerValue as StoriesShownTracker
                    val now = System.currentTimeMillis()
                    val entries = StoriesShownTracker.loadEntries()
                    // Keep only the entries whose timestamp is still within the tracker's lifetime
                    val recent = ArrayList<Any?>()
                    for (entry in entries) {
                        // An entry is kept only if its first element, parsed as a long, is greater
                        // than now minus the tracker's time-to-live. With now = 100000 and ttl =
                        // 30000, an entry stamped 80000 stays and one stamped 60000 is dropped.
                        // When none remain, the preference key is removed instead of being stored
                        // empty.
                        if (((entry as List<*>)[0] as String).toLong() > now - tracker.ttlMillis) {
                            recent.add(entry)
                        }
                    }
                    if (recent.isEmpty()) {
                        Prefs.remove("welcome_div_card_ids_shown_as_stories")
                    } else {
                        Prefs.putString(
                            "welcome_div_card_ids_shown_as_stories",
                            recent.joinToString(";", transform = JoinTransform(8.toByte()) as (Any?) -> CharSequence)
                        )
                    }
                }
                val response = second as WelcomeResponse
                val config = response.config
                // A response without config hides the host and detaches any registered welcome
                // components. Detaching happens only when the registry finds some.
                if (config == null) {
                    val dismisser = controller.dismisser
                    dismisser.host.hide(HideAction(5.toByte()), false)
                    val registry = dismisser.components
                    val components = registry.find("MORDA_WELCOME_COMPONENT")
                    if (!components.isEmpty()) {
                        registry.detach("MORDA_WELCOME_COMPONENT", components)
                    }
                } else {
                    // If the coroutine scope is no longer active, processing stops before any data
                    // is built or logged.
                    if (!ScopeChecks.isActive(scope)) {
                        return Unit
                    }
                    val requestId = response.requestId
                    val buttons = config.buttons as ArrayList<*>?
                    val ttl = config.ttl as Int?
                    val sizesHolder = ValueHolder(0)
                    val sizes = config.sizes as ArrayList<*>?
                    if (sizes != null) {
                        sizesHolder.value = sizes.map {
                            val size = it as SizeSpec
                            Pair(size.height, size.width)
                        }
                    }
                    val url = config.url as String?
                    val sizePairs = sizesHolder.value as List<*>?
                    val timeout = config.timeout as Int?
                    val timeoutMs = timeout ?: 10000
                    val title = config.title as String?
                    val uiMode = config.uiMode as String?
                    val layouts = config.layouts as ArrayList<*>?
                    val layoutList: List<*> = layouts ?: emptyList<Any?>()
                    val priority = config.priority as Int?
                    val buttonLink = (buttons?.get(0) as ButtonSpec?)?.link
                    val buttonTitle = (buttons?.get(0) as ButtonSpec?)?.title
                    val tag = config.tag as String?
                    val welcomeData = WelcomeData(
                        url, ttl, sizePairs, timeoutMs, title, uiMode, layoutList, requestId, priority,
                        buttonLink, buttonTitle, tag
                    )
                    // The received welcome is logged with its formatted URL, its card ids joined
                    // by semicolons and its UI mode before any dismiss or render decision.
                    val event = LogEvent.create(LogTag.of("main"), "welcome received")
                    event.put("url", UrlLogFormat.format(url))
                    event.put(
                        "card_id",
                        layoutList.joinToString(";", transform = CardIdTransform(5.toByte()) as (Any?) -> CharSequence)
                    )
                    event.put("ui_mode", uiMode)
                    event.send()
                    // In "div" or "stories" mode, the welcome is dismissed the same way as for a
                    // missing config when the renderer provider is disabled or the force-dismiss
                    // feature is on. Nothing is launched in that case.
                    if ((uiMode == "div" || uiMode == "stories") &&
                        (!controller.rendererProvider.isEnabled() || WelcomeFeatures.forceDismiss.isEnabled())
                    ) {
                        val dismisser = controller.dismisser
                        dismisser.host.hide(HideAction(5.toByte()), false)
                        val registry = dismisser.components
                        val components = registry.find("MORDA_WELCOME_COMPONENT")
                        if (!components.isEmpty()) {
                            registry.detach("MORDA_WELCOME_COMPONENT", components)
                        }
                        return Unit
                    }
                    val wrappers = response.wrappers
                    // Any layout problem drops the whole set of wrappers
                    var divWrappers: List<Any?>
                    // Layout elements are matched in order, and `collected` grows only while every
                    // element so far has passed. An empty layout list gives an empty wrapper list.
                    if (!layoutList.isEmpty()) {
                        val collected = ArrayList<Any?>()
                        divWrappers = collected
                        for (item in layoutList) {
                            val spec = item as LayoutSpec
                            val name = spec.name
                            val layout = spec.layout
                            val optional = spec.optional
                            val isOptional = optional ?: false
                            val element = LayoutElement(name, layout, isOptional)
                            if (layout != "div2") {
                                WelcomeErrors.report(
                                    "div_welcome_unsupported_layout",
                                    "Layout element $element is not supported for div welcome",
                                    welcomeData.requestId,
                                    null
                                )
                                divWrappers = emptyList()
                                break
                            }
                            val candidates = wrappers as Iterable<*>
                            // A wrapper matches when its card's layout element equals the element
                            // built from name, layout and optional flag. The first such wrapper is
                            // used.
                            val match = candidates.firstOrNull { (it as DivWelcomeWrapper).card.layoutElement == element }
                            // An unmatched element is reported only when it is not optional, and
                            // the report lists all candidate card ids. An unmatched optional
                            // element still empties the list and ends the loop, just without a
                            // report.
                            if (match == null) {
                                if (!element.isOptional) {
                                    val message = "There are no corresponding wrapper for div welcome " + element.name
                                    val params = ReportParams(0)
                                    params.put("wrapper_ids", candidates.map { (it as DivWelcomeWrapper).cardId() })
                                    WelcomeErrors.report("div_welcome_missing_wrapper", message, welcomeData.requestId, params)
                                }
                                divWrappers = emptyList()
                                break
                            }
                            val divWrapper = match as? DivWelcomeWrapper
                            if (divWrapper == null) {
                                divWrappers = emptyList()
                                break
                            }
                            // A matched wrapper with no div data is reported by card id and
                            // empties the list.
                            if (divWrapper.divData == null) {
                                WelcomeErrors.report(
                                    "div_welcome_missing_div_data",
                                    "There are no div data for wrapper with cardId=" + divWrapper.cardId(),
                                    welcomeData.requestId,
                                    null
                                )
                                divWrappers = emptyList()
                                break
                            }
                            collected.add(divWrapper)
                        }
                    } else {
                        divWrappers = emptyList()
                    }
                    // The scope is checked again after the loop, so a cancellation during matching
                    // prevents any launch.
                    if (!ScopeChecks.isActive(scope)) {
                        return Unit
                    }
                    val rendererEnabled = controller.rendererProvider.isEnabled()
                    // The renderer provider's state is read again here. When enabled, task 3 runs
                    // on the main dispatcher with the checked wrappers. Otherwise a background
                    // task receives the same controller, wrappers, data and extras on the
                    // controller's background context.
                    if (rendererEnabled) {
                        val extras = response.extras
                        CoroutineScopes.launch(
                            controller.scope,
                            (controller.dispatchers as AppDispatchers).main(),
                            null,
                            SuspendTask3(controller, divWrappers, welcomeData, extras, null, 3.toByte()),
                            2
                        )
                    } else {
                        val extras = response.extras
                        CoroutineScopes.launch(
                            controller.scope,
                            controller.backgroundContext.value as CoroutineContext,
                            null,
                            BackgroundSuspendTask(controller, divWrappers, welcomeData, extras, null, 24.toByte()),
                            2
                        )
                    }
                }
                return Unit
            }
            else -> {
                try {
                    // An already created SDK instance makes this task return at once, and the
                    // `finally` block still runs.
                    if (SdkHolder.instance != null) {
                        return Unit
                    }
                    val config = (argument as DefaultConfigProvider).getConfig()
                    // With config disabled, no instance is created. Missing config values fall
                    // back to an empty key set, 10, 91 and non-strict mode.
                    if (config.isEnabled) {
                        val enabledKeys = config.enabledKeys
                        val keySet: Set<*> = enabledKeys ?: emptySet<Any?>()
                        val sampleCount = config.sampleCount
                        val count = sampleCount ?: 10
                        val periodDays = config.periodDays
                        val period = periodDays ?: 91
                        val strictMode = config.strictMode
                        val strict = strictMode ?: false
                        val settings = SettingsBundle(keySet, count, period, 23.toByte())
                        val context = first as Context
                        val deviceInfo = DeviceInfoSource(context)
                        val environment = second as EnvironmentInfo
                        val modeSettings = ModeSettings(environment, strict)
                        val store = PreferenceStores.open(first as Context, "YadPreferenceFile")
                        val storage = PreferenceStorage(store)
                        val appScope = third as AppScope
                        SdkHolder.instance = SdkInstance(settings, appScope, deviceInfo, modeSettings, storage, second as EnvironmentInfo)
                        val instance = SdkHolder.instance
                        // `getAndSet(true)` on the instance's `started` flag lets only the first
                        // caller launch the start-up use case on the SDK dispatcher. Later runs
                        // against the same instance skip it.
                        if (instance != null && !(instance.started as AtomicBoolean).getAndSet(true)) {
                            CoroutineScopes.launch(
                                instance.scope as AppScope,
                                instance.dispatcher as SdkDispatcher,
                                null,
                                UseCaseTask(instance, null, 2.toByte()),
                                2
                            )
                        }
                    }
                } finally {
                    // The initializing flag is cleared on every exit, including the early return,
                    // a disabled config and any thrown exception.
                    SdkHolder.initializing.set(false)
                }
                return Unit
            }
        }
    }
}
