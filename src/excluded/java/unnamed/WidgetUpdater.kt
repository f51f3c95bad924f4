/*
 * Keeps two untyped slots, first and second, which each method casts to the type it needs, so an
 * instance works only with the methods whose casts match what it was built with. For home-screen
 * widgets, updateWidgets walks each id: it builds a line model, does a full RemoteViews update
 * when the widget is new or flagged, then a partial update, and then a usage report sent at most
 * once a day. On that path second holds the ArkState preferences and first the SearchLibEventHub.
 * Other methods reuse the same slots for separate jobs, among them a search config update, a
 * one-at-a-time batch guard and parsing path data into drawing nodes.
 */
package unnamed

import android.app.usage.UsageStatsManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.vk.push.common.Logger
import com.yandex.suggest.richview.decorations.InTypesDividerItemDecoration
import java.util.Collections
import kotlin.math.min

open class WidgetUpdater {
    /**
     * Depending on the method called, holds the widget preferences, a logger, a host provider, the
     * active binding batch, resources or the path parser's number buffer; parsePathCommands may
     * swap it for a larger array.
     */
    @JvmField
    var second: Any? = null

    /**
     * Depending on the method called, holds the event hub, a Context, a config store, a feature
     * toggle, a listener map, a display provider or the parsed path nodes.
     */
    @JvmField
    var first: Any? = null

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * Gives second a 64-slot float buffer, the starting capacity that parsePathCommands writes
     * parsed numbers into.
     */
    constructor() : this(null, FloatArray(64))

    constructor(runnable: Runnable) : this(runnable, null)

    /**
     * Both fields are set by the delegated constructor before this body runs, and only then is a
     * coroutine launched in the given scope with a block that receives this instance.
     */
    constructor(serviceHub: SearchLibEventHub, configHolder: TransferRequestController, scope: CoroutineScopeHolder3) : this(serviceHub, configHolder) {
        Coroutines.launch(scope, FeedConfigContext.instance, null, LaunchBlock(this, null, 3.toByte()), 2)
    }

    constructor(flags: Int)

    /**
     * Does nothing for an empty id array. A periodic update invalidates the shared update state
     * before the snapshot is taken, so every widget in this pass gets the same refreshed snapshot.
     */
    open fun updateWidgets(context: Context, appWidgetIds: IntArray, action: String?, extras: Bundle?, isPeriodicUpdate: Boolean) {
        if (appWidgetIds.isNotEmpty()) {
            val weatherState = ErrorReporter4.getUpdateState()

            if (isPeriodicUpdate) {
                weatherState.invalidate()
            }

            val weather = weatherState.getSnapshot()
            val appWidgetManager = AppWidgetManager.getInstance(context)

            for (widgetId in appWidgetIds) {
                val maxHeight = resolveWidgetOption(context, widgetId)
                val widgetModel = buildWidgetModel(context, widgetId, maxHeight)

                // A full update runs when the widget was never marked initialized or was flagged
                // for full rendering, and the flag is cleared first. isPeriodicUpdate is false
                // here because reportDayUse runs at the end of this loop anyway.
                if (!SearchWidgetUtils.isInitialized(context, widgetId) || SearchWidgetUtils.isFullRenderingNeeded(context, widgetId)) {
                    SearchWidgetUtils.setFullRenderingNeeded(context, widgetId, false)
                    updateWidget(context, widgetId, appWidgetManager, widgetModel, weather, isPeriodicUpdate = false)
                }

                val factory = createViewsFactory(context, widgetId, widgetModel, weather)

                // render may return null, and then the widget gets no partial update in this pass.
                val partialUpdateRemoteView = factory.render(context, widgetId, action, extras)
                if (partialUpdateRemoteView != null) {
                    try {
                        appWidgetManager.partiallyUpdateAppWidget(widgetId, partialUpdateRemoteView)
                    } catch (e: Exception) {
                        // If the partial update throws, the whole widget is redrawn with a full
                        // update instead.
                        updateWidget(context, widgetId, appWidgetManager, widgetModel, weather, isPeriodicUpdate = false)
                    }
                }

                // Called for every widget on every pass; reportDayUse itself limits sending to
                // once a day.
                reportDayUse(context, widgetId, widgetModel)
            }
        }
    }

