/*
 * Renders a home-screen search-bar widget into RemoteViews and collects static helpers that the
 * rest of the program calls. buildRemoteViews hides every optional slot, creates extension views
 * from the subclass's factory map, then hands the pieces to fillRemoteViews. fillRemoteViews draws
 * the trend line, reports trend changes, wires the click intents and shows the extensions
 * container. The companion keeps two lazily built network queues guarded by initLock and adsLock,
 * and routes actions to an extension timer, a patch download or a composite handler. It also reads
 * and writes template fields with "$"-prefixed references, and holds HTTP, coroutine-delay, file
 * and packed-offset helpers.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.activity.result.ActivityResultLauncher
import androidx.collection.ArrayMap
import androidx.compose.ui.Modifier
import com.monetization.ads.network.core.Request
import com.yandex.div.core.view2.Div2View
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONObject
import ru.yandex.searchlib.LaunchActivity

/**
 * Base renderer for the widget. Subclasses must supply the extension factories, an activity
 * launcher, view-model binding and the update callback. Every open member is a hook with a default
 * that buildRemoteViews or fillRemoteViews calls while building one RemoteViews.
 */
abstract class ResourceUtils2 {
    open fun isTrendEnabled(): Boolean = false

    /**
     * Icon for the action button that fillRemoteViews uses when the settings' themeMode is
     * anything other than 1.
     */
    open fun getFallbackIconRes(): Int = 2131237012

    /**
     * Icon for the action button that fillRemoteViews uses only when the settings' themeMode is
     * exactly 1.
     */
    open fun getFallbackIconResAlt(): Int = 2131237013

    /**
     * Picks the outer layout by platform level: below Android 12 (S, API 31) the material layout
     * is used, and from 31 on the sdk31 layout. For example, API 30 gets
     * search_lib_bar_appwidget_outer_material.
     */
    open fun getLayoutResId(): Int =
        if (Build.VERSION. SDK_INT < Build. VERSION_CODES. S) R.layout.search_lib_bar_appwidget_outer_material
        else R.layout.search_lib_bar_appwidget_outer_sdk31

    open fun getLayoutVariant(): Int = 0

    open fun isCompact(): Boolean = false

    /**
     * The flag value is cast to Boolean, so a stored value of any other type throws
     * ClassCastException instead of reading as false.
     */
    open fun isDebugEnabled(): Boolean = DebugFlags.enabled.get() as Boolean

    /**
     * fillRemoteViews calls this with null when the trend is disabled or has no data. The renderer
     * still has to report a drawResult in that case, because that result goes into the change
     * event.
     */
    open fun createTrendView(qbh: TrendData?): TrendRenderer =
        TrendRenderer(qbh)

    open fun createExtras(searchCommand: SearchCommand?, homeScreenId: HomeScreen?): ExtrasBundle? = null

    open fun onRefreshProgress(progress: Int) { }

    abstract fun bindViewModel(lifecycleOwner: ViewModelOwner, owner: TransitionBlock, blockWithTransition: TransitionBlock)

    /**
     * Entry point for one widget update. The model must be a WidgetModel, or the cast throws
     * ClassCastException. A new RemoteViews is created on each call, so every slot this method
     * hides is set explicitly, and fillRemoteViews then shows only what the current model needs.
     */
    open fun buildRemoteViews(context: Context, model: Any): RemoteViews {
        val m = model as WidgetModel
        val layoutId = getLayoutResId()
        val views = RemoteViews(context.packageName, layoutId)
        val searchCommand = m.settings
        val extensionState = m.extensionContext
        val placeholders = m.elements
        val trend = m.trendSettings
        val autocompleteItems = m.dataByKey
        val searchState = m.searchState
        val openSearchTemplatePendingIntent = m.primaryIntent
        val intent = m.secondaryIntent
        val speechSearchLauncher = m.actionIntent
        val cameraPendingIntent = m.extraIntent
        val launchSettingsPendingIntent = m.menuIntent
        val redirNotificationHelper = m.uriFactory

        // Every optional area starts out GONE, so that slots shown by an earlier update do not
        // stay visible when the model no longer asks for them.
        views.setViewVisibility(R.id.search_lib_bar_extensions_container, View.GONE)
        views.setViewVisibility(2131434491, View.GONE)
        views.setViewVisibility(2131434490, View.GONE)
        views.setViewVisibility(2131434488, View.GONE)
        views.setViewVisibility(2131434489, View.GONE)

        // Only the first two button slots are reset here
        for (i in 0 until 2) {
            // Each BUTTONS entry groups four view ids (icon, text, badge, frame), and all four are
            // hidden together so a slot is never left half visible.
            val btn = ButtonLayouts.BUTTONS[i]
            views.setViewVisibility(btn.iconId, View.GONE)
            views.setViewVisibility(btn.textId, View.GONE)
            views.setViewVisibility(btn.badgeId, View.GONE)
            views.setViewVisibility(btn.frameId, View.GONE)
        }

        views.setViewVisibility(2131434476, View.GONE)
        views.setViewVisibility(2131434499, View.GONE)
        views.setViewVisibility(2131434497, View.GONE)
        views.setViewVisibility(2131434496, View.GONE)
        views.setViewVisibility(2131434498, View.GONE)

        // The factory map comes from the subclass. The order of the extension list below follows
        // this map's iteration order.
        val extensions = getExtensionMap()

        // The map size is an upper bound, because entries are skipped when not placed or not
        // visible.
        val rawExtList = ArrayList<ExtensionView>(extensions.size)
        for ((sid, factory) in extensions) {
            // Only extensions whose key appears in the model's elements are created. Each one gets
            // the shared data stored under the same key in dataByKey, or null when that key is
            // absent. Extensions that report themselves invisible are dropped, so they never count
            // toward hasExt.
            if (placeholders.contains(sid)) {
                val sharedStateExt = autocompleteItems[sid] as ExtensionData?
                val models = factory.create(context, extensionState, sharedStateExt, redirNotificationHelper)
                if (models.isVisible())
                    rawExtList.add(models)
            }
        }

        // hasExt is true only when at least one visible extension was built and the context has
        // resources. A null resources object gives false, and fillRemoteViews then keeps the
        // extensions container hidden.
        val hasExt = context.resources?.let { rawExtList.isNotEmpty() } ?: false

        fillRemoteViews(context, searchCommand, views, trend, autocompleteItems, searchState, placeholders,
            rawExtList, openSearchTemplatePendingIntent, intent, speechSearchLauncher,
            cameraPendingIntent, launchSettingsPendingIntent, extensionState,
            redirNotificationHelper, hasExt)
        return views
    }

    /**
     * By default the action button is shown exactly when its PendingIntent is non-null. Overrides
     * receive the context and settings so they can add further conditions.
     */
    open fun isActionVisible(context: Context, searchCommand: WidgetSettings,
            pendingIntentOff2: PendingIntent?): Boolean=
        pendingIntentOff2 != null

