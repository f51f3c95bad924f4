/*
 * Gathers many unrelated callbacks behind one class whose single delegate field holds whatever the
 * chosen constructor stored: a bound component, a function, an insets controller wrapper, or
 * nothing. Each method casts delegate to the one type it needs, such as a tab titles controller, a
 * loading presenter, a search controller or an accessibility implementation, and works only on
 * that object. A method meant for a different delegate type therefore fails at its cast. Within
 * this class only the constructors assign delegate. The companion holds two static helpers that
 * never read delegate: a metrics report for closing a translation, and a factory that turns a
 * state source into a releasable subscription.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import androidx.viewpager2.widget.ViewPager2
import com.vk.push.common.AppInfo
import com.vk.push.common.Logger
import com.yandex.android.websearch.QueryArgs
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.div.core.view2.Div2View
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl

class ViewDelegate : TabCallbacks, Destroyable, SwitchFunction2, Dependency2, ViewClickListener, Disposable4, Logger3 {

    @JvmField
    var delegate: Any? = null

    /**
     * Stores whatever Bindings.bind returns for the component and the handle's key.
     */
    constructor(component: Component, handle: ComponentHandle) {
        this.delegate = Bindings.bind(component, handle.key)
    }

    constructor(delegate: Function1<*, *>) {
        this.delegate = delegate
    }

    /**
     * The wrapper is built without a view and then given the controller.
     */
    constructor(controller: WindowInsetsController) {
        val impl = InsetsControllerImpl30(null)
        impl.insetsController = controller
        this.delegate = impl
    }

    constructor(view: View) {
        // WindowInsetsController exists only from API 30, so older devices get
        // InsetsControllerLegacy around the view.
        if (Build.VERSION.SDK_INT >= 30) {
            val impl = InsetsControllerImpl30(view)
            impl.view = view
            this.delegate = impl
        } else {
            this.delegate = InsetsControllerLegacy(view)
        }
    }

    /**
     * Leaves delegate null. Such an instance works for getReferenceTarget, which then returns
     * null, and for loadInParallel with empty metadata, which returns before any cast.
     */
    constructor()

    // Starts the parallel load in the delegate's scope; results are published into the returned flow.
    fun loadInParallel(eventName: String, metadata: ArrayList<*>, comparator: Comparator<*>): ResultFlow {
        // The flow starts at EmptyResults.empty, so collectors see that value until the launched
        // block replaces it.
        val completable = MutableStateFlow(EmptyResults.empty)

        // With empty metadata nothing is launched and the flow keeps its empty value.
        if (metadata.isEmpty()) {
            return completable
        }

        // The map and the counter are created fresh for each call and handed only to this call's
        // ParallelLoadBlock.
        val pendingImports = HashMap<Any?, Any?>()
        val counter = IntBox()

        // The launch result is not kept, so the flow is returned before any loading finishes and
        // the job can only end with the delegate scope.
        Coroutines.launch(
            this.delegate as ServiceScope,
            null,
            null,
            ParallelLoadBlock(
                metadata,
                this,
                pendingImports,
                counter,
                comparator,
                completable,
                eventName,
                null
            ),
            3
        )

        return completable
    }

    override fun onTabClick(tab: TabEntry) {
        val tabsPresenter = this.delegate as TabTitlesController
        // Without an attached host the click is ignored.
        if (tabsPresenter.host == null) return
        // The tab position is used directly as the pager page, e.g. position 2 selects the third
        // page.
        val index = tab.position
        val tabsView = tabsPresenter.host as TabsHost
        val div2View = (tabsView.layout as TabsLayout).pager
        div2View.setCurrentItem(index)
    }

    /**
     * Ignores both arguments and returns null when delegate is null or the weak referent has been
     * cleared.
     */
    override fun getReferenceTarget(x: Any?, property: PropertyRef): Any? {
        val target = this.delegate as WeakReference<*>?
        return target?.get()
    }

    /**
     * Wraps the task and this instance in a TaskRunnable and posts it through Scheduler after
     * delayMillis; nothing here keeps a handle to cancel it.
     */
    override fun scheduleDelayed(task: ScheduledTask, delayMillis: Long) {
        val runnable = TaskRunnable(23.toByte())
        runnable.owner = this
        runnable.task = task
        Instrumentation.afterInit()
        Scheduler.postDelayed(7, runnable, delayMillis)
    }

    /**
     * Returns true when value is absent from the delegate set, e.g. "b" checked against a set
     * holding only "a" gives true.
     */
    override fun isNotInSet(value: String): Boolean {
        val target = this.delegate as Set<*>
        return value !in target
    }

    override fun isNotFetching(): Any {
        val video = this.delegate as LoadingPresenter
        val loader = video.loader
        val state = loader.state
        // Returns a Boolean typed as Any: true for every loader state except FETCH.
        return state != LoadState.FETCH
    }

    suspend fun sendAppInfo(info: AppInfo) = run {
        // Takes the Context from the holder and sends a one-element list holding info; execute is
        // called directly in this suspend call without a dispatcher switch.
        val processEncoder = this.delegate as ContextHolder
        val context = processEncoder.context as Context
        val apps = Collections.singletonList(info)
        val logger: Logger = PushLogging.logger
        val request = AppInfoRequest(context, apps)
        request.execute()
    }

    /**
     * Builds a fresh table of 62 new Cell objects and sets the table's owner to the delegate.
     * Inside apply, this.owner is the table's property, not a field of this class.
     */
    fun createCells(): CellTable {
        val owner = this.delegate as CellOwner
        val jobStateLabel = CellTable().apply {
            cell1 = Cell()
            cell2 = Cell()
            cell3 = Cell()
            cell4 = Cell()
            cell5 = Cell()
            cell6 = Cell()
            cell7 = Cell()
            cell8 = Cell()
            cell9 = Cell()
            cell10 = Cell()
            cell11 = Cell()
            cell12 = Cell()
            cell13 = Cell()
            cell14 = Cell()
            cell15 = Cell()
            cell16 = Cell()
            cell17 = Cell()
            cell18 = Cell()
            cell19 = Cell()
            cell20 = Cell()
            cell21 = Cell()
            cell22 = Cell()
            cell23 = Cell()
            cell24 = Cell()
            cell25 = Cell()
            cell26 = Cell()
            cell27 = Cell()
            cell28 = Cell()
            cell29 = Cell()
            cell30 = Cell()
            cell31 = Cell()
            cell32 = Cell()
            cell33 = Cell()
            cell34 = Cell()
            cell35 = Cell()
            cell36 = Cell()
            cell37 = Cell()
            cell38 = Cell()
            cell39 = Cell()
            cell40 = Cell()
            cell41 = Cell()
            cell42 = Cell()
            cell43 = Cell()
            cell44 = Cell()
            cell45 = Cell()
            cell46 = Cell()
            cell47 = Cell()
            cell48 = Cell()
            cell49 = Cell()
            cell50 = Cell()
            cell51 = Cell()
            cell52 = Cell()
            cell53 = Cell()
            cell54 = Cell()
            cell55 = Cell()
            cell56 = Cell()
            cell57 = Cell()
            cell58 = Cell()
            cell59 = Cell()
            cell60 = Cell()
            cell61 = Cell()
            cell62 = Cell()
            this.owner = owner
        }
        Instrumentation.afterInit()
        return jobStateLabel
    }

    /**
     * Returns true only when settings are enabled and the feature flag is off, e.g. enabled
     * settings with the flag on gives false.
     */
    fun isFetchPending(): Boolean {
        val wallpaper = this.delegate as FetchController
        val token = wallpaper.cancellation
        // Cancellation is checked first, so a cancelled token throws even where the result would
        // otherwise be false.
        if (token.isCancelled) throw CancellationErrors.toException(token)
        if (wallpaper.settings.enabled) {
            if (!FeatureFlags.current.isEnabled) return true
        }
        return false
    }

    /**
     * Runs the title action for the selected tab only when host, items, the item at the tab
     * position and its action are all non-null; otherwise nothing happens.
     */
    override fun onTabSelected(tab: TabEntry) {
        val tabsPresenter = this.delegate as TabTitlesController
        if (tabsPresenter.host != null) {
            val index = tab.position
            val items = tabsPresenter.items
            // The tab position indexes items directly, so it must lie within the list.
            if (items != null) {
                val item = items.get(index) as TabItem?
                val action = item?.action
                if (action != null) {
                    val eventManager = ((tabsPresenter.host as TabsHost).layout as TabsLayout).eventManager
                    // menuItems on a title action are not used here; a warning is printed when
                    // WARNING is loggable, and the action still proceeds.
                    if (action.menuItems != null) {
                        val handlers = LogSink.handlers
                        val level = LogLevel.WARNING
                        if (LogSink.isLoggable(level)) {
                            LogSink.print(level, "DivTabsEventManager", "non-null menuItems ignored in title click action")
                        }
                    }
                    val dispatcher = eventManager.dispatcher
                    val divView: Div2View = eventManager.divView
                    val resolver = eventManager.bindingContext.resolver
                    // The click is logged before the enabled check, so disabled actions are still
                    // logged.
                    dispatcher.logger.logTabTitleClick(divView, resolver, index, action)
                    val actionHandler = divView.actionHandler
                    // enabled is an expression evaluated with the binding context's resolver; only
                    // a true result dispatches the action as a "click".
                    if (action.enabled.evaluate(resolver) as Boolean) {
                        dispatcher.handleAction(divView, resolver, action, "click", null, actionHandler)
                    }
                }
            }
        }
    }

    /**
     * Ignores forward and returns the delegate itself cast to SharedItem.
     */
    override fun get(forward: Int): IndexedItem {
        val target = this.delegate as SharedItem
        return target
    }

    fun performAccessibilityAction(virtualViewId: Int, action: Int, arguments: Boolean): Boolean {
        val target = this.delegate as WebContentsAccessibilityImpl
        // When U yields null the method returns false at once, before clearNodeInfoCacheForGivenId
        // or h0 run.
        val queued = target.U(virtualViewId, action, arguments) ?: return false
        target.clearNodeInfoCacheForGivenId(virtualViewId)
        target.h0(virtualViewId, queued)
        // Only action 128 adds a second step on o. If U for o with 256 yields a result, that
        // result goes to h0 with -1 and o becomes virtualViewId. If not, o becomes virtualViewId
        // only when the id is not -1 and differs from o.
        if (action == 128) {
            val queued2 = target.U(target.o, 256, true)
            if (queued2 != null) {
                target.h0(-1, queued2)
                target.o = virtualViewId
            } else {
                val currentId = target.o
                if (virtualViewId != -1 && currentId != virtualViewId) {
                    target.o = virtualViewId
                }
            }
        }
        // Any non-null first result returns true, whatever the second step did.
        return true
    }

    override fun onStateChanged(): Any {
        val video = this.delegate as LoadingPresenter
        val loader = video.loader
        val eventBus = video.eventChannel
        // Ordinal 1 reports RESUME_CLICKED and ordinal 2 reports RETRY_CLICKED through
        // eventChannel; any other ordinal reports nothing, and true is returned in every case.
        val ordinal = loader.state.ordinal
        if (ordinal != 1) {
            if (ordinal == 2) {
                video.report(LoadEvent.RETRY_CLICKED, eventBus)
            }
        } else {
            video.report(LoadEvent.RESUME_CLICKED, eventBus)
        }
        return true
    }

    /**
     * Parses a raw string into the StoredValue subclass chosen by the type's ordinal. Parse
     * failures call the delegate error handler with the raw text and return null instead of
     * throwing.
     */
    fun parseStoredValue(type: StoredValueType, name: String, value: String): StoredValue? {
        // Generics are erased, so this cast checks only for Function1; a handler with a different
        // parameter type fails only when invoked.
        @Suppress("UNCHECKED_CAST")
        val errorHandler = this.delegate as Function1<String, Any?>
        val ordinal = type.ordinal
        var result: StoredValue? = null
        when (ordinal) {
            // Strings are stored as given and never rejected.
            0 -> return StringStoredValue(name, value)
            1 -> try {
                // toLong accepts "42" but rejects "12.5", which sends that text to the handler.
                val parseLong = value.toLong()
                result = IntegerStoredValue(name, parseLong)
            } catch (e: NumberFormatException) {
                errorHandler.invoke("Failed to parse stored value: " + value)
            }
            2 -> {
                var parsed: Boolean?
                try {
                    // The strict parse accepts only exact "true" or "false"; anything else, such
                    // as "True" or "1", falls back to an integer read.
                    parsed = value.toBooleanStrictOrNull()
                    if (parsed == null) {
                        // "1" becomes 1 and goes to BooleanConversions.fromInt; text that is not
                        // an integer, such as "yes", throws and leaves parsed null.
                        parsed = BooleanConversions.fromInt(value.toInt())
                    }
                } catch (e: NumberFormatException) {
                    parsed = null
                }
                // A null parsed value, from either failure path, sends the raw text to the
                // handler.
                if (parsed == null) {
                    errorHandler.invoke("Failed to parse stored value: " + value)
                } else {
                    result = BooleanStoredValue(name, parsed)
                }
            }
            3 -> try {
                val parseDouble = value.toDouble()
                result = DoubleStoredValue(name, parseDouble)
            } catch (e: NumberFormatException) {
                errorHandler.invoke("Failed to parse stored value: " + value)
            }
            4 -> try {
                // Only IllegalArgumentException from ColorParser is caught; any other exception
                // propagates.
                val color = ColorParser.parse(value)
                result = ColorStoredValue(name, color, 0)
            } catch (e: IllegalArgumentException) {
                errorHandler.invoke("Failed to parse stored value: " + value)
            }
            5 -> try {
                // The URL is validated but stored unchanged.
                UrlValidator.validate(value)
                result = UrlStoredValue(name, value, 0)
            } catch (e: IllegalArgumentException) {
                errorHandler.invoke("Failed to parse stored value: " + value)
            }
            // These two ordinals report an invalid type, not a parse failure, and return null.
            6, 7 -> {
                errorHandler.invoke("Invalid stored value type: " + type)
                return null
            }
            else -> {
                // Any ordinal beyond the listed ones goes through Failures.noWhenBranchMatched
                // before returning null.
                Failures.noWhenBranchMatched()
                return null
            }
        }
        // A null result here means the handler has already been called.
        return result
    }

    fun onSuggestClicked(args: QueryArgs, suggest: SuggestItem) {
        // The click is reported before the suggestion is opened.
        val controller = this.delegate as SearchController
        (controller.statsReporter as StatsReporter).report(StatsEvent.SUGGEST_CLICKED)
        val opener = controller.queryOpener as QueryOpener
        // The last argument is true outside shopping markets; in a shopping market it is the
        // keep_shopping_vertical experiment value, defaulting to false.
        opener.open(
            -1,
            suggest,
            args,
            if (Markets.isShoppingMarket((opener.configProvider.get() as SearchConfig).market)) {
                Experiments.getBoolean(ExperimentFlags.instance, "keep_shopping_vertical", false)
            } else {
                true
            }
        )
    }

    fun onMenuRequested() {
        // Tracks code 5, then shows the dialog from the lazily provided launcher on the
        // controller's activity, with a callback bound to the controller.
        val controller = this.delegate as SearchController
        (controller.actionTracker as ActionTracker).track(5)
        ((controller.dialogLauncherProvider as LazyProvider).get() as DialogLauncher).show(
            controller.activity as YandexBrowserMainActivity,
            ControllerCallback(5.toByte(), controller)
        )
    }

    override fun scrollToPrevious(view: View): Boolean {
        val pager = view as ViewPager2
        val accessibilityDelegate = this.delegate as PagerAccessibilityDelegate
        // The index is taken from the view passed in, but the pager held by the delegate is the
        // one moved, e.g. current item 3 requests item 2.
        val item = pager.currentItem - 1
        val target = accessibilityDelegate.viewPager as ViewPager2
        // f is called only when r is set on that pager; true is returned either way.
        if (target.r) {
            target.f(item, true)
        }
        return true
    }

    companion object {
        @JvmStatic
        fun reportTranslationClosed(closedByButton: Boolean) {
            // Reports "phrase translated closed" to the tracker named "main", with close method
            // set to "x pressed" when closed by the button and "other" otherwise.
            val dataDrivenMetricsEventBuilder = MetricsParams()
            val reason = if (closedByButton) "x pressed" else "other"
            dataDrivenMetricsEventBuilder.put("close method", reason)
            val config: TrackerConfig = Trackers.config
            val metricaTracker = MetricaReporters.forName("main")
            metricaTracker.report("phrase translated closed", dataDrivenMetricsEventBuilder)
        }

        /**
         * Connects action to a state source and returns a handle that stops it. Only
         * FlowStateSource and CallbackStateSource are handled; a null or other source goes through
         * Failures.noWhenBranchMatched and yields null.
         */
        @JvmStatic
        fun createDisposable(source: StateSource?, scope: CoroutineScope, action: ActionRunner): Releasable? {
            if (source != null) {
                if (source is FlowStateSource) {
                    // Flow sources are collected in a coroutine launched in scope; the returned
                    // releasable holds that job.
                    val job = Coroutines.launch(
                        scope,
                        null,
                        null,
                        StateCollectBlock(source, action, null, 27.toByte()),
                        3
                    )
                    val disposable = JobReleasable(1.toByte())
                    disposable.job = job
                    Instrumentation.afterInit()
                    return disposable
                }
                if (source is CallbackStateSource) {
                    val job = Jobs.jobOf(scope.coroutineContext)
                    val active = BooleanBox(0)
                    val lastValue = ObjectBox(0)

                    // Callback sources are subscribed with listeners that share the active flag,
                    // the scope job and the last delivered value with the code below.
                    val subscription = source.subscribe.invoke(
                        StateUpdateListener(active, job, source, lastValue, action),
                        StateErrorListener(active, job, lastValue, action)
                    ) as Releasable

                    try {
                        // The flag is raised only after subscribe returns. The current value is
                        // then read once, so action gets a value at subscription time without
                        // waiting for the next change.
                        active.value = true
                        if (job.isActive) {
                            val current = source.currentValue.invoke() as StateValue
                            // The value is forwarded only if still active, the scope job is alive
                            // and it differs from lastValue, which skips repeating a value already
                            // delivered.
                            if (active.value && job.isActive && lastValue.value != current) {
                                lastValue.value = current
                                action.invoke(current)
                            }
                        }
                    } catch (e: Throwable) {
                        // If the read or the forward throws, the flag is lowered and the
                        // subscription disposed before rethrowing, so no subscription outlives a
                        // failed setup.
                        active.value = false
                        subscription.dispose()
                        throw e
                    }
                    // The returned releasable holds the same flag and subscription.
                    val disposable = GuardedReleasable(6.toByte())
                    disposable.activeFlag = active
                    disposable.inner = subscription
                    Instrumentation.afterInit()
                    return disposable
                }
            }
            Failures.noWhenBranchMatched()
            return null
        }
    }
}