    /**
     * Builds the line model from the widget type, the stored sizes and the global preferences.
     * Width is the custom value or, when that is -1, the x of the widget size. The layout config
     * gets an empty map here, while createViewsFactory passes the snapshot.
     */
    open fun buildWidgetModel(context: Context, widgetId: Int, maxHeight: Int): TabStripActionDispatcher {
        val widgetType = WidgetRegistry.getWidgetType(context, widgetId)
        val descriptor = WidgetKey(7.toByte(), widgetId)
        val widgetEntry = ContextHolder5(descriptor, widgetType, 3.toByte())
        val globalPreferences = second as ArkState
        val appearanceEnabled = WidgetRegistry.isEnabledFor(widgetType, globalPreferences)
        val customHeight = SearchWidgetUtils.getCustomHeight(context, widgetId)
        val baseHeight = if (customHeight == -1)
            WidgetRegistry.getWidgetSize(context, widgetId).x
        else
            customHeight
        val resolvedMaxHeight = resolveWidgetOption(context, widgetId)
        val customization = globalPreferences.getCustomizations()
        val informerProviders = Environment2.getInstance().informerProviders
        val layoutConfig = TabGroupingConfig(context, Collections.EMPTY_MAP, informerProviders, baseHeight, resolvedMaxHeight, appearanceEnabled, customization)
        val maxElements = widgetEntry.getCount()
        val padding = widgetEntry.getPadding(context)
        widgetEntry.reset()
        val elementsCount = WidgetRegistry.computeCount(context, maxHeight, maxElements, padding, 1, appearanceEnabled)
        widgetEntry.reset()
        return TabStripActionDispatcher(context, widgetEntry, layoutConfig, elementsCount - 1, appearanceEnabled)
    }

    /**
     * Hands the application context, not the given one, to the source; a null entry is replaced by
     * a fresh key for widgetId.
     */
    open fun createLinesSource(context: Context, maxElements: Int, widgetEntry: WidgetKey?, widgetId: Int): Resolver2 {
        val experiments = Environment2.getInstance().experiments
        val descriptor = widgetEntry ?: WidgetKey(7.toByte(), widgetId)
        return TurboAppTask.create(context.applicationContext, maxElements, descriptor, experiments, second as ArkState)
    }

    /**
     * Returns the empty-state factory when the model has no line groups. Otherwise it builds a
     * TabGroupingConfig with the same size rules as buildWidgetModel but with the snapshot map,
     * and passes it to the click handler together with the model.
     */
    open fun createViewsFactory(context: Context, widgetId: Int, widgetModel: TabStripActionDispatcher, weather: ArrayMap<Any?, Any?>): WidgetResult {
        val maxElements = widgetModel.groupedTabs.size
        val descriptor = WidgetKey(7.toByte(), widgetId)
        val source = createLinesSource(context, maxElements, descriptor, widgetId)
        val widgetType = WidgetRegistry.getWidgetType(context, widgetId)
        val globalPreferences = second as ArkState
        val clickHandler = ClickHandler2(globalPreferences)
        if (maxElements <= 0) {
            return clickHandler.buildEmpty(source, EmptyDataSource(), widgetType, weather)
        }

        val customHeight = SearchWidgetUtils.getCustomHeight(context, widgetId)
        val baseHeight = if (customHeight == -1) {
            WidgetRegistry.getWidgetSize(context, widgetId).x
        } else {
            customHeight
        }
        val maxHeight = resolveWidgetOption(context, widgetId)
        val appearanceEnabled = WidgetRegistry.isEnabledFor(widgetType, globalPreferences)
        val customization = globalPreferences.getCustomizations()
        val informerProviders = Environment2.getInstance().informerProviders
        val preferences = TabGroupingConfig(context, weather, informerProviders, baseHeight, maxHeight, appearanceEnabled, customization)

        return clickHandler.build(source, descriptor, widgetModel, widgetType, preferences, weather)
    }

