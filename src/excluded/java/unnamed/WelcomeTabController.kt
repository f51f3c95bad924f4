/*
 * Shows welcome-tab entries either as one full-screen div or as a sequence of stories pages.
 * parseEntry does the work in a coroutine on the background context of the DataSource, while
 * canHandle tries to show at once from the div data the palette repository already holds. Both
 * route "div" entries through singleLayout and showDiv, and "stories" entries through the
 * layout-id list and showStories; any other kind is reported through
 * AdErrorReporter.reportUnexpected. Both show paths prepare the player, set the shared state flag
 * to true and register a listener before asking the div or stories controller to display. The job
 * field holds the latest parse coroutine, which each new parseEntry call replaces.
 */
package unnamed

import kotlinx.coroutines.Job

import org.json.JSONException
import org.json.JSONObject

class WelcomeTabController(
    itemBinder: DefaultItemBinder,
    featureState: FeatureState,
    divControllerRef: ConfigRef,
    paletteRepositoryRef: ConfigRef,
    configRef: ConfigRef,
    dataSource: DataSource,
    scope: DefaultAppScope,
    welcomeConfig: WelcomeTabConfig,
    storiesFeature: IslandState,
    components: AppComponentHolder,
    storiesPlayerFeature: IslandState,
    divStats: DivStatsHolder,
    sessionTrackerRef: ConfigRef,
    feedSettings: FeedSettings,
    metrics: MetricsHolder,
    scopeFactory: ScopeFactory,
    stateSource: StateSource
) : ResourceSupplierLoader {
    val itemBinder: ItemBinder
    val divControllerRef: ConfigRef
    val paletteRepositoryRef: ConfigRef
    val configRef: ConfigRef
    val dispatchers: DispatcherSource
    val scope: AppScope
    val welcomeConfig: WelcomeTabConfig
    val storiesFeature: IslandState
    val components: AppComponentHolder
    val storiesPlayerFeature: IslandState
    val divStats: DivStatsHolder
    val sessionTrackerRef: ConfigRef
    val metrics: MetricsHolder
    val scopeFactory: ScopeFactory
    /**
     * A fresh object for each controller; showStories passes it to SessionTracker.hold as the
     * identity of this holder, and only after stories have started.
     */
    val token: Any
    /**
     * The coroutine last launched by parseEntry; each new parse cancels it first, so parses
     * started through this field do not pile up.
     */
    var job: Job? = null
    /**
     * A flag taken from the StateSource; showDiv and showStories set it to true before they
     * display anything.
     */
    val state: ValueHolder9
    init {
        this.itemBinder = itemBinder
        this.divControllerRef = divControllerRef
        this.paletteRepositoryRef = paletteRepositoryRef
        this.configRef = configRef
        // Stored under the DispatcherSource type; bindItems and parseEntry cast it back to
        // DataSource to reach background().
        this.dispatchers = dataSource
        this.scope = scope
        this.welcomeConfig = welcomeConfig
        this.storiesFeature = storiesFeature
        this.components = components
        this.storiesPlayerFeature = storiesPlayerFeature
        this.divStats = divStats
        this.sessionTrackerRef = sessionTrackerRef
        this.metrics = metrics
        this.scopeFactory = scopeFactory
        this.token = Any()
        // A dispatcher that targets this controller is subscribed to featureState; Logger8 is
        // initialized before that subscription.
        val dispatcher = ActionDispatcher5(0x1d.toByte())
        dispatcher.target = this
        Logger8.initialize()
        featureState.subscribe(dispatcher)
        this.state = stateSource.flag
    }

    /**
     * Starts two deferred tasks and one coroutine: ItemsLoader gets the whole list on the
     * background context, ItemsBinder gets only the collected div data on the scope's default
     * context, and BindJob receives both deferreds with the callbacks. For example, three items
     * where one has null divData give ItemsBinder two entries, while ItemsLoader still sees all
     * three.
     */
    override fun bindItems(list: List<*>, callback: ItemsCallback, completion: CompletionCallback) {
        val divDataList = ArrayList<DivDataEntry>()
        for (item in list) {
            // Each element must be a WelcomeItem, or the cast throws ClassCastException.
            val divData = (item as WelcomeItem).divData
            if (divData != null) {
                divDataList.add(divData)
            }
        }
        val dataSource = this.dispatchers as DataSource
        val context = dataSource.background()
        val loader = ItemsLoader(list, this, null, 0.toByte())
        val scope = this.scope
        val loaded = Coroutines.async(
            scope,
            context,
            null,
            loader,
            2
        )
        val bound = Coroutines.async(
            scope,
            null,
            null,
            ItemsBinder(this, divDataList, null, 0x1d.toByte()),
            3
        )
        Coroutines.launch(
            scope,
            dataSource.background(),
            null,
            BindJob(loaded, bound, callback, completion, this, null),
            2
        )
    }

    @Throws(JSONException::class)
    override fun parseEntry(entry: TextResultHolder, context: EntryContext, target: EntryTarget, switchLambda: SwitchLambda) {
        val callback =
            ResultCallback(this, entry, context, 0.toByte())
        val type = entry.kind()
        val dispatchers = this.dispatchers
        val scope = this.scope
        // If singleLayout returns null, nothing is launched and the method returns; singleLayout
        // has already reported the layout count.
        if (type == "div") {
            singleLayout(entry)?.let { layout ->
                val loader = DivLoader(this)
                val parseJob = ParseJob(target, this, layout, entry, callback, switchLambda, 16.toByte())
                // The previous parse is cancelled and cleared before the new one is stored.
                this.job?.cancel(null)
                this.job = null
                this.job =
                    Coroutines.launch(
                        scope,
                        (dispatchers as DataSource).background(),
                        null,
                        MultiStateSuspendLambda2(
                            loader, this, parseJob, null, 5.toByte()
                        ),
                        2
                    )
            }
            return
        } else if (type == "stories") {
            // Stories need both the stories feature and the stories player feature; if either is
            // off, the unexpected state is reported and nothing is launched.
            if (!this.storiesFeature.isEnabled() || !this.storiesPlayerFeature.isEnabled()) {
                AdErrorReporter.reportUnexpected()
                return
            }
            val layouts = entry.layouts()
            // The capacity comes from CollectionSizes.sizeOrDefault(layouts, 10).
            val layoutIds = ArrayList<String>(
                CollectionSizes.sizeOrDefault(layouts, 10)
            )
            for (layout in layouts) {
                layoutIds.add(layout.layoutId)
            }
            val storiesSwitch = SwitchLambda(6.toByte(), this)
            val parseJob = ParseJob(
                target,
                this,
                layoutIds,
                entry,
                callback,
                switchLambda,
                17.toByte()
            )
            this.job?.cancel(null)
            this.job = null
            this.job = Coroutines.launch(
                scope,
                (dispatchers as DataSource).background(),
                null,
                MultiStateSuspendLambda2(
                    storiesSwitch, this, parseJob, null, 5.toByte()
                ),
                2
            )
            return
        }
        // Reached for any kind other than "div" or "stories".
        AdErrorReporter.reportUnexpected()
    }

    /**
     * The synchronous counterpart of parseEntry: it returns whatever showDiv or showStories
     * returns, or false when the entry cannot be shown now.
     */
    @Throws(JSONException::class)
    override fun canHandle(entry: TextResultHolder, context: EntryContext): Boolean {
        val callback =
            ResultCallback(this, entry, context, 1.toByte())
        val type = entry.kind()
        if (type == "div") {
            val layout = singleLayout(entry)
            if (layout != null) {
                // resolveContent returns EmptyResult.INSTANCE when the repository has no div data,
                // so this safe cast gives null and the method returns false.
                val ready = resolveContent() as? SuccessResult2
                if (ready != null) {
                    return showDiv(layout.layoutId, ready, entry, callback)
                }
            }
            return false
        } else if (type == "stories") {
            if (!this.storiesFeature.isEnabled() || !this.storiesPlayerFeature.isEnabled()) {
                AdErrorReporter.reportUnexpected()
                return false
            }
            val layouts = entry.layouts()
            val layoutIds = ArrayList<String>(
                CollectionSizes.sizeOrDefault(layouts, 10)
            )
            for (layout in layouts) {
                layoutIds.add(layout.layoutId)
            }
            // The whole repository list is passed, and showStories matches its entries to layout
            // ids by id.
            return showStories(layoutIds, (paletteRepositoryRef.get() as PaletteRepository).divDataList(), entry, callback)
        } else {
            AdErrorReporter.reportUnexpected()
            return false
        }
    }

    /**
     * Accepts only an entry with exactly one layout. For any other count, for example two, it
     * reports "div_welcome_multiple_layouts" with the message ending "size=2" and the list of
     * layout ids. It returns null in both branches; details.finish(false) runs only when
     * reportUnexpected returns false.
     */
    @Throws(JSONException::class)
    fun singleLayout(
        entry: TextResultHolder
    ): WelcomeLayout? {
        val layouts = entry.layouts()
        if (layouts.size == 1) {
            return layouts[0]
        }
        val message = "For DIV welcome need only one layout, but size=" + layouts.size
        val details =
            ErrorDetails(0)
        val layoutIds = ArrayList<String>(
            CollectionSizes.sizeOrDefault(layouts, 10)
        )
        for (layout in layouts) {
            layoutIds.add(layout.layoutId)
        }
        details.put("layout_ids", layoutIds)
        FeedSettings.report(
            "div_welcome_multiple_layouts",
            message,
            entry.reportContext(),
            details
        )
        if (AdErrorReporter.reportUnexpected()) {
            return null
        }
        details.finish(false)
        return null
    }

    /**
     * Builds the content from the first DivData in the palette repository and an optional palette
     * restored from the "welcome_tab_palette" preference. A missing "supported_response_ids" array
     * gives an empty set. A parsed palette is copied with responseHash set from "response_hash",
     * or null when that key is absent. Any JSONException, including one from reading an array
     * element, is reported and leaves the palette null, but the div data is still returned.
     */
    fun resolveContent(): ContentResult {
        val repository = paletteRepositoryRef.get() as PaletteRepository
        val divDataList = repository.divDataList()
        if (!divDataList.isEmpty()) {
            val divData = divDataList.first()
            var palette: PaletteInfo? = null
            val stored = PreferenceStore.getString("welcome_tab_palette", null)
            if (stored != null) {
                try {
                    val json = JSONObject(stored)
                    val array = json.optJSONArray("supported_response_ids")
                    val supportedIds: Set<String> = if (array == null) {
                        emptySet()
                    } else {
                        (0 until array.length()).map { array.getString(it) }.toSet()
                    }
                    val parsed = PaletteParser.parse(json, supportedIds)
                    if (parsed != null) {
                        palette = parsed.copy(
                            responseHash = if (json.has("response_hash")) json.getString("response_hash") else null
                        )
                    }
                } catch (e: JSONException) {
                    FeedSettings.reportTo(
                        repository.logger,
                        "div_welcome_palette_parse_error",
                        "Failed to restore welcome palette from preferences",
                        PreferenceStore.getString("welcome_tab_request_id", null)
                    )
                }
            }
            return LayoutInfo.resultOf(divData, palette)
        }
        return EmptyResult.INSTANCE
    }

    /**
     * Refuses content that has extra items, returning false before any side effect. Otherwise it
     * prepares the player, sets state, adds a DivShownHandler, applies the palette if there is
     * one, and then returns the result of DivController.show.
     */
    fun showDiv(
        layoutId: String,
        content: SuccessResult2,
        entry: TextResultHolder,
        function: Function0<*>
    ): Boolean {
        val divData = content.divData()
        val palette = content.palette()
        val extraItems = divData.extraItems
        if (extraItems != null && extraItems.isNotEmpty()) {
            return false
        }

        this.components.playerProvider.get().player.prepare()
        this.state.setValue(true)
        (divControllerRef.get() as DivController).addListener(
            DivShownHandler(
                22.toByte(), this
            )
        )

        if (palette != null) {
            val divStats = this.divStats
            // The palette is recorded as coming from the client, and then the stats holder's
            // current value is applied.
            divStats.update(palette, PaletteSource.CLIENT)
            divStats.apply(divStats.current)
        }

        val completion = ShowCompletion(this, function, 16.toByte())

        val controller = divControllerRef.get() as DivController

        return controller.show(
            DivShowRequest(
                listId = layoutId,
                div = divData,
                image = null,
                duration = 0,
                divScreen = "fullscreen",
                divFrom = "welcome",
                divProps = null,
                source = entry.source()
            ),
            CallbackWrapper(23.toByte(), completion)
        )
    }

    /**
     * Needs exactly as many DivData entries as layout ids. For example, three ids and two DivData
     * are reported as "div_welcome_missing_div_data" and return false. Pages are built in
     * layout-id order by looking up each id; ids with no match are skipped, which can happen when
     * the counts are equal but the ids differ.
     */
    fun showStories(
        layoutIds: ArrayList<String>,
        divDataList: List<DivDataEntry>,
        entry: TextResultHolder,
        function: Function0<*>
    ): Boolean {
        if (divDataList.size != layoutIds.size) {
            val details =
                ErrorDetails(0)
            details.put("layout_ids", layoutIds)
            FeedSettings.report(
                "div_welcome_missing_div_data",
                "Welcome stories expected exactly " + layoutIds.size + " DivData for all layouts, but received " + divDataList.size,
                entry.reportContext(),
                details
            )
            AdErrorReporter.reportUnexpected()
            return false
        }
        val pages = ArrayList<StoryPage>()
        for (layoutId in layoutIds) {
            val divData = divDataList.find { it.id == layoutId }
            val page = if (divData != null) StoryPage(divData, layoutId) else null
            if (page != null) {
                pages.add(page)
            }
        }
        this.components.playerProvider.get().player.prepare()
        this.state.setValue(true)
        val completeHandler = OnCompleteHandler(
            this
        )
        (this.storiesPlayerFeature.get() as StoriesPlayerController).listeners.add(
            completeHandler
        )
        this.scopeFactory.start()
        // All pages go to the controller as one inner list. The rotation preference is in seconds
        // and is multiplied by 1000, so 5 becomes 5000, and the default is 0.
        if (!(this.storiesFeature.get() as StoriesController).start(
                null,
                listOf(pages),
                Prefs.getInt(
                    ConfigSource.INSTANCE,
                    "stories_rotation_duration_sec",
                    0
                ) * 1000,
                function
            )) {
            // On failure the listener added above is removed; scopeFactory stays started.
            (this.storiesPlayerFeature.get() as StoriesPlayerController).listeners.remove(completeHandler)
            return false
        }
        (sessionTrackerRef.get() as SessionTracker).hold(this.token)
        return true
    }
}