    /**
     * Fills the prepared RemoteViews in a fixed order: trend, click targets, action button,
     * primary click, logos, then extensions. The trend step also compares the current trend text
     * with the text saved in preferences and reports an event only when it changed. Subclass hooks
     * (createTrendView, isActionVisible, setSecondaryClickIntent, setPrimaryClickIntent) are
     * called along the way.
     */
    open fun fillRemoteViews(
            context: Context, searchCommand: WidgetSettings, views: RemoteViews,
            trend: TrendSettings, autocompleteItems: Map<String, Any?>, searchState: SearchState,
            placeholders: WidgetElements, rawExtList: ArrayList<ExtensionView>,
            openSearchTemplatePendingIntent: PendingIntent?,
            intent: PendingIntent?, speechSearchLauncher: PendingIntent?,
            cameraPendingIntent: PendingIntent?, launchSettingsPendingIntent: PendingIntent?,
            queryParams: ExtensionContext?, queryProperties: UriFactory?, hasExt: Boolean) {
        // Trend data is looked up under the "trend" key only when the trend setting is on. When
        // the setting is off, trendInfo is null even if data exists, and the update text is shown
        // in its place.
        val trendInfo: TrendData? = if (trend.isEnabled()) autocompleteItems["trend"] as TrendData? else null
        val trendConfig = TrendDefaults.config
        val searchLibEventReporter = SearchLibComponents.instance().reporter
        val trendPrefs = SearchLibComponents.instance().trendPrefs
        val trendView = createTrendView(trendInfo)
        // With data, the renderer draws into the views. Without data, the trend text view is
        // reused to show the application-update string and is made visible.
        if (trendInfo != null) {
            trendView.render(context, views, true)
        } else {
            views.setTextViewText(R.id.search_lib_bar_trend_text,
                context.getString(R.string.searchlib_application_update))
            views.setViewVisibility(R.id.search_lib_bar_trend_text, View.VISIBLE)
        }
        // The draw result is read after render so it reflects this update. It feeds only the
        // draw_result field of the change event below.
        val trendDrawResult = trendView.drawResult()
        // These preferences remember the last trend string that was reported. They are what keeps
        // the change event from firing on every redraw.
        val prefs = trendPrefs.get().prefs as SharedPreferences
        val spreview = prefs.getString(
            "trend_last_string", null)
        val smeta = prefs.getString("trend_last_meta",
            null)
        // The current text is null when there is no trend data. The null then compares against the
        // stored value like any other string.
        val ns = if (trendInfo == null) null else (trendInfo as TrendRecord).text()
        // The event fires only when the stored and current texts differ, and a change to or from
        // null counts. For example, stored "a" with current null reports, while stored null with
        // current null, or stored "a" with current "a", does not.
        if (spreview != ns && (spreview != null || ns != null)
            && (spreview == null || ns == null || spreview != ns)) {
            // The new text is stored and the meta key cleared in two separate edits. Both are
            // applied asynchronously, so the comparison on the next update sees the new text.
            prefs.edit().putString("trend_last_string", ns).apply()
            prefs.edit().putString("trend_last_meta", null)
                .apply()

            // Describes the change. For example, with no trend data: trend null, empty_data true,
            // fresh false, age -1. With data: empty_data depends on TrendChecks.isEmpty, fresh is
            // true and age is 0.
            searchLibEventReporter.report("searchlib_trend_changed", EventReporter.newParams(4).apply {
                values["kind"] = "bar"
                values["trend"] = ns
                values["meta"] = null
                values["empty_data"] =  trendInfo == null || TrendChecks.isEmpty(trendInfo)
                values["fresh"] =  trendInfo != null
                values["age"] =  if (trendInfo == null) -1L else 0L
                // Renderer codes 0 to 3 become the names shown, and any other code is reported as
                // "unknown".
                values["draw_result"] =   when (trendDrawResult) {
                    0 -> "success"
                    1 -> "no_data"
                    2 -> "not_fresh"
                    3 -> "trend_empty"
                    else -> "unknown"
                }
            })
        }
        // The trend text opens the model's primary intent and the search text opens its secondary
        // intent.
        views.setOnClickPendingIntent(R.id.search_lib_bar_trend_text,
            openSearchTemplatePendingIntent)
        views.setOnClickPendingIntent(R.id.search_lib_bar_search_text, intent)
        // When the action is visible, its icon is chosen from the two fallback hooks by themeMode,
        // and its click is set through the overridable setSecondaryClickIntent. Otherwise the
        // button is hidden and no click is set here.
        if (isActionVisible(context, searchCommand, speechSearchLauncher)) {
            views.setImageViewResource(
                R.id.search_lib_bar_action_off2,
                if (searchCommand.themeMode() == 1) getFallbackIconResAlt() else getFallbackIconRes()
            )
            views.setViewVisibility(R.id.search_lib_bar_action_off2, View.VISIBLE)
            setSecondaryClickIntent(views, speechSearchLauncher)
        } else {
            views.setViewVisibility(R.id.search_lib_bar_action_off2, View.GONE)
        }
        // The primary click gets the model's menu intent. The default implementation attaches it
        // only while search is enabled.
        setPrimaryClickIntent(context, views, searchState, launchSettingsPendingIntent)

        // Builds one activity intent that opens the home URI with path "homepage" in
        // LaunchActivity. Request code 0 with FLAG_UPDATE_CURRENT makes repeated updates reuse and
        // refresh the same PendingIntent instead of adding new ones. FLAG_IMMUTABLE keeps the
        // widget host from filling in the intent.
        val forecastPendingIntent = PendingIntent.getActivity(
            context, 0,
            Intent(context, LaunchActivity::class.java)
                .setData(UriFactory.homeUriBuilder().path("homepage").build()),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // Both logo slots share the same intent, so either logo opens the same screen.
        views.setOnClickPendingIntent(R.id.search_lib_bar_item1_logo, forecastPendingIntent)
        views.setOnClickPendingIntent(R.id.search_lib_bar_item2_logo, forecastPendingIntent)

        // The single-mode flag is passed only when the elements are in single mode and exactly one
        // extension is visible. For example, two visible extensions in single mode still bind with
        // false.
        if (hasExt) {
            val racr = (placeholders.isSingleMode() && rawExtList.size == 1)
            for (ext in rawExtList) {
                ext.bind(context, views, racr)
            }
            views.setViewVisibility(R.id.search_lib_bar_extensions_container, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.search_lib_bar_extensions_container, View.GONE)
        }
    }

    /**
     * Default is the shared immutable empty list, and subclasses override it to expose their own
     * entries.
     */
    open fun getSharedStateList(): List<*> {
        return Collections.EMPTY_LIST
    }

    abstract fun getExtensionMap(): ArrayMap<String, ExtensionFactory>
    abstract fun getActivityLauncher(): ActivityResultLauncher<*>
    /**
     * Attaches the menu intent to a fixed view only while search is enabled. Otherwise null is
     * passed in place of the intent.
     */
    open fun setPrimaryClickIntent(context: Context, views: RemoteViews,
            searchState: SearchState, launchSettingsPendingIntent: PendingIntent?) {
        views.setOnClickPendingIntent(
            2131432437,
            if (searchState.isSearchEnabled())
                launchSettingsPendingIntent else null)
    }

    /**
     * fillRemoteViews passes the model's action intent here, despite this parameter's name. An
     * override can send the action button elsewhere.
     */
    open fun setSecondaryClickIntent(views: RemoteViews,
            launchSettingsPendingIntent: PendingIntent?) {
        views.setOnClickPendingIntent(R.id.search_lib_bar_action_off2, launchSettingsPendingIntent)
    }

    abstract fun onUpdate()

    companion object {
        // Created once by getRequestQueue under initLock. It is volatile so the unlocked first
        // read in that method sees a fully assigned reference.
        @Volatile @JvmField var requestQueue: NetworkRequestQueue? = null
        // Built on the first enqueueRequest call under adsLock and reused by every later call.
        @Volatile @JvmField var adsRequestQueue: NetworkRequestQueue? = null
        // Incremented under adsLock once per enqueueRequest call, and nothing shown here
        // decrements it.
        @JvmField var requestCountInQueueForSID: Int = 0
        @Volatile @JvmField var serviceRegistry: NetworkStack? = null

        // Attribute sets read while inflating vector drawables
        @JvmField val VECTOR_DRAWABLE_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.tint,
            android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
            android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight)
        // Attributes read for each vector group element: the name plus pivot, scale, rotation and
        // translation.
        @JvmField val VECTOR_GROUP_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pivotX,
            android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
            android.R.attr.translateX, android.R.attr.translateY)
        // Attributes read for each vector path element: fill, stroke, trim, line-style and alpha
        // values together with the path data.
        @JvmField val VECTOR_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.fillColor,
            android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth,
            android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType)
        // A clip path carries only a name and its path data.
        @JvmField val VECTOR_CLIP_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

        @JvmField val primaryGate = KeyedLambda(954879418, IndexedLambda(5.toByte()), false)
        @JvmField val secondaryGate = KeyedLambda(1918065384, IndexedLambda(6.toByte()), false)
        @JvmField val defaultHandler = SelectorHandler(20.toByte())
        @JvmField val defaultResolver = TemplateReader(0.toByte())
        @JvmField val listenerRegistry = ListenerRegistry()
        // Both feature flags default to false when nothing overrides them.
        @JvmField val downgradeHistoryFlag = FeatureFlag("roomDowngradeHistory", false)
        @JvmField val downgradeContactSyncFlag = FeatureFlag("roomDowngradeContactSync", false)
        // Serializes creation of requestQueue so that concurrent first callers build and start
        // only one queue.
        @JvmField val initLock = Any()
        // Guards both adsRequestQueue creation and the request counter, so the count and the lazy
        // creation change together.
        @JvmField val adsLock = Any()

        // Finds the shared-preferences folder by calling the context's getSharedPrefsFile through
        // reflection with a placeholder name and taking its parent. Any Throwable, such as a
        // missing method, switches to filesDir/../shared_prefs. Either path is returned only if it
        // exists and is a directory, otherwise null.
        @JvmStatic
        fun getSharedPrefsDir(context: Context): File? {
            val parentFile: File? = try {
                (context.javaClass.getMethod("getSharedPrefsFile", String::class.java)
                    .invoke(context, "dummy_file") as File).parentFile
            } catch (e: Throwable) {
                File(context.filesDir, "../shared_prefs")
            }
            if (parentFile != null && parentFile.exists() && parentFile.isDirectory) {
                return parentFile
            }
            return null
        }

        // Routes one action for a view host. Extension actions on a Div2View may start or stop a
        // per-key timer. Download actions fetch a patch. Any other action on a Div2View goes to a
        // lazily built composite handler. Returns true only when a timer update or a download was
        // issued, or when the composite handler says it handled the action. A null action, or a
        // host that is not a Div2View, gives false.
        @JvmStatic
        fun handleAction(expression: ValueExpression?, action: ActionPayload?, args: JSONObject?,
                host: ViewHost?, resolver: ValueResolver, callbacks: DownloadCallbacks?): Boolean {
            if (action != null) {
                if (action is ExtensionActionPayload) {
                    val view = host as? Div2View
                    if (view != null) {
                        val data = action.data()
                        val registry = (view.div2Component as DivComponentGraph).extensionRegistry()
                        // The ids are expression values evaluated against the resolver, so they
                        // can differ from one call to the next.
                        val callbackId = data.callbackId.evaluate(resolver) as String?
                        val extensionId = data.extensionId.evaluate(resolver) as String?
                        val param = if (expression != null) expression.evaluate(resolver) as String? else null
                        // The JSON args are wrapped in a bridge that holds a reference to the
                        // view. With null args there is no bridge, the "type" lookup below yields
                        // null, and no timer changes.
                        val extensionArgs: ExtensionBridge? = if (args != null) {
                            val marker = ExtensionBridge.DEFAULT
                            val ref = ViewRef(0.toByte())
                            ref.view = view
                            InitHook.onCreated()
                            ExtensionBridge(args, resolver, ref, 22.toByte())
                        } else {
                            null
                        }
                        // Without an extension registered for this view the call falls through and
                        // returns false.
                        val extension = ExtensionLookup.find(view)
                        if (extension != null) {
                            val outcome = extension.callAction(extensionId, param, resolver,
                                ArgCallback(6.toByte(), callbackId), ViewErrorSink(view))
                            // An error outcome is reported against the view under
                            // "extension_action". A failure outcome then becomes a null
                            // invocation, so the method returns false.
                            val error = Outcome.errorOf(outcome)
                            if (error != null) {
                                ErrorReporter.report(view, "extension_action", error)
                            }
                            val invocation = (if (outcome is OutcomeFailure) null else outcome) as ExtensionInvocation?
                            if (invocation != null) {
                                // Walks the registry listeners that match this invocation. The
                                // first listener reached with a "start" or "stop" type returns
                                // true from inside its compare-and-set loop. With any other type
                                // every listener is skipped, and the exhausted iterator returns
                                // false.
                                val iterator = registry.listeners.asSequence().filter(InvocationMatcher(16.toByte(), invocation)).map(ListenerMapper(2.toByte())).iterator()
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        return false
                                    }
                                    val listener = iterator.next() as TimerExtensionListener
                                    val key = invocation.key
                                    val idle = IdleTimerState.INSTANCE
                                    // The command comes from the "type" entry of the parsed args.
                                    // A parse failure is turned into null so it acts like no
                                    // command.
                                    val type: Any? = if (extensionArgs != null) {
                                        var parsed: Any? = ArgsParser.toMap(extensionArgs)
                                        if (parsed is OutcomeFailure) {
                                            parsed = null
                                        }
                                        (parsed as Map<*, *>?)?.get("type")
                                    } else {
                                        null
                                    }
                                    // Start keeps a running count: an idle key becomes running
                                    // with 1, and any other state becomes running with its ticks
                                    // plus 1. For example, paused with 3 ticks becomes running
                                    // with 4. The loop rereads and retries whenever another thread
                                    // replaced the map between the read and the compareAndSet.
                                    if (type == "start") {
                                        val timers = listener.stateFor(view).timers
                                        while (true) {
                                            val current = timers.value
                                            val map = current as Map<*, *>
                                            val state = map[key] as TimerState? ?: idle
                                            var count = 1L
                                            if (state != idle) {
                                                val ticks: Long = when (state) {
                                                    is RunningTimerState -> state.ticks
                                                    is StoppedTimerState -> state.ticks
                                                    is PausedTimerState -> state.ticks
                                                    else -> {
                                                        Failures.noWhenBranch()
                                                        return false
                                                    }
                                                }
                                                count = 1L + ticks
                                            }
                                            val running = RunningTimerState(count)
                                            if (timers.compareAndSet(current, MapPlus.plus(map, Pair(key, running)))) {
                                                return true
                                            }
                                        }
                                    }
                                    // Stop keeps the tick count and marks the key stopped: running
                                    // with 5 ticks becomes stopped with 5, and an idle key becomes
                                    // stopped with 0. It uses the same retry loop as start, so a
                                    // concurrent update is never overwritten.
                                    if (type == "stop") {
                                        val timers = listener.stateFor(view).timers
                                        while (true) {
                                            val current = timers.value
                                            val map = current as Map<*, *>
                                            val state = map[key] as TimerState? ?: idle
                                            val ticks: Long = if (state == idle) {
                                                0L
                                            } else if (state is RunningTimerState) {
                                                state.ticks
                                            } else if (state is StoppedTimerState) {
                                                state.ticks
                                            } else if (state is PausedTimerState) {
                                                state.ticks
                                            } else {
                                                Failures.noWhenBranch()
                                                return false
                                            }
                                            // Ticks are set on the new state before the
                                            // compareAndSet publishes it, so readers never see a
                                            // stopped state without its count.
                                            val stopped = StoppedTimerState()
                                            stopped.ticks = ticks
                                            InitHook.onCreated()
                                            if (timers.compareAndSet(current, MapPlus.plus(map, Pair(key, stopped)))) {
                                                return true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (host is Div2View) {
                    // Action-level success and fail lists take precedence. The callback lists are
                    // used only when the action leaves them null. For example, an action with its
                    // own fail list but no success list uses callbacks.successActions and its own
                    // failActions.
                    if (action is DownloadActionPayload) {
                        val data = action.data()
                        val view = host
                        val uri = data.url.evaluate(resolver) as Uri
                        var successActions: List<*>? = data.successActions
                        if (successActions == null) {
                            successActions = callbacks?.successActions
                        }
                        var failActions: List<*>? = data.failActions
                        if (failActions == null && callbacks != null) {
                            failActions = callbacks.failActions
                        }
                        val url = uri.toString()
                        val handler = DownloadCallbackHandler(view, failActions, resolver, successActions)
                        val div2Component = view.div2Component as DivComponentGraph
                        val viewConfig = div2Component.viewConfig
                        val clientHolder = div2Component.actionComponents.clientHolder()
                        // A downloader configured on the view wins. Otherwise one is built around
                        // the action components' client, or the stub is used when there is no
                        // client.
                        var downloader = viewConfig.downloader
                        if (downloader == null) {
                            val client = clientHolder.client
                            downloader = if (client == null) {
                                PatchDownloader.STUB
                            } else {
                                DefaultPatchDownloader(client)
                            }
                        }
                        view.f(downloader.download(view, url, handler))
                        // A download action returns true whatever the downloader produces.
                        return true
                    }
                    // The expression is evaluated only when present, and otherwise the handler
                    // receives a null parameter.
                    var param: String? = null
                    if (expression != null) {
                        param = expression.evaluate(resolver) as String?
                    }
                    val view = host
                    val components = (view.div2Component as DivComponentGraph).actionComponents
                    var handler: Any? = components.handlerCache
                    // The composite handler is created lazily on first use
                    val lock = handler
                    // The uninitialized marker doubles as the lock. The cache is read again inside
                    // the lock, so only the first thread collects the handlers, and a thread that
                    // waited picks up the handler already stored.
                    if (lock is UninitializedMarker) {
                        synchronized(lock) {
                            var current: Any? = components.handlerCache
                            if (current is UninitializedMarker) {
                                val set = components.collectHandlers()
                                current = CompositeActionHandler(set)
                                components.handlerCache = current
                            }
                            handler = current
                        }
                    }
                    // The composite handler's own answer becomes the result for every action that
                    // is neither an extension action nor a download.
                    return (handler as CompositeActionHandler).handle(param, action, view, resolver)
                }
            }
            return false
        }

        // Folds the bytes from last to first, starting from the length plus one: each step
        // multiplies by 257 and XORs in the sign-extended byte. Null gives 0 and an empty array
        // gives 1. For example, [1] gives 2 * 257 = 514, and 514 xor 1 = 515, while a byte of 0xFF
        // XORs in -1. Int overflow wraps silently.
        @JvmStatic
        fun hashBytes(bytes: ByteArray?): Int {
            if (bytes == null) {
                return 0
            }
            var length = bytes.size
            var hash = length + 1
            length--
            while (length >= 0) {
                hash = hash * 257 xor bytes[length].toInt()
                length--
            }
            return hash
        }

        // Decides whether a response may be stored. The listed status codes pass by default. 302
        // and 307 pass only with an Expires header, a max-age, or a public or private directive.
        // Every other code is rejected. A code that passes is still refused when either the
        // response or the request says no-store. For example, a 302 with only max-age=60 is
        // cacheable unless no-store is present.
        @JvmStatic
        fun isCacheable(response: HttpResponseData, request: HttpRequestData): Boolean {
            when (response.code) {
                200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {}
                302, 307 -> {
                    val expires = response.headers.get("Expires")
                    if (expires == null && response.cacheControl().maxAgeSeconds == -1
                        && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                        return false
                    }
                }
                else -> return false
            }
            return !response.cacheControl().noStore && !request.cacheControl().noStore
        }

        // A URI matching the pattern always allows a custom tab. Otherwise the answer is true
        // unless debug settings are active with disable_custom_tab set. For example, an intent
        // with no data allows a tab unless that debug switch is on.
        @JvmStatic
        fun canOpenInCustomTab(intent: Intent?): Boolean {
            val data = intent?.data
            val matches = if (data != null) {
                val s = data.toString()
                CustomTabPatterns.URL_PATTERN.toRegex().matches(s)
            } else {
                false
            }
            if (matches) {
                return true
            }
            val settings = DebugSettingsHolder.settings
            return !(settings.isActive() && SettingsReader.getBoolean(settings, "disable_custom_tab", false))
        }

        // Canonicalizes only the parent directory and compares the file's canonical path with its
        // absolute path, so a mismatch means the last component is a link. When they match and the
        // file is missing, the parent listing is searched for an entry matching the canonical
        // file, which catches a link whose target is gone. Canonicalization can throw IOException.
        @JvmStatic
        @Throws(IOException::class)
        fun isSymlink(file: File): Boolean {
            val fileInCanonicalDir = if (file.parent == null) {
                file
            } else {
                File(file.parentFile.canonicalFile, file.name)
            }
            if (fileInCanonicalDir.canonicalFile == fileInCanonicalDir.absoluteFile) {
                if (!file.exists()) {
                    val canonicalFile = file.canonicalFile
                    val parentFile = canonicalFile.parentFile
                    if (parentFile != null && parentFile.exists()) {
                        val files = parentFile.listFiles(SameFileFilter(canonicalFile))
                        if (files != null && files.size > 0) {
                            return true
                        }
                    }
                }
                return false
            }
            return true
        }

        // Every method except GET and HEAD may carry a body. The comparison is case-sensitive, so
        // "get" is allowed.
        @JvmStatic
        fun permitsRequestBody(method: String): Boolean =
            method != "GET" && method != "HEAD"

        // Exactly these five methods must carry a body. Others, such as DELETE, only may.
        @JvmStatic
        fun requiresRequestBody(method: String): Boolean =
            method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT"

        /** Adds an integer offset to a packed float offset. */
        @JvmStatic
        fun plusIntOffset(value: Long, offset: Long): Long {
            // The high 32 bits hold x as float bits, and the offset's high half is added as an
            // integer. For example, x = 1.5 with an offset x of 2 gives 3.5.
            val x = Float.fromBits((value shr 32).toInt()) + (offset shr 32).toInt()
            val y = Float.fromBits((value and 0xffffffffL).toInt()) + (offset and 0xffffffffL).toInt()
            // The y bits are masked before combining. Otherwise a negative float's sign extension
            // would overwrite the x half.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /** Rounds a packed float offset to a packed integer offset. */
        @JvmStatic
        fun roundToIntOffset(value: Long): Long {
            // Math.round on a float returns an Int, with halves rounding toward positive infinity:
            // 2.5 becomes 3, -2.5 becomes -2, and NaN becomes 0.
            val round = Math.round(Float.fromBits((value shr 32).toInt()))
            return (Math.round(Float.fromBits((value and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                (round.toLong() shl 32)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAll(reader: BufferedReader): String {
            // Joins the lines with a newline between them but not after the last one. An empty
            // reader yields "", and "\r\n" endings come back as "\n" because readLine strips them.
            // The reader is not closed here.
            val builder = StringBuilder()
            var line = reader.readLine()
            var first = true
            while (line != null) {
                if (!first) {
                    builder.append('\n')
                }
                first = false
                builder.append(line)
                line = reader.readLine()
            }
            return builder.toString()
        }

        // Same lookup as readFunctionOrDefault, with an identity converter and a validator that
        // accepts every value.
        @JvmStatic
        fun readColorOrDefault(context: TemplateEnvironment, json: JSONObject, field: String, isOptional: Boolean,
                parentValue: FieldTemplate?): FieldTemplate =
            readFunctionOrDefault(context, json, field, isOptional, parentValue,
                Converters.IDENTITY, Converters.ALWAYS_VALID)

        // A present value becomes a field, wrapped as a reference when a "$" key also exists. Only
        // a MISSING_VALUE error falls back, in order, to the "$" reference, then the parent
        // template, then an optional placeholder. Any other error, or a required field with none
        // of these, rethrows the original exception.
        @JvmStatic
        fun readLazyOrDefault(context: TemplateEnvironment, json: JSONObject,
                field: String, isOptional: Boolean, parentValue: FieldTemplate?, defaultValue: Lazy<*>?): FieldTemplate {
            try {
                return createField(context, json, field, isOptional,
                    JsonReading.readLazy(context, json, field, defaultValue))
            } catch (ex: ParsingError) {
                if (ex.reason != ParsingReason.MISSING_VALUE) throw ex
                val templateValue = readReference(context, json, field)
                return fieldFromParent(isOptional, templateValue, parentValue)
                    ?: run {
                        throw ex
                    }
            }
        }

        // Same missing-value fallback as readLazyOrDefault, applied to a value passed through the
        // converter and validator.
        @JvmStatic
        fun readFunctionOrDefault(context: TemplateEnvironment, json: JSONObject, field: String,
                isOptional: Boolean, parentValue: FieldTemplate?, conv: Function1<*, *>, valueValidator:
                ValueValidator): FieldTemplate {
            try {
                return createField(context, json, field, isOptional,
                    JsonReading.readConverted(json, field, conv, valueValidator))
            } catch (ex: ParsingError) {
                if (ex.reason != ParsingReason.MISSING_VALUE) throw ex
                val templateValue = readReference(context, json, field)
                return fieldFromParent(isOptional, templateValue, parentValue)
                    ?: run {
                        throw ex
                    }
            }
        }

        // Expression form with identity conversion and no validation limit.
        @JvmStatic
        fun readResolvedOrDefault(context: TemplateEnvironment, json: JSONObject,
                field: String, mutation: TypeHelper, isOptional: Boolean, parentValue: FieldTemplate?): FieldTemplate =
            readResolvedFunctionOrDefault(context, json, field, mutation, isOptional, parentValue,
                Converters.IDENTITY, Converters.ALWAYS_VALID)

        // Reads the field as an expression typed by the helper. Its fallback chain matches the
        // other throwing readers, so a required field with neither a value, a "$" reference nor a
        // parent rethrows.
        @JvmStatic
        fun readResolvedFunctionOrDefault(context: TemplateEnvironment, json: JSONObject,
                field: String, mutation: TypeHelper, isOptional: Boolean, parentValue: FieldTemplate?,
                conv: Function1<*, *>, valueValidator: ValueValidator): FieldTemplate {
            try {
                return createField(context, json, field, isOptional,
                    ExpressionReading.read(context, json, field, mutation, conv, valueValidator))
            } catch (ex: ParsingError) {
                if (ex.reason != ParsingReason.MISSING_VALUE) throw ex
                val templateValue = readReference(context, json, field)
                return fieldFromParent(isOptional, templateValue, parentValue)
                    ?: run {
                        throw ex
                    }
            }
        }

        // List variant of the throwing readers. Errors from the list parser other than
        // MISSING_VALUE propagate unchanged.
        @JvmStatic
        fun readLazyJsonOrDefault(context: TemplateEnvironment, json: JSONObject,
                field: String, isOptional: Boolean, parentValue: FieldTemplate?,
                defaultValue: Lazy<*>?, parser: ListValidator): FieldTemplate {
            try {
                return createField(context, json, field, isOptional,
                    JsonReading.readLazyList(context, json, field, defaultValue, parser))
            } catch (ex: ParsingError) {
                if (ex.reason != ParsingReason.MISSING_VALUE) throw ex
                val templateValue = readReference(context, json, field)
                return fieldFromParent(isOptional, templateValue, parentValue)
                    ?: run {
                        throw ex
                    }
            }
        }

        // Uses the fixed key "colors" and never rethrows. The order is a value, then "$colors",
        // then the parent, then the OPTIONAL or NULL placeholder. For example, an optional field
        // with nothing present yields OPTIONAL, and a required one yields NULL.
        @JvmStatic
        fun readColorsOrDefault(context: TemplateEnvironment, json: JSONObject, mutation: TypeHelper,
                isOptional: Boolean, parentValue: FieldTemplate?, parser: ListValidator): FieldTemplate {
            val colors = ExpressionReading.readColors(context, json, "colors", mutation, parser)
            if (colors != null) {
                return createField(context, json, "colors", isOptional, colors)
            }
            val reference = readReference(context, json, "colors")
            if (reference != null) {
                return ReferenceField(fallbackValue(parentValue), reference, isOptional)
            }
            if (parentValue != null) {
                return FieldOps.withOptional(parentValue, isOptional)
            }
            if (isOptional) {
                return PlaceholderField.OPTIONAL
            }
            return PlaceholderField.NULL
        }

        // Non-throwing lazy reader: a null read is treated as missing and resolved through the
        // same reference, parent and placeholder chain as readColorsOrDefault.
        @JvmStatic
        fun readNamedLazyOrDefault(context: TemplateEnvironment,
                json: JSONObject, field: String, isOptional: Boolean, parentValue: FieldTemplate?,
                defaultValue: Lazy<*>?): FieldTemplate {
            val value = JsonReading.readOptionalLazy(context, json, field, defaultValue)
            if (value != null) {
                return createField(context, json, field, isOptional, value)
            }
            val reference = readReference(context, json, field)
            if (reference != null) {
                return ReferenceField(fallbackValue(parentValue), reference, isOptional)
            }
            if (parentValue != null) {
                return FieldOps.withOptional(parentValue, isOptional)
            }
            if (isOptional) {
                return PlaceholderField.OPTIONAL
            }
            return PlaceholderField.NULL
        }

        // Converted-value form of the non-throwing chain.
        @JvmStatic
        fun readNamedFunctionOrDefault(context: TemplateEnvironment,
                json: JSONObject, field: String, isOptional: Boolean, parentValue: FieldTemplate?,
                conv: Function1<*, *>): FieldTemplate {
            val value = JsonReading.readOptionalConverted(context, json, field, conv)
            if (value != null) {
                return createField(context, json, field, isOptional, value)
            }
            val reference = readReference(context, json, field)
            if (reference != null) {
                return ReferenceField(fallbackValue(parentValue), reference, isOptional)
            }
            if (parentValue != null) {
                return FieldOps.withOptional(parentValue, isOptional)
            }
            if (isOptional) {
                return PlaceholderField.OPTIONAL
            }
            return PlaceholderField.NULL
        }

        // Expression form of the non-throwing chain. The reader is given null as its default, so
        // absence shows up as null here.
        @JvmStatic
        fun readEnumOrDefault(context: TemplateEnvironment, json: JSONObject,
                field: String, mutation: TypeHelper, isOptional: Boolean, parentValue: FieldTemplate?,
                conv: Function1<*, *>, valueValidator: ValueValidator): FieldTemplate {
            val expression = ExpressionReading.readOptional(context, json, field, mutation, conv, valueValidator, null)
            if (expression != null) {
                return createField(context, json, field, isOptional, expression)
            }
            val reference = readReference(context, json, field)
            if (reference != null) {
                return ReferenceField(fallbackValue(parentValue), reference, isOptional)
            }
            if (parentValue != null) {
                return FieldOps.withOptional(parentValue, isOptional)
            }
            if (isOptional) {
                return PlaceholderField.OPTIONAL
            }
            return PlaceholderField.NULL
        }

        // Enum read with default type handling, identity conversion and no validation limit.
        @JvmStatic
        fun readDefaultEnumOrDefault(context: TemplateEnvironment, json: JSONObject,
                field: String, isOptional: Boolean, parentValue: FieldTemplate?): FieldTemplate =
            readEnumOrDefault(context, json, field,
            TypeHelpers.DEFAULT,
            isOptional, parentValue, Converters.IDENTITY, Converters.ALWAYS_VALID)

        // Lazy-list form of the non-throwing chain.
        @JvmStatic
        fun readListOrDefault(context: TemplateEnvironment, json: JSONObject,
                field: String, isOptional: Boolean, parentValue: FieldTemplate?, defaultValue: Lazy<*>?): FieldTemplate {
            val list = JsonReading.readOptionalLazyList(context, json, field, defaultValue)
            if (list != null) {
                return createField(context, json, field, isOptional, list)
            }
            val reference = readReference(context, json, field)
            if (reference != null) {
                return ReferenceField(fallbackValue(parentValue), reference, isOptional)
            }
            if (parentValue != null) {
                return FieldOps.withOptional(parentValue, isOptional)
            }
            if (isOptional) {
                return PlaceholderField.OPTIONAL
            }
            return PlaceholderField.NULL
        }

        // Reads entries under the fixed key "color_map", with the same reference, parent and
        // placeholder fallback.
        @JvmStatic
        fun readColorMapOrDefault(context: TemplateEnvironment, json: JSONObject, isOptional: Boolean,
                parentValue: FieldTemplate?, parser: EntryParser, parser2: ListValidator): FieldTemplate {
            val list = JsonReading.readOptionalEntries(context, json, "color_map", parser, parser2)
            if (list != null) {
                return createField(context, json, "color_map", isOptional, list)
            }
            val reference = readReference(context, json, "color_map")
            if (reference != null) {
                return ReferenceField(fallbackValue(parentValue), reference, isOptional)
            }
            if (parentValue != null) {
                return FieldOps.withOptional(parentValue, isOptional)
            }
            if (isOptional) {
                return PlaceholderField.OPTIONAL
            }
            return PlaceholderField.NULL
        }

        // Reads the converted list under the fixed key "transition_triggers", falling back the
        // same way when it is absent.
        @JvmStatic
        fun readTransitionTriggersOrDefault(
            context: TemplateEnvironment,
            json: JSONObject,
            isOptional: Boolean,
            parentValue: FieldTemplate?,
            conv: Function1<*, *>,
            parser: ListValidator
        ): FieldTemplate {
            val list = JsonReading.readOptionalConvertedList(context, json, "transition_triggers", conv, parser)
            if (list != null) {
                return createField(context, json, "transition_triggers", isOptional, list)
            }
            val reference = readReference(context, json, "transition_triggers")
            if (reference != null) {
                return ReferenceField(fallbackValue(parentValue), reference, isOptional)
            }
            if (parentValue != null) {
                return FieldOps.withOptional(parentValue, isOptional)
            }
            if (isOptional) {
                return PlaceholderField.OPTIONAL
            }
            return PlaceholderField.NULL
        }

        /** Reads the "$"-prefixed template reference of a field. */
        @JvmStatic
        fun readReference(expressionResolver: TemplateLogger, json: JSONObject, field: String): String? =
            JsonReading.readOptional(expressionResolver, json, "\$" + field, defaultResolver) as String?

        @JvmStatic
        fun fieldFromParent(isOptional: Boolean, templateValue: String?, parentValue: FieldTemplate?): FieldTemplate? {
            // A template reference beats the parent, and the parent beats a placeholder. Null
            // comes back only for a required field with neither reference nor parent, and the
            // throwing readers turn that null into a rethrow.
            if (templateValue != null) {
                return ReferenceField(fallbackValue(parentValue), templateValue, isOptional)
            }
            if (parentValue != null) {
                return FieldOps.withOptional(parentValue, isOptional)
            }
            // This branch is reached only for optional fields, so it always yields OPTIONAL.
            if (isOptional) {
                return if (isOptional) PlaceholderField.OPTIONAL else PlaceholderField.NULL
            }
            return null
        }

        @JvmStatic
        fun createField(expressionResolver: TemplateLogger, json: JSONObject, field: String,
            isOptional: Boolean, value: Any?): FieldTemplate {
            // A value that sits next to a "$" reference key is kept as the reference's fallback.
            // Otherwise it becomes a plain value field.
            val ex = readReference(expressionResolver, json, field)
            return if (ex != null) {
                ReferenceField(value, ex, isOptional)
            } else {
                ValueField(value, isOptional)
            }
        }

        // Gives the value a field would use if its reference cannot be resolved: the value itself
        // for a ValueField, the stored fallback for a ReferenceField, and null for anything else,
        // including a null parent.
        @JvmStatic
        fun fallbackValue(field: FieldTemplate?): Any? {
            if (field is ValueField) {
                return field.value
            }
            if (field is ReferenceField) {
                return field.fallback
            }
            return null
        }

        @JvmStatic
        fun getRequestQueue(context: Context): NetworkRequestQueue {
            // Double-checked creation: the fast path skips the lock once the queue exists. The
            // context and pool size matter only on the first call. The new queue is stored and
            // started inside the lock.
            val queue = requestQueue
            if (queue == null) {
                return synchronized(initLock) {
                    var created = requestQueue
                    if (created == null) {
                        created = NetworkFactory.newRequestQueue(context, ThreadPools.defaultSize(context))
                        requestQueue = created
                        created.start()
                    }
                    created
                }
            }
            return queue
        }

        @JvmStatic
        fun enqueueRequest(context: Context, request: Request) {
            // Each call bumps the counter under the lock. The first call builds a single-thread
            // queue with no cache, registers the tracker and a listener bound to that queue, and
            // starts it. The request is added outside the lock.
            val queue = synchronized(adsLock) {
                requestCountInQueueForSID++
                var current = adsRequestQueue
                if (current == null) {
                    val network = NetworkFactory.createNetwork(context, SdkConfigSource(context.applicationContext))
                    current = NetworkRequestQueue(EmptyCache(), network, 1)
                    current.register(RequestTracker())
                    val listener = QueueBoundListener()
                    listener.queue = current
                    InitHook.onCreated()
                    current.register(listener)
                    current.start()
                    adsRequestQueue = current
                }
                current
            }
            queue.add(request)
        }

        /** Passes debug overrides as request parameters. */
        @JvmStatic
        fun appendDebugParams(function: (String, String) -> Any?) {
            val settings = MapiDebugSettingsHolder.settings
            // An explicit fqdn takes priority over the communal login, and empty strings count as
            // unset. For example, fqdn "h" with no port gives a proxy at h:0.
            val fqdn = SettingsReader.getString(settings, "fqdn", "").takeIf { it.length > 0 }
            val proxy: ProxyAddress? = if (fqdn != null) {
                ProxyAddress(fqdn, SettingsReader.getInt(settings, "port", 0))
            } else {
                val login = SettingsReader.getString(settings, "communal_login", "").takeIf { it.length > 0 }
                if (login != null) {
                    // Without an fqdn but with a login, the host is built from the chosen data
                    // center's code, which defaults to VLA, and the port from the login.
                    val dc = (SettingsReader.getEnum(settings, "communal_dc", DataCenter.VLA,
                        DataCenter.values()) as DataCenter).code()
                    ProxyAddress("bromapi-communal-proxy-" + dc + "." + dc + ".yp-c.example",
                        CommunalPorts.portFor(login))
                } else {
                    null
                }
            }
            // With a proxy, each comma-separated node gets one "srcrwr" entry shaped
            // node:host:port:timeout. For example, nodes "A,B", host h, port 80 and timeout 0 give
            // "A:h:80:0" and "B:h:80:0". An empty node list still splits into one empty node.
            if (proxy != null) {
                val timeout = SettingsReader.getInt(settings, "timeout", 0)
                for (node in SettingsReader.getString(settings, "mapi_nodes", "").split(',')) {
                    function("srcrwr", node + ":" + proxy.host() + ":" + proxy.port() + ":" + timeout)
                }
            }
            // Each remaining debug override is passed only when its setting is non-empty.
            val cmadmSet = SettingsReader.getString(settings, "cmadm_set", "").takeIf { it.length > 0 }
            if (cmadmSet != null) {
                function("cmadm_set", cmadmSet)
            }
            val mockId = SettingsReader.getString(settings, "mock_id", "").takeIf { it.length > 0 }
            if (mockId != null) {
                function("useproto", mockId)
            }
            val abFlags = SettingsReader.getString(settings, "ab_flags", "").takeIf { it.length > 0 }
            if (abFlags != null) {
                function("ab_flags", abFlags)
            }
            if (SettingsReader.getBoolean(settings, "send_local_time", false)) {
                // Seconds since the epoch by integer division of milliseconds, so 12345 ms gives
                // "12".
                function("unixtime", (System.currentTimeMillis() / 1000L).toString())
            }
        }

        /** Suspends until cancelled. */
        @JvmStatic
        fun awaitResume(callback: ContinuationBase) {
            // A frame whose label has the sign bit set is being re-entered, so the bit is cleared
            // and the frame reused. Otherwise a new frame wraps the callback.
            val frame: AwaitForeverFrame =
                if (callback is AwaitForeverFrame && (callback.label and Int.MIN_VALUE) != 0) {
                    callback.label = callback.label - Int.MIN_VALUE
                    callback
                } else {
                    AwaitForeverFrame(callback)
                }
            val result = frame.result
            val suspended = SuspendState.COROUTINE_SUSPENDED
            val label = frame.label
            // Label 0 is the first entry: it records label 1 and suspends on a cancellable
            // continuation that nothing resumes. At label 1 a failure result, such as
            // cancellation, is rethrown. Any path that does not return here goes on to
            // Failures.unreachable.
            if (label != 0) {
                if (label != 1) {
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return
                }
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                frame.label = 1
                val continuation = AwaitContinuation(1, Intercepts.intercepted(frame))
                continuation.initCancellability()
                if (continuation.getResult() === suspended) {
                    return
                }
            }
            Failures.unreachable()
        }

        @JvmStatic
        fun createContextHolder(context: Context): AppContextHolder {
            // Only the application context is stored, so the holder does not refer to the
            // component that passed it in.
            val applicationContext = context.applicationContext
            val holder = AppContextHolder()
            holder.context = applicationContext
            InitHook.onCreated()
            return holder
        }

        // With no pending cause, an exception from close propagates. With a cause, a close failure
        // is attached to that cause as suppressed and not thrown, so the original error stays
        // primary. A null closeable does nothing.
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    ThrowableOps.addSuppressed(cause, closeException)
                }
            }
        }

        @JvmStatic
        fun copyVector(values: VectorValues): VectorValues {
            // The copy's own size drives the loop, so the source must have at least as many
            // entries as a new instance has.
            val copy = values.newInstance()
            val size = copy.size()
            for (index in 0 until size) {
                copy.set(index, values.get(index))
            }
            return copy
        }

        /** Builds a flow that re-emits whenever one of the given tables (or views over them) changes. */
        @JvmStatic
        fun createInvalidationFlow(database: TrackedDatabase, inTransaction: Boolean, tableNames: Array<String>,
                block: Function2<*, *, *>): InvalidationFlow {
            val invalidationTracker = database.invalidationTracker
            // Names are copied so later changes to the caller's array do not affect the lookup.
            val names = Arrays.copyOf(tableNames, tableNames.size)
            CommonChecks.requireReady(invalidationTracker.owner)
            val registry = invalidationTracker.registry
            val resolved = TableNameSet()
            for (name in names) {
                // Names are lowercased with Locale.ROOT before the lookup, so case and device
                // locale do not matter. A view is replaced by the tables it reads, so a view over
                // tables a and b observes both a and b.
                val viewTables = registry.viewTables[name.lowercase(Locale.ROOT)]
                if (viewTables != null) {
                    resolved.addAll(viewTables)
                } else {
                    resolved.add(name)
                }
            }
            val resolvedNames = TableNameSets.build(resolved).toTypedArray()
            val tableIds = IntArray(resolvedNames.size)
            var pair: Pair<Array<String>, IntArray>?
            var index = 0
            while (true) {
                if (index >= resolvedNames.size) {
                    pair = Pair(resolvedNames, tableIds)
                    break
                }
                val name = resolvedNames[index]
                // Each resolved name must map to a table id. An unknown name goes to
                // illegalArgument with the table name in the message.
                val id = registry.tableIds[name.lowercase(Locale.ROOT)]
                if (id == null) {
                    Failures.illegalArgument("There is no table with name " + name)
                    pair = null
                    break
                }
                tableIds[index] = id
                index++
            }
            val observedNames = pair!!.first
            val observedIds = pair.second
            // On start, the source syncs the invalidation tracker, and on completion it hands the
            // tracker to cleanup. The tracker is thus updated whenever collection begins or ends.
            val upstream = FlowBuffers.buffer(
                FlowOps.onCompletion(
                    FlowOps.onStart(
                        Flows.fromSource(TableChangeSource(registry, observedIds, true, true, observedNames, null)),
                        TrackerSyncAction(invalidationTracker, null, 15.toByte())),
                    TrackerCleanup(invalidationTracker, null)),
                -1, 2)
            // The flow keeps the database, the transaction flag and the block with the buffered
            // upstream of table changes.
            val flow = InvalidationFlow()
            flow.upstream = upstream
            flow.database = database
            flow.inTransaction = inTransaction
            flow.block = block
            InitHook.onCreated()
            return flow
        }

        @JvmStatic
        fun createNetworkStack(context: Context): NetworkStack {
            val configSource = SdkConfigSource(context)
            val config = configSource.store.load(configSource.key)
            // A disabled network stack in the stored config gives the empty stack without building
            // any clients.
            if (config.networkStackEnabled) {
                // Touching the native probe checks that the client library can load. A
                // VirtualMachineError, such as running out of memory, is rethrown, and any other
                // Error yields the empty stack.
                try {
                    NativeClientProbe.instance
                } catch (e: VirtualMachineError) {
                    throw e
                } catch (e: Error) {
                    return NetworkStacks.EMPTY
                }
                val factory = HttpClientFactory(context, configSource)
                // Builds four clients. The network client gets the default pool size plus one
                // thread. The ping client gets 4 threads. The image client gets the configured
                // count, or 4 when that is null or 0. The script client gets the default pool
                // size.
                val network = factory.createClient(ThreadPools.defaultSize(context) + 1, ".Network", null, false)
                var imageThreads = 4
                val ping = factory.createClient(4, ".Ping", null, false)
                val imageConfigSource = SdkConfigSource(context)
                val imageThreadCount = imageConfigSource.store.load(imageConfigSource.key).imageThreadCount
                if (imageThreadCount != null && imageThreadCount != 0) {
                    imageThreads = imageThreadCount
                }
                // Images are limited to HTTP/1.1 unless the config enables HTTP/2 for them.
                val images = factory.createClient(imageThreads, ".Image",
                    if (config.http2ForImages) null else Collections.singletonList(HttpProtocol.HTTP_1_1), true)
                val scripts = factory.createClient(ThreadPools.defaultSize(context), ".Script", null, true)
                val clients = ClientSet(network, ping, images, scripts)
                return DefaultNetworkStack(clients)
            }
            return NetworkStacks.EMPTY
        }

        @JvmStatic
        fun delayCoroutine(timeMillis: Long, continuation: ContinuationBase): Any? {
            // A zero or negative delay returns at once without suspending.
            if (timeMillis <= 0L) {
                return Unit
            }
            val cancellable = AwaitContinuation(1, Intercepts.intercepted(continuation))
            cancellable.initCancellability()
            // Long.MAX_VALUE is never scheduled, so that delay suspends until the coroutine is
            // cancelled.
            if (timeMillis < Long.MAX_VALUE) {
                getCoroutineContext(cancellable.context).scheduleResume(timeMillis, cancellable)
            }
            // Returns the suspension marker while the delay is pending, or Unit if the
            // continuation already finished.
            val result = cancellable.getResult()
            if (result === SuspendState.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        /** Returns recent pending redirect logs and clears the stored ones. */
        @JvmStatic
        fun readRedirLogs(context: Context): MapValues? {
            ThreadChecks.check()
            // All entries are snapshotted and the store is cleared before filtering, so stale or
            // unparsable entries are dropped for good.
            val all = context.getSharedPreferences("redir_log_upload_task_pref", 0).all
            context.getSharedPreferences("redir_log_upload_task_pref", 0).edit().clear().apply()
            val map = ArrayMap<String, String>(all.size)
            val currentTimeMillis = System.currentTimeMillis()
            // Keys are millisecond timestamps, and only String values from the last 300000 ms
            // (five minutes) survive. For example, at now = 1000000, key "800000" is kept and key
            // "600000" is dropped. A non-numeric key is skipped.
            for (entry in all.entries) {
                if (entry.value !is String) {
                    entry.toString()
                    continue
                }
                try {
                    if (currentTimeMillis - entry.key.toLong() <= 300000L) {
                        map[entry.key] = entry.value as String
                    }
                } catch (e: NumberFormatException) {
                    entry.toString()
                }
            }
            // Returns null rather than an empty collection when nothing recent remains.
            if (map.isEmpty()) {
                return null
            }
            return map.values as MapValues
        }

        @JvmStatic
        fun delayNanosCoroutine(duration: Long, continuation: ContinuationBase): Any? {
            // The duration is rounded up to whole milliseconds first, so any positive duration
            // waits at least 1 ms.
            val result = delayCoroutine(durationToMillis(duration), continuation)
            if (result === SuspendState.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        @JvmStatic
        fun withTag(modifier: Modifier, tag: String): Modifier {
            // The tag element is appended after the existing modifier chain.
            val element = TagElement()
            element.tag = tag
            InitHook.onCreated()
            return modifier.then(element)
        }

        @JvmStatic
        fun deleteFile(file: File) {
            // Directories are emptied depth first. A symbolic link to a directory is not followed,
            // so only the link itself is deleted. If link detection throws IOException, the
            // directory is left in place. A failed delete is ignored.
            if (file.isDirectory) {
                if (!file.exists()) {
                    return
                }
                try {
                    if (!isSymlink(file)) {
                        val files = file.listFiles()
                        if (files != null) {
                            for (child in files) {
                                deleteFile(child)
                            }
                        }
                    }
                } catch (e: IOException) {
                    file.absolutePath
                    return
                }
            }
            if (!file.delete()) {
                file.absolutePath
            }
        }

        /** Converts a positive duration to milliseconds, rounding up. */
        @JvmStatic
        fun durationToMillis(duration: Long): Long {
            // Adding 999999 ns before truncating to milliseconds rounds up. For example, 1 ns
            // gives 1 ms, exactly 1 ms stays 1 ms, and 1 ms plus 1 ns gives 2 ms. Zero and
            // negative durations give 0.
            val positive = if (duration > 0L) 1 else 0
            if (positive == 1) {
                return DurationMath.toMillis(DurationMath.plus(duration,
                    DurationUnits.of(999999L, TimeUnitKind.NANOSECONDS)))
            }
            if (positive == 0) {
                return 0L
            }
            Failures.noWhenBranch()
            return 0L
        }

        @JvmStatic
        fun toJsonNode(value: JsonValue): JsonNode? {
            // Converts recursively. Arrays preallocate their element count, or 10 when the count
            // is unknown. Each scalar type maps to a matching node. An unrecognized value type
            // returns null after Failures.noWhenBranch.
            if (value is JsonObjectValue) {
                return toJsonObjectNode(value)
            }
            if (value is JsonArrayValue) {
                val items = value.items() as Iterable<JsonValue>
                val list = ArrayList<JsonNode?>(CollectionOps.sizeOr(items, 10))
                for (item in items) {
                    list.add(toJsonNode(item))
                }
                return JsonArrayNode(list)
            }
            if (value is JsonStringValue) {
                return JsonNodes.string(value.value())
            }
            if (value is JsonLongValue) {
                return JsonNodes.number(value.value())
            }
            if (value is JsonDoubleValue) {
                return JsonNodes.number(value.value())
            }
            if (value is JsonBooleanValue) {
                return JsonNodes.bool(value.value())
            }
            Failures.noWhenBranch()
            return null
        }

        @JvmStatic
        fun toJsonObjectNode(value: JsonObjectValue): JsonObjectNode {
            val entries = value.entries
            // LinkedHashMap keeps the entries in their source order, and its capacity is sized for
            // the entry count.
            val map = LinkedHashMap<Any?, JsonNode?>(MapSizing.capacity(entries.size))
            for ((key, item) in entries) {
                map[key] = toJsonNode(item as JsonValue)
            }
            return JsonObjectNode(map)
        }

        // Each mask bit restores a default: bit 1 drops the context, bit 2 sets capacity -3, and
        // bit 4 forces SUSPEND. For example, mask 6 keeps the context but uses capacity -3 and
        // SUSPEND.
        @JvmStatic
        fun fuseWithDefaults(flow: FusibleFlow, context: CoroutineContext, capacity: Int, overflow: OverflowPolicy,
                mask: Int): DataFlow =
            flow.fuse(if ((mask and 1) != 0) EmptyCoroutineContext else context,
                if ((mask and 2) != 0) -3 else capacity,
                if ((mask and 4) != 0) OverflowPolicy.SUSPEND else overflow)

        @JvmStatic
        fun writeColorValue(
            value: FieldTemplate?,
            expressionResolver: TemplateLogger, field: String, mutationParser: Function1<*, *>,
            json: JSONObject
        ) {
            // Mirror of createField on the read side. A value field writes the expression under
            // the field name. A reference field writes "$" plus the name and also its fallback
            // when present. Null or any other field writes nothing.
            if (value is ValueField) {
                ExpressionReading.write(expressionResolver, json, field, value.value as ValueExpression?, mutationParser)
                return
            }
            if (value is ReferenceField) {
                val key = "\$" + field
                JsonReading.writeReference(expressionResolver, json, key, value.reference)
                val oldValue = value.fallback as ValueExpression?
                if (oldValue != null) {
                    ExpressionReading.write(expressionResolver, json, field, oldValue, mutationParser)
                }
            }
        }

        // Writes with an identity converter.
        @JvmStatic
        fun writeValue(expressionResolver: TemplateLogger, target: JSONObject, key: String,
                value: FieldTemplate?) =
            writeColorValue(value, expressionResolver, key, Converters.IDENTITY, target)

        @JvmStatic
        fun writeColors(expressionResolver: TemplateLogger, json: JSONObject, value: FieldTemplate?) {
            // Same write rules as writeColorValue, fixed to the "colors" and "$colors" keys.
            if (value is ValueField) {
                ExpressionReading.writeColors(expressionResolver, json, value.value as ExpressionList?)
                return
            }
            if (value is ReferenceField) {
                JsonReading.writeReference(expressionResolver, json, "\$colors", value.reference)
                val oldValue = value.fallback as ExpressionList?
                if (oldValue != null) {
                    ExpressionReading.writeColors(expressionResolver, json, oldValue)
                }
            }
        }

        @JvmStatic
        fun getCoroutineContext(context: CoroutineContext): DelayProvider {
            // Uses the coroutine's interceptor as the delay scheduler when it implements
            // DelayProvider, and otherwise the default. delayCoroutine schedules its resume
            // through this.
            val element = context[ContinuationInterceptor]
            val provider = element as? DelayProvider
            return provider ?: DefaultDelay.INSTANCE
        }

        @JvmStatic
        fun writeConvertedValue(value: FieldTemplate?, expressionResolver: TemplateLogger, field: String,
                converter: Function1<*, *>, json: JSONObject) {
            // Converted counterpart of writeColorValue. Null values and fallbacks are skipped, not
            // written.
            if (value is ValueField) {
                JsonReading.writeConverted(expressionResolver, json, field, value.value, converter)
                return
            }
            if (value is ReferenceField) {
                val key = "\$" + field
                JsonReading.writeReference(expressionResolver, json, key, value.reference)
                val oldValue = value.fallback
                if (oldValue != null) {
                    JsonReading.writeConverted(expressionResolver, json, field, oldValue, converter)
                }
            }
        }

        @JvmStatic fun toVariableValue(expression: AnimatorSpec): ValueExpression {
            // Animator specs carrying an expression return it, and any other spec gives the
            // constant 0.
            return if (expression is VariableAnimatorSpec) {
                expression.valueExpression
            } else if (expression is ExpressionSpec) {
                expression.expression
            } else {
                ConstantExpression(0L)
            }
        }

        // Converted write with an identity converter.
        @JvmStatic
        fun writeConvertedDefault(expressionResolver: TemplateLogger, json: JSONObject, field: String,
                value: FieldTemplate?) =
            writeConvertedValue(value, expressionResolver, field, Converters.IDENTITY, json)

        @JvmStatic
        fun writeLazyValue(expressionResolver: TemplateLogger, json: JSONObject, field: String,
                value: FieldTemplate?, lazy: Lazy<*>?) {
            // Lazy counterpart of writeColorValue, with the same reference and fallback handling.
            if (value is ValueField) {
                JsonReading.writeLazy(expressionResolver, json, field, value.value, lazy)
                return
            }
            if (value is ReferenceField) {
                val key = "\$" + field
                JsonReading.writeReference(expressionResolver, json, key, value.reference)
                val oldValue = value.fallback
                if (oldValue != null) {
                    JsonReading.writeLazy(expressionResolver, json, field, oldValue, lazy)
                }
            }
        }

        @JvmStatic
        fun writeTransitionTriggers(expressionResolver: TemplateLogger, json: JSONObject, value: FieldTemplate?,
                converter: Function1<*, *>) {
            // Writes under the fixed "transition_triggers" and "$transition_triggers" keys.
            if (value is ValueField) {
                JsonReading.writeConvertedList(expressionResolver, json, value.value as List<*>?, converter)
                return
            }
            if (value is ReferenceField) {
                JsonReading.writeReference(expressionResolver, json, "\$transition_triggers", value.reference)
                val oldValue = value.fallback as List<*>?
                if (oldValue != null) {
                    JsonReading.writeConvertedList(expressionResolver, json, oldValue, converter)
                }
            }
        }

        @JvmStatic
        fun buildTag(context: Context, id: String?): String {
            // Null or empty ids fall back to a default id. The tag is a resource string, a dash
            // and the suffix.
            val suffix = if (TextUtils.isEmpty(id)) CommonChecks.defaultId() else id
            return context.getString(2132084505) + "-" + suffix
        }

        @JvmStatic
        fun writeLazyList(expressionResolver: TemplateLogger, json: JSONObject, field: String,
                value: FieldTemplate?, lazy: Lazy<*>?) {
            // Lazy-list counterpart of writeLazyValue.
            if (value is ValueField) {
                JsonReading.writeLazyList(expressionResolver, json, field, value.value as List<*>?, lazy)
                return
            }
            if (value is ReferenceField) {
                val key = "\$" + field
                JsonReading.writeReference(expressionResolver, json, key, value.reference)
                val oldValue = value.fallback as List<*>?
                if (oldValue != null) {
                    JsonReading.writeLazyList(expressionResolver, json, field, oldValue, lazy)
                }
            }
        }
    }
}