    /**
     * Sends searchlib_widget_dayuse at most once per 24 hours per widget, and not within the first
     * minute after the stored install time; widget id 0 is never reported. The inputs above are
     * gathered before these checks, so they are computed even when nothing is sent.
     */
    open fun reportDayUse(context: Context, widgetId: Int, widgetModel: TabStripActionDispatcher) {
        val widgetEntry = WidgetKey(7.toByte(), widgetId)
        val source = createLinesSource(context, widgetModel.groupedTabs.size, widgetEntry, widgetId)
        val reporter = first as SearchLibEventHub
        val uuid = Environment2.getInstance().identity.source.uuid
        val widgetType = WidgetRegistry.getWidgetType(context, widgetId).getProviderClass()
        val elementsCount = SearchWidgetUtils.getElementsCount(context, widgetId)
        val hasSearchLine = widgetEntry.hasSearchLine(context)
        val eventReporter = reporter.eventReporter as EventReporter?

        if (widgetId != 0) {
            val lastDayUse = SearchWidgetUtils.getLastDayuseReportTime(context, widgetId)
            var canReportDayuse = true
            // -1 means no earlier report. A report at time T blocks further reports until T plus
            // 86,400,000 ms, one day later.
            if (lastDayUse != -1L && lastDayUse + 86400000L > System.currentTimeMillis()) {
                canReportDayuse = false
            }
            if (canReportDayuse) {
                val installTime = SearchWidgetUtils.getInstallTime(context, widgetId)
                if (installTime + 60000L <= System.currentTimeMillis()) {
                    // The new report time is stored before the event is built and sent, so if
                    // anything below throws, the next attempt still waits a full day.
                    SearchWidgetUtils.setLastDayuseReportTime(System.currentTimeMillis(), widgetId, context)
                    // Whole days since install, rounded down: 3.5 days (302,400,000 ms) gives 3. A
                    // negative result, as from a clock set back, is clamped to 0.
                    var dayUse = Math.floor((System.currentTimeMillis().toDouble() - installTime) / 8.64E7).toLong()
                    if (dayUse < 0) {
                        dayUse = 0
                    }
                    val bucket: String
                    var appStandbyBucket = -1
                    // appStandbyBucket is not available on every platform level. Any throwable
                    // leaves the value at -1, which is reported as unsupported.
                    try {
                        appStandbyBucket = (context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager).appStandbyBucket
                    } catch (e: Throwable) {
                    }
                    // Known bucket values map to names; any other value is sent as unknown_
                    // followed by the number, for example unknown_45.
                    bucket = when (appStandbyBucket) {
                        -1 -> "unsupported"
                        5 -> "exempted"
                        UsageStatsManager.STANDBY_BUCKET_ACTIVE -> "active"
                        UsageStatsManager.STANDBY_BUCKET_WORKING_SET -> "working_set"
                        UsageStatsManager.STANDBY_BUCKET_FREQUENT -> "frequent"
                        UsageStatsManager.STANDBY_BUCKET_RARE -> "rare"
                        50 -> "never"
                        else -> "unknown_$appStandbyBucket"
                    }
                    val event = EventReporter.create(10)
                    val params = event.params
                    params["dayuse"] = dayUse
                    params["informers"] = TextUtils.join(",", SearchWidgetUtils.getAllElements(context, widgetId))
                    params["trend"] = source.getTrend()
                    params["bucket"] = bucket
                    params["widgetProvider"] = widgetType.simpleName
                    params["linesCount"] = elementsCount
                    // The uuid goes through addField rather than the params map, and it is left
                    // out when null.
                    if (uuid != null) {
                        event.addField(uuid, "searchlib_uuid")
                    }
                    params["searchLine"] = hasSearchLine
                    params["widgetDesign"] = reporter.getWidgetDesign(widgetType)
                    params["device_settings"] = DeviceInfo.getDeviceInfoJson(context)
                    eventReporter!!.reportEvent("searchlib_widget_dayuse", event)
                }
            }
        }
    }

    /**
     * Redraws the whole widget with updateAppWidget. The install time is written only while it
     * still reads -1, which starts the one-minute wait and the day count in reportDayUse. The
     * widget is marked initialized only when the update did not throw, so a failed widget is drawn
     * fully again on the next updateWidgets pass.
     */
    open fun updateWidget(context: Context, widgetId: Int, appWidgetManager: AppWidgetManager, widgetModel: TabStripActionDispatcher, weather: ArrayMap<Any?, Any?>, isPeriodicUpdate: Boolean) {
        val factory = createViewsFactory(context, widgetId, widgetModel, weather)
        val remoteViews = factory.createViews(context, widgetId)
        val success = try {
            appWidgetManager.updateAppWidget(widgetId, remoteViews)
            true
        } catch (e: Exception) {
            // The failure is reported, not rethrown, so the install-time and day-use steps below
            // still run.
            ErrorReporter4.onWidgetUpdateFailed()
            false
        }

        if (SearchWidgetUtils.getInstallTime(context, widgetId) == -1L) {
            SearchWidgetUtils.setInstallTime(System.currentTimeMillis(), widgetId, context)
        }

        if (isPeriodicUpdate) reportDayUse(context, widgetId, widgetModel)

        if (success) {
            SearchWidgetUtils.setInitialized(context, widgetId)
        }
    }

    /**
     * Starts the app's own push messaging service with an intent that setPackage limits to this
     * package. Android throws IllegalStateException when a background app may not start services;
     * that exception and any other are caught and not rethrown.
     */
    open fun startPushService() {
        (second as Logger).info("Trying to start the client app service")
        val applicationContext = first as Context
        val intent = Intent("ru.rustore.sdk.pushclient.MESSAGING_EVENT").apply {
            setPackage(applicationContext.packageName)
        }

        try {
            applicationContext.startService(intent)
        } catch (e: IllegalStateException) {
            e.message
        } catch (e: Exception) { }
    }

    /**
     * Picks the app host by the update type's position. Position 0 uses the host provider's ad
     * host. Position 1 prefers the request's own appHost and falls back to the ad host when that
     * is null. Any other position calls Assertions.unreachable and leaves the state unchanged.
     */
    open fun updateSearchRequest(args: SearchRequestArgs) {
        val requestParamsHolder = args.requestParams
        val referrerInfo = args.referrer
        val updateType = args.updateType

        val configStore = first as ConfigStore
        val hostProvider = second as HostProvider

        val appHost = when (updateType.ordinal) {
            0 -> hostProvider.getAdHost()
            1 -> requestParamsHolder.appHost ?: hostProvider.getAdHost()
            else -> {
                Assertions.unreachable()
                return
            }
        }

        val requestVariables = requestParamsHolder.requestVariables
        val appHostVariables = requestParamsHolder.appHostVariables

        // The read of the current state and the write of its replacement happen under the store
        // lock, so writers using the same lock cannot lose each other's changes. Request
        // variables, referrer and host are replaced; every other field is copied from the old
        // snapshot.
        synchronized(configStore.lock) {
            val state = configStore.state
            // Null or empty incoming app-host variables keep the stored ones; for example, an
            // empty map leaves the previous map in place.
            val requestIdVariables = if (appHostVariables.isNullOrEmpty()) state.appHostVariables else appHostVariables
            configStore.state = ConfigSnapshot(
                state.requestIdSnapshot,
                requestVariables,
                state.abt,
                state.clids,
                referrerInfo,
                appHost,
                state.reqDisabledIds,
                state.reqEnabledIds,
                requestIdVariables,
            )
        }
    }

    /**
     * Acts only when the event has non-empty text or its query counts as a URL. In that case the
     * metric is logged whether or not the toggle lets the action be posted.
     */
    open fun handleSearchClick(changeEvent: MessageBuilder) {
        val text = changeEvent.text
        if (!text.isNullOrEmpty() || UrlConstants.isUrl(changeEvent.query.toString())) {
            if ((first as FeatureToggle).isEnabled()) {
                (second as FieldsHolder).post(ActionWrapper(10.toByte(), this))
            }
            Metrics.forName("main").logEvent("search_serp_app")
        }
    }

    /**
     * Allows only one batch at a time on this instance: second marks the active batch and is set
     * and cleared under the object lock. Another call made while a batch is active throws, whether
     * it comes from another thread or from inside action. The action runs outside the lock, and
     * finally clears the slot even when the action throws.
     */
    open fun runBindingBatch(batch: BindingBatch, action: BatchAction): Any? {
        synchronized(this) {
            val active = second as BindingBatch?
            if (active != null) {
                throw IllegalStateException("Cannot collect overlapping binding batches: active=$active, incoming=$batch")
            }
            second = batch
        }

        try {
            return action.invoke()
        } finally {
            synchronized(this) {
                second = null
            }
        }
    }

    /**
     * Copies the keys under the lock and dispatches outside it, in the map's insertion order, so
     * changes to the map during dispatch do not affect this pass. A listener that throws is passed
     * to errorHandler and the remaining listeners still run.
     */
    open fun notifyListeners(errorHandler: (Throwable) -> Unit) {
        val snapshot = synchronized(this) {
            (first as LinkedHashMap<ListenerEntry, *>).keys.toList()
        }
        for (listener in snapshot) {
            runCatching {
                listener.dispatch()
            }.onFailure {
                errorHandler(it)
            }
        }
    }

    companion object {
        /**
         * Rewrites the stored lines only when forced or when the model has more groups than the
         * stored last element index. For example, 3 groups against a stored index of 2 stores a
         * lines count of 4 and saves groups 0 to 2 under their indexes. It then broadcasts
         * LINES_CHANGED with the widget id attached.
         */
        @JvmStatic
        fun notifyLinesChanged(context: Context, widgetId: Int, lastLinesCount: TabStripActionDispatcher, forceUpdate: Boolean) {
            val groupedTabs = lastLinesCount.groupedTabs
            val linesCount = groupedTabs.size
            if (forceUpdate || linesCount > SearchWidgetUtils.getLastElementIndex(context, widgetId)) {
                WidgetRegistry.getWidgetType(context, widgetId)
                SearchWidgetUtils.setLinesCount(context, widgetId, 1 + linesCount)
                for (i in 0 until linesCount) {
                    val elements = groupedTabs[i] as List<*>
                    SearchWidgetUtils.saveElements(context, elements, i, widgetId)
                }
                val intent = Intent("ru.yandex.searchlib.widget.LINES_CHANGED").apply {
                    IntentHelper.addWidgetId(widgetId, this)
                }
                WidgetUtils.dispatchIntent(context, intent)
            }
        }

        /**
         * Keeps, in input order, the ids whose stored elements include any of filterElements; no
         * filters or no ids gives an empty array. For example, with ids 4, 7, 9 and only 7
         * matching, the scratch array starts with 7 and copyOf(1) trims it to [7].
         */
        @JvmStatic
        fun filterWidgetIds(context: Context, widgetIds: IntArray, vararg filterElements: String): IntArray {
            if (filterElements.isEmpty() || widgetIds.isEmpty()) return IntArray(0)
            val filteredIds = IntArray(widgetIds.size)
            var i = 0
            for (widgetId in widgetIds) {
                if (SearchWidgetUtils.containsAnyElement(context, widgetId, *filterElements)) {
                    filteredIds[i++] = widgetId
                }
            }
            return filteredIds.copyOf(i)
        }

        /**
         * Returns the stored max height, or the widget size's y when the stored value is -1.
         */
        @JvmStatic
        fun resolveWidgetOption(context: Context, widgetId: Int): Int {
            val maxHeight = SearchWidgetUtils.getMaxHeight(context, widgetId)
            return if (maxHeight != -1)
                maxHeight
            else
                WidgetRegistry.getWidgetSize(context, widgetId).y
        }

        /**
         * Visits root first, then each child subtree in list order, depth first; the recursion
         * goes as deep as the tree.
         */
        @JvmStatic
        fun forEachNode(root: IntegerSerializer, visitor: NodeVisitor) {
            visitor.invoke(root)
            val children = root.children
            val size = children.size
            for (i in 0 until size) {
                forEachNode(children[i] as IntegerSerializer, visitor)
            }
        }
    }

    /**
     * Returns no decorations while the experiment config is blocked. Otherwise it builds three in
     * a fixed order: spacing over the phantom rects, corners over the card rects, and dividers
     * scaled by display density. The first two are also told whether the theme is dark.
     */
    open fun createItemDecorations(phantomRects: ArrayList<*>, cardRects: ArrayList<*>): List<ItemDecorationBase> {
        val resources = second as Resources
        if (ExperimentConfig.instance.isBlocked()) {
            return emptyList()
        }
        val isThemeDark = Theme.isDark()
        val bottomMargin = resources.getDimensionPixelSize(2131170643)
        val cornerRadius = resources.getDimension(2131170633)
        val density = (first as DisplayProvider).getDisplay().density
        return CollectionUtils.toList(
            SpacingItemDecoration(bottomMargin, phantomRects, isThemeDark),
            CornerItemDecoration(cornerRadius, isThemeDark, cardRects),
            InTypesDividerItemDecoration(
                false,
                Collections.singleton(2),
                density
            )
        )
    }

    /**
     * Reuses the node list in first, creating it on the first call and clearing it on later ones,
     * so each call replaces the previous result instead of appending to it. second must already
     * hold a FloatArray, as the no-argument constructor provides.
     */
    open fun parsePath(pathData: String) {
        var nodes = first as ArrayList<Any?>?
        if (nodes == null) {
            nodes = ArrayList()
            first = nodes
        } else {
            nodes.clear()
        }
        parsePathCommands(pathData, nodes)
    }

    /**
     * Parses SVG-style path data into drawing nodes appended to nodes. Characters at or below
     * space are first trimmed from both ends. The text is then read as a command letter followed
     * by numbers collected in the buffer in second, and each command turns its numbers into nodes
     * in fixed-size groups. Example: "M 0 0 10 10 L 20 20" gives MoveTo(0,0), LineTo(10,10),
     * LineTo(20,20).
     */
    open fun parsePathCommands(pathData: String, nodes: ArrayList<Any?>) {
        var end = pathData.length
        var start = 0
        while (start < end && pathData[start] <= ' ') {
            start++
        }
        while (end > start && pathData[end - 1] <= ' ') {
            end--
        }
        var count = 0
        while (start < end) {
            var next = start
            var command = '\u0000'
            // Skip to the next command letter; 'e' belongs to a number's exponent
            while (true) {
                next = start + 1
                command = pathData[start]
                val lower = command.code or 0x20
                // OR-ing with 0x20 lower-cases a letter, and a non-positive product means it lies
                // between a and z. For example, 'C' becomes 'c' and passes, while '5' gives a
                // positive product and is skipped.
                if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                    break
                }
                if (next >= end) {
                    command = '\u0000'
                    break
                }
                start = next
            }
            if (command != '\u0000') {
                val lower = command.code or 0x20
                // z takes no numbers, so number reading is skipped and next stays just past the
                // letter.
                if (lower != 'z'.code) {
                    while (next < end && pathData[next] <= ' ') {
                        next++
                    }
                    val isArc = lower == 'a'.code
                    // count restarts at zero for each command, so the buffer holds only the
                    // current command's numbers.
                    count = 0
                    var value: Float
                    do {
                        // Arc flags are single characters that may stand without separators
                        val packed = if (isArc && 3 <= count && count < 5) {
                            Coroutines.nextFloat(next, min(next + 1, end), pathData)
                        } else {
                            Coroutines.nextFloat(next, end, pathData)
                        }
                        // nextFloat packs its result: the upper 32 bits are the index after the
                        // number and the lower 32 bits are the float's bit pattern.
                        next = (packed ushr 32).toInt()
                        value = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                        // A NaN means no number was read; it is not stored and it ends this
                        // command's list.
                        if (!value.isNaN()) {
                            val dataBuffer = second as FloatArray
                            val newCount = count + 1
                            dataBuffer[count] = value
                            // The buffer doubles as soon as it fills, so the next write at index
                            // count is always in range; with the first 64 slots, the 64th value
                            // grows it to 128.
                            if (newCount >= dataBuffer.size) {
                                val grown = FloatArray(newCount * 2)
                                second = grown
                                System.arraycopy(dataBuffer, 0, grown, 0, dataBuffer.size)
                            }
                            count = newCount
                        }
                        // Commas and whitespace between numbers are skipped.
                        while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) {
                            next++
                        }
                    } while (next < end && !value.isNaN())
                }
                val values = second as FloatArray
                // index starts at 2 so that M and m turn each pair after the first into a line
                // node.
                var index = 2
                when (command) {
                    'A' -> {
                        // Each arc takes seven numbers: the two radii, the rotation, the large-arc
                        // and sweep flags, then the end point. A flag is true for any non-zero
                        // value, and the rotation is passed fifth. In this and every command
                        // below, numbers left over after the last full group are ignored.
                        var i = 0
                        while (i <= count - 7) {
                            nodes.add(
                                ArcToNode(
                                    values[i],
                                    values[i + 1],
                                    java.lang.Float.compare(values[i + 3], 0.0f) != 0,
                                    java.lang.Float.compare(values[i + 4], 0.0f) != 0,
                                    values[i + 2],
                                    values[i + 5],
                                    values[i + 6],
                                )
                            )
                            i += 7
                        }
                    }

                    'C' -> {
                        var i = 0
                        while (i <= count - 6) {
                            nodes.add(CurveToNode(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]))
                            i += 6
                        }
                    }

                    'H' -> {
                        var i = 0
                        while (i <= count - 1) {
                            nodes.add(HorizontalToNode(values[i]))
                            i++
                        }
                    }

                    'L' -> {
                        var i = 0
                        while (i <= count - 2) {
                            nodes.add(LineToNode(values[i], values[i + 1]))
                            i += 2
                        }
                    }

                    'M' -> {
                        // A move with fewer than two numbers adds nothing; each further pair
                        // becomes a line node, following the SVG rule that coordinates after a
                        // move are line-to points.
                        if (count - 2 >= 0) {
                            nodes.add(MoveToNode(values[0], values[1]))
                            while (index <= count - 2) {
                                nodes.add(LineToNode(values[index], values[index + 1]))
                                index += 2
                            }
                        }
                    }

                    'Q' -> {
                        var i = 0
                        while (i <= count - 4) {
                            nodes.add(QuadToNode(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            i += 4
                        }
                    }

                    'S' -> {
                        var i = 0
                        while (i <= count - 4) {
                            nodes.add(SmoothCurveToNode(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            i += 4
                        }
                    }

                    'T' -> {
                        var i = 0
                        while (i <= count - 2) {
                            nodes.add(SmoothQuadToNode(values[i], values[i + 1]))
                            i += 2
                        }
                    }

                    'V' -> {
                        var i = 0
                        while (i <= count - 1) {
                            nodes.add(VerticalToNode(values[i]))
                            i++
                        }
                    }

                    'Z', 'z' -> {
                        // Adds the shared CloseNode instance once for each z.
                        nodes.add(CloseNode.instance)
                    }

                    'a' -> {
                        var i = 0
                        while (i <= count - 7) {
                            nodes.add(
                                RelativeArcToNode(
                                    values[i],
                                    values[i + 1],
                                    java.lang.Float.compare(values[i + 3], 0.0f) != 0,
                                    java.lang.Float.compare(values[i + 4], 0.0f) != 0,
                                    values[i + 2],
                                    values[i + 5],
                                    values[i + 6],
                                )
                            )
                            i += 7
                        }
                    }

                    'c' -> {
                        var i = 0
                        while (i <= count - 6) {
                            nodes.add(RelativeCurveToNode(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]))
                            i += 6
                        }
                    }

                    'h' -> {
                        var i = 0
                        while (i <= count - 1) {
                            nodes.add(RelativeHorizontalToNode(values[i]))
                            i++
                        }
                    }

                    'l' -> {
                        var i = 0
                        while (i <= count - 2) {
                            nodes.add(RelativeLineToNode(values[i], values[i + 1]))
                            i += 2
                        }
                    }

                    'm' -> {
                        // Works like M, but the move and the lines from the extra pairs are all
                        // relative nodes.
                        if (count - 2 >= 0) {
                            nodes.add(RelativeMoveToNode(values[0], values[1]))
                            while (index <= count - 2) {
                                nodes.add(RelativeLineToNode(values[index], values[index + 1]))
                                index += 2
                            }
                        }
                    }

                    'q' -> {
                        var i = 0
                        while (i <= count - 4) {
                            nodes.add(RelativeQuadToNode(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            i += 4
                        }
                    }

                    's' -> {
                        var i = 0
                        while (i <= count - 4) {
                            nodes.add(RelativeSmoothCurveToNode(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            i += 4
                        }
                    }

                    't' -> {
                        var i = 0
                        while (i <= count - 2) {
                            nodes.add(RelativeSmoothQuadToNode(values[i], values[i + 1]))
                            i += 2
                        }
                    }

                    'v' -> {
                        var i = 0
                        while (i <= count - 1) {
                            nodes.add(RelativeVerticalToNode(values[i]))
                            i++
                        }
                    }

                    else -> {
                        // An unsupported letter stops parsing; nodes added before it stay in the
                        // list.
                        Assertions.fail(command, "Unknown command for: ")
                        return
                    }
                }
            }
            // Parsing resumes at the first character the number reader did not consume.
            start = next
        }
    }
}
