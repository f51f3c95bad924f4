/*
 * Keeps three untyped slots (primary, secondary, tertiary) plus a kind byte, and each role of the
 * holder is a particular way of filling those slots. Each role-specific constructor fills the
 * slots in its own arrangement, and each method casts the slots back to the types that arrangement
 * stored. A method therefore works only on a holder built by the matching constructor, or whose
 * slots were assigned to match; any other holder fails at the first cast. The roles include
 * ordering linked items into one chain, launching an activity for a result, merging extracted zip
 * entries, batch loading, viewability listener bookkeeping, image-load continuations, forecast
 * JSON, camera output-size caching and posting work to the main thread.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.monetization.ads.fullscreen.template.view.ExtendedViewContainer
import com.monetization.ads.nativeads.CustomizableMediaView
import com.monetization.ads.nativeads.ExtendedNativeAdView
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer
import com.yandex.mobile.ads.R
import com.yandex.mobile.ads.common.AdActivity
import com.yandex.music.sdk.contentcontrol.ContentControlEventListener.ErrorType
import com.yandex.music.sdk.requestdata.PlaybackRequest
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.LinkedList
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentMap
import java.util.zip.ZipFile
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MixedTaskHolder2 : AdActivityController, ViewabilityTracker, ZipEntryProcessor, ImageLoadListener,
    ContentControlCallback, JsonConvertible {

    // Selects the role this holder plays; toString() switches on it.
    val kind: Byte
    /**
     * The meaning of each slot depends on the constructor that ran. Reads are unchecked casts, so
     * a slot holding the wrong type throws ClassCastException when the reading method runs, not
     * when the value is stored.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * Stores the three slots exactly as given. This is how roles without a dedicated constructor
     * are set up, for example the forecast layout that toJson and toString read (kind 14).
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 23 layout: the extracted set goes in primary, the spec in secondary and the extractor
     * in tertiary. process() reads the slots back in exactly this arrangement, so the order of the
     * assignments here matters.
     */
    constructor(extractor: LibraryExtractor, extracted: HashSet<*>, spec: ExtractionSpec) {
        kind = 23
        tertiary = extractor
        primary = extracted
        secondary = spec
    }

    constructor(context: Context, config: RequestConfig, loaderProvider: LoaderProvider) {
        kind = 17
        // The SharedHandler created here is what loadItems later uses to map loaded items, so
        // every kind 17 holder carries its own converter.
        val handler = SharedHandler(context, ItemConverter())
        primary = config
        secondary = loaderProvider
        tertiary = handler
    }

    /**
     * Kind 16: eventHandler reports errors and delegates to fallbackHandler. The registrar that
     * wraps it goes in tertiary, where registerActivityResult unpacks it again.
     */
    constructor(activity: AdActivity, request: ActivityLaunchRequest, errorReporter: ErrorReporter) {
        kind = 16
        val fallbackHandler = ResultEventHandler(null, 7)
        val eventHandler = ResultEventHandler(0)
        eventHandler.errorReporter = errorReporter
        eventHandler.delegate = fallbackHandler
        // Each helper object gets its fields set before the fence and only then is handed to the
        // next object. This pattern repeats throughout the class.
        SafePublication.fence()
        val registrar = ResultRegistrar()
        registrar.handler = eventHandler
        SafePublication.fence()
        primary = activity
        secondary = request
        tertiary = registrar
    }

    constructor(text: String?, items: ArrayList<*>?, data: ByteArray?) {
        kind = 19
        primary = text
        // A null list becomes the shared immutable empty list. Otherwise secondary is an
        // unmodifiable view, so later changes to the caller's list still show through, while
        // nothing can change it through this holder.
        secondary = if (items == null) Collections.EMPTY_LIST else Collections.unmodifiableList(items)
        tertiary = data
    }

    constructor(context: Context, settings: ScanSettings) {
        kind = 2
        primary = context
        secondary = settings
        // A fixed one-element list, so this scan role always asks for QR codes only. The list
        // cannot be modified.
        tertiary = Collections.singletonList(CodeFormat.QR_CODE)
    }

    /**
     * Leaves all three slots null; the caller must assign the slots the chosen role needs before
     * calling any method of that role.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * Kind 6: primary holds the environment, secondary the component graph and tertiary the result
     * of observing the environment's events.
     */
    constructor(context: Context, environment: ScreenEnvironment, metricsSink: MetricsSink) {
        kind = 6
        primary = environment
        val storage = ModuleStorage()
        val navigator = ModuleNavigator()
        val hostLink = ModuleHostLink()
        // The host link points back at this holder, so modules resolved from the container can
        // reach it.
        hostLink.host = this
        SafePublication.fence()
        val scopeStore = ScopeStore(2)
        val stateHolder = ModuleStateHolder()
        val analytics = ModuleAnalytics()
        analytics.sink = metricsSink
        analytics.timeSource = Clocks.system()
        SafePublication.fence()
        val tracer = Defaults.tracer
        val graph = ComponentGraph(9)
        val container: DependencyContainer = SimpleDependencyContainer()
        val config = ModuleConfig(1)
        config.context = context
        config.storage = storage
        config.navigator = navigator
        config.hostLink = hostLink
        config.scopeStore = scopeStore
        config.stateHolder = stateHolder
        config.analytics = analytics
        config.tracer = tracer
        SafePublication.fence()
        val module = ContainerModule(6)
        module.config = config
        module.container = container
        SafePublication.fence()
        // The module must be registered before the resolve calls, because the controllers are
        // looked up in the container it fills.
        container.register(module)
        graph.container = container
        graph.contentController = container.resolve(ContentController::class)
        graph.screenController = container.resolve(ScreenController::class)
        container.resolve(SessionController::class)
        container.resolve(ScopeStore::class)
        container.resolve(ModuleAnalytics::class)
        SafePublication.fence()
        secondary = graph
        // The event callback targets this holder, and whatever FlowBindings.observe returns for
        // the subscription is kept in tertiary.
        val scope = ScopeFactory.create(AppDispatchers.shared)
        val events = environment.events
        val eventCallback = EventCallback(19)
        eventCallback.target = this
        SafePublication.fence()
        tertiary = FlowBindings.observe(events, scope, eventCallback)
    }

    /**
     * Kind 11 stores a copy of the list, unlike kind 19, so later changes by the caller do not
     * reach this holder. getFirstString and getTranslation read the secondary and tertiary slots.
     */
    constructor(text: String?, translation: String?, items: ArrayList<*>?) {
        kind = 11
        primary = text
        tertiary = translation
        if (items == null) {
            secondary = Collections.EMPTY_LIST
        } else {
            secondary = ArrayList(items)
        }
    }

    /**
     * Kind 10 orders items that store prevId/nextId neighbour ids. primary maps id to item,
     * secondary is the set of ids already claimed by a chain, and tertiary receives the ChainLink
     * list for every item whose stored neighbours differ from its final position.
     */
    constructor(chainItemsMap: LinkedHashMap<UUID, ChainItem>) {
        kind = 10
        primary = chainItemsMap
        // The claimed-id set must exist before any buildChain call, because buildChain reads and
        // updates it through this slot.
        secondary = LinkedHashSet<UUID>()
        val links: List<ChainLink>
        // An empty map yields no links and calls buildChain zero times.
        if (chainItemsMap.isEmpty()) {
            links = emptyList()
        } else {
            val chains = LinkedList<LinkedList<ChainItem>>()
            // chains are started from items that miss a neighbour on either side
            val endItems = ArrayList<ChainItem>()
            // For A(next B), B(prev A, next C) and C(prev B), only A and C are ends. buildChain(A)
            // yields [A,B,C] and claims all three, so buildChain(C) returns null.
            for (item in chainItemsMap.values) {
                if (item.nextId != null && item.prevId != null) {
                    continue
                }
                endItems.add(item)
            }
            for (item in endItems) {
                val chain = buildChain(item)
                if (chain != null) {
                    chains.add(chain)
                }
            }
            // One chain that covers every item means the stored links already agree. buildEdges
            // then emits only the mismatches, and in the A,B,C example it emits none.
            if (chains.size == 1 && chains[0].size == chainItemsMap.size) {
                links = buildEdges(chains.first())
            } else {
                // Items never claimed, such as those in a cycle where every item has both
                // neighbours, or ones reached only through a link that does not point back, start
                // further chains here.
                val usedItems = secondary as LinkedHashSet<UUID>
                val remaining = ArrayList<ChainItem>()
                for (item in chainItemsMap.values) {
                    if (!usedItems.contains(item.id)) {
                        remaining.add(item)
                    }
                }
                for (item in remaining) {
                    val chain = buildChain(item)
                    if (chain != null) {
                        chains.add(chain)
                    }
                }
                // Chains rejected by ChainFilter are dropped. The rest are sorted by ChainOrder,
                // and the first one after sorting becomes the base that the others are glued onto.
                val filterFunction = ChainFilter(16)
                val filter = PredicateAdapter(9)
                filter.function = filterFunction
                SafePublication.fence()
                chains.removeIf(filter)
                val orderFunction = ChainOrder(13)
                val comparator = ComparatorAdapter(11)
                comparator.function = orderFunction
                SafePublication.fence()
                ListSorter.sort(chains, comparator)
                // pollFirst removes the base from the list and gives null when the filter removed
                // every chain, which leaves no links.
                val merged = chains.pollFirst()
                if (merged == null) {
                    links = emptyList()
                } else {
                    // Chains can share items, because buildChain appends unclaimed items without
                    // claiming them. The seen set keeps each item in the merged order only once.
                    val seen = HashSet<ChainItem>(merged.size)
                    seen.addAll(merged)
                    // glue chains that continue the merged one at its tail or head
                    val iterator = chains.iterator()
                    while (iterator.hasNext()) {
                        val chain = iterator.next()
                        // For merged [A,B] and chain [B,C,D]: B is already seen, so C and D are
                        // appended, giving [A,B,C,D]. Because merged.last() changes as chains are
                        // appended, this is a single pass, and a chain that only fits after a
                        // later one is glued falls through to the loop below.
                        if (chain.first() == merged.last()) {
                            for (item in chain) {
                                if (!seen.contains(item)) {
                                    merged.add(item)
                                    seen.add(item)
                                }
                            }
                            iterator.remove()
                            continue
                        }
                        if (chain.last() == merged.first()) {
                            // Walking in reverse while calling addFirst keeps the chain's own
                            // order. For merged [C,D] and chain [A,B,C]: C is skipped, then B and
                            // A are prepended, giving [A,B,C,D].
                            for (item in chain.asReversed()) {
                                if (!seen.contains(item)) {
                                    merged.addFirst(item)
                                    seen.add(item)
                                }
                            }
                            iterator.remove()
                        }
                    }
                    // Chains that joined at neither end are appended in their sorted order, again
                    // skipping seen items, so every item of a surviving chain appears once.
                    val restIterator = chains.iterator()
                    while (restIterator.hasNext()) {
                        for (item in restIterator.next()) {
                            if (!seen.contains(item)) {
                                merged.add(item)
                                seen.add(item)
                            }
                        }
                    }
                    // buildEdges polls the list, so merged is empty after this call.
                    links = buildEdges(merged)
                }
            }
        }
        tertiary = links
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun onClose() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    /**
     * Kind 16 layout: the activity in primary, the launch request in secondary and the registrar
     * in tertiary. After the launch, the ad activity finishes whether the launch succeeds or
     * fails.
     */
    override fun registerActivityResult() {
        val goLoginProcessor = this.tertiary as ResultRegistrar
        val activity = this.primary as AdActivity
        val args = this.secondary as ActivityLaunchRequest
        val helper = goLoginProcessor.handler as ResultEventHandler
        val activityResultParams = args.params
        try {
            // Request code 0 is used for every launch from this holder.
            activity.startActivityForResult(activityResultParams.intent, 0)
            helper.onRequestLaunched(args)
            // A throw here, after the activity has already been started, still lands in the catch,
            // so onFailed can follow a launch that did happen.
            activityResultParams.onStarted.invoke()
            activity.finish()
        } catch (throwable: Throwable) {
            // Finishing first means the ad activity closes even if reporting the error or onFailed
            // throws.
            activity.finish()
            (helper.errorReporter as ErrorReporter).reportError("Failed to register ActivityResult", throwable)
            activityResultParams.onFailed.invoke(throwable)
        }
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    /**
     * Only one ViewabilityListener is registered with the detector, no matter how many playable
     * listeners there are. It is registered when the first playable listener arrives. The list
     * allows duplicates, so adding the same listener twice stores it twice.
     */
    override fun addListener(l740: ViewablePlayableListener) {
        val viewablePlayableListeners = this.primary as ArrayList<ViewablePlayableListener>
        val listeners_empty = viewablePlayableListeners.isEmpty()
        if (listeners_empty) {
            val viewabilityDetector = this.tertiary as ViewabilityDetector
            val viewabilityListener = this.secondary as ViewabilityListener
            viewabilityDetector.addViewabilityListener(viewabilityListener)
        }
        viewablePlayableListeners.add(l740)
    }

    override fun removeListener(l740: ViewablePlayableListener) {
        val viewablePlayableListeners = this.primary as ArrayList<ViewablePlayableListener>
        // Removes one occurrence. The detector subscription is dropped once the list becomes
        // empty. Removing an unknown listener from an already-empty list still calls
        // removeViewabilityListener.
        viewablePlayableListeners.remove(l740)
        val listeners_empty = viewablePlayableListeners.isEmpty()
        if (listeners_empty) {
            val viewabilityDetector = this.tertiary as ViewabilityDetector
            val viewabilityListener = this.secondary as ViewabilityListener
            viewabilityDetector.removeViewabilityListener(viewabilityListener)
        }
    }

    override fun isEnabled(): Boolean {
        return (this.tertiary as ViewabilityDetector).isActive()
    }

    /**
     * Each zip gets a fresh handler with its own collected set, and the results are merged into
     * the shared extracted set only after extract returns. If extract throws IOException, nothing
     * from this zip is added.
     */
    @Throws(IOException::class)
    override fun process(zipFile: ZipFile, entries: HashSet<*>) {
        val extracted = this.primary as HashSet<Any?>
        val extractor = this.tertiary as LibraryExtractor
        val spec = this.secondary as ExtractionSpec
        val collected = HashSet<Any?>()
        val handler = SharedHandler(0)
        handler.collected = collected
        handler.spec = spec
        handler.zipFile = zipFile
        SafePublication.fence()
        extractor.extract(spec, entries, handler)
        extracted.addAll(collected)
    }

    /**
     * Puts a ViewPager2 inside an ExtendedViewContainer whose size follows the items' aspect
     * ratio, lays the navigation controls on top, and attaches the result to view. Slot layout:
     * binder in primary, event listener in secondary and error reporter in tertiary.
     */
    fun bindMultiBanner(
        view: CustomizableMediaView,
        assets: NativeAdAssets,
        items: List<*>,
        measureSpecProvider: AdMeasureSpecProvider,
        slideshowOptions: SlideshowOptions?,
        scope: WorkScope
    ): MediaViewBinding {
        val context = view.context
        val pager = ViewPager2(context)
        val binder = this.primary as BannerAssetsBinder?
        val errorReporter = this.tertiary as ErrorReporter?
        val controller = MultiBannerController()
        controller.binder = binder
        controller.errorReporter = errorReporter
        controller.isLooped = true
        controller.isSwipeEnabled = true
        controller.isAutoScrollEnabled = true
        SafePublication.fence()
        val pagerReference = PagerReference()
        // The scroller and both navigation listeners reach the pager only through this weak
        // reference, so they do not keep the pager alive on their own.
        pagerReference.pagerRef = WeakReference(pager)
        SafePublication.fence()
        // With slideDuration 3000 a scroller is created and handed, along with that interval, to a
        // listener on the pager's attach state. With no options, or a value of 0 or less,
        // autoScroller stays null and every listener receives null.
        val slideDuration: Long = slideshowOptions?.slideDuration ?: 0L
        val autoScroller: AutoScroller?
        if (slideDuration > 0L) {
            autoScroller = AutoScroller()
            autoScroller.pagerReference = pagerReference
            autoScroller.controller = controller
            autoScroller.scrollAction = PagerScroller(pager)
            autoScroller.active = true
            SafePublication.fence()
            val attachListener = AutoScrollAttachListener()
            attachListener.scroller = autoScroller
            attachListener.interval = slideDuration
            SafePublication.fence()
            pager.addOnAttachStateChangeListener(attachListener)
        } else {
            autoScroller = null
        }
        val pageCallback = PageSelectionCallback()
        pageCallback.controller = controller
        pageCallback.scroller = autoScroller
        SafePublication.fence()
        pager.b(pageCallback)
        val params = FrameLayout.LayoutParams(-1, -1)
        // If the inflated controls container is null, no navigation buttons are wired and only the
        // pager goes into the extended container.
        val container = ViewInflater.inflate(
            context,
            MultiBannerControlsContainer::class.java,
            R.layout.monetization_ads_internal_multibanner_controls,
            null
        ) as MultiBannerControlsContainer?
        if (container != null) {
            container.layoutParams = params
        }
        if (container != null) {
            container.a(pager)
            // The last constructor argument separates the two buttons: 0 for the left button and 1
            // for the right.
            val leftListener = PagerNavigationClickListener(controller, autoScroller, 0)
            leftListener.pagerReference = pagerReference
            SafePublication.fence()
            container.setOnClickLeftButtonListener(leftListener)
            val rightListener = PagerNavigationClickListener(controller, autoScroller, 1)
            rightListener.pagerReference = pagerReference
            SafePublication.fence()
            container.setOnClickRightButtonListener(rightListener)
        }
        val extendedContainer = ExtendedViewContainer(context)
        val ratio = MediaAspect.ratioOf(items).toFloat()
        extendedContainer.setMeasureSpecProvider(AspectRatioMeasureSpecProvider(ratio))
        // Existing children of the media view are cleared only when the video fallback feature is
        // off. Otherwise the new container is added alongside them.
        if (!FeatureFlags.isEnabled(view.context, AdFeature.FALLBACK_FOR_VIDEO)) {
            view.removeAllViews()
        }
        val fillParams = FrameLayout.LayoutParams(-1, -1)
        extendedContainer.addView(pager, fillParams)
        if (container != null) {
            extendedContainer.addView(container, fillParams)
        }
        view.addView(extendedContainer, fillParams)
        val eventListener = this.secondary as BannerEventListener?
        val stateStore = PageStateStore()
        val binding = MultiBannerBinding(pager)
        binding.assets = assets
        binding.errorReporter = errorReporter
        binding.eventListener = eventListener
        binding.scope = scope
        binding.stateStore = stateStore
        binding.items = emptyList<Any>()
        SafePublication.fence()
        val viewBinder = MultiBannerViewBinder(binding)
        val result = MediaViewBinding(view, measureSpecProvider)
        result.binding = binding
        result.viewBinder = viewBinder
        SafePublication.fence()
        return result
    }

    /**
     * Resuming only while active avoids resuming a continuation that was cancelled or has already
     * been resumed by onImageLoaded, which would throw.
     */
    override fun onFailure(error: ImageLoadError) {
        val c = this.secondary as CancellableContinuation<ImageAsset?>
        if (c.isActive) {
            c.resume(null)
        }
    }

    /**
     * Relaunches playback on the queue controller's own dispatch context, passing the stored
     * request (tertiary) and callback (primary). Either of these may be null.
     */
    override fun onError(type: ErrorType) {
        AppLog.log(
            6,
            "PlaybackHelper:Relay",
            null,
            "Received onError(), restarting playQueue as active"
        )
        val n = (this.secondary as PlaybackRelay).controller as PlaybackQueueController
        val requestData = this.tertiary as PlaybackRequest?
        val playback = this.primary as PlaybackCallback?
        n.launch(n.dispatchContext as TaskContext, RestartPlaybackTask(requestData, n, playback, null))
    }

    /**
     * Walks up from view to the nearest AdtuneContainerView or ExtendedNativeAdView. If one is
     * found and the layout is embedded, the web view is shown inline inside it; otherwise it goes
     * into a bottom dialog. Both paths then share the same session setup.
     */
    fun showAdTuneDialog(context: Activity, view: View, adtuneWebViewLocal: AdtuneWebView, adTuneLayout: AdtuneConfig) {
        val isDarkTheme = adTuneLayout.isDarkTheme
        var parent: ViewParent? = view.parent
        var resolvedView: View? = null
        // look for the nearest ad container that can host the adtune inline
        while (parent != null) {
            if (parent is AdtuneContainerView || parent is ExtendedNativeAdView) {
                resolvedView = parent as ViewGroup
                break
            }
            parent = parent.parent
        }
        val presenter: AdtunePresenter
        if (resolvedView != null && adTuneLayout.isEmbedded) {
            val inlinePresenter = InlineAdtunePresenter()
            presenter = inlinePresenter
            inlinePresenter.hostView = resolvedView
            val dismissAction = DismissAction(4)
            dismissAction.presenter = presenter
            SafePublication.fence()
            inlinePresenter.dismissAction = dismissAction
            val hostContext = resolvedView.context
            // The theme follows isDarkTheme and wraps the host view's context, so the container
            // colour resolved below differs between the dark and light themes.
            val themeId = if (isDarkTheme) R.style.MonetizationAdsInternal_AdtuneTheme_Dark
            else R.style.MonetizationAdsInternal_AdtuneTheme_Light
            val themedContext: Context = ContextThemeWrapper(hostContext, themeId)
            val contentLayout = FrameLayout(themedContext)
            inlinePresenter.contentLayout = contentLayout
            val value = TypedValue()
            themedContext.theme.resolveAttribute(R.attr.monetization_internal_adtune_container_color, value, true)
            contentLayout.setBackgroundColor(value.data)
            contentLayout.addView(adtuneWebViewLocal, FrameLayout.LayoutParams(-1, -1))
            adtuneWebViewLocal.setOnTouchListener(ConsumingTouchListener(12))
            val density = themedContext.resources.displayMetrics.density
            // At density 2.0 the close button is 80 px square. The margin works out to 0 px at any
            // density.
            val buttonSize = (40.0f * density).toInt()
            val margin = (0.0f * density).toInt()
            val button = ImageButton(themedContext)
            button.setImageResource(R.drawable.monetization_ads_internal_ic_close_gray)
            button.background = null
            button.scaleType = ImageView.ScaleType.CENTER
            val closeListener = CloseClickListener(28)
            closeListener.presenter = presenter
            SafePublication.fence()
            button.setOnClickListener(closeListener)
            val params = FrameLayout.LayoutParams(buttonSize, buttonSize)
            params.gravity = 8388661
            params.topMargin = margin
            params.marginEnd = margin
            contentLayout.addView(button, params)
            SafePublication.fence()
        } else {
            // presenter2 becomes the content container's measure spec provider, and the same
            // DragState instance is shared by the drag listener and the background click listener.
            val presenter2 = AdMeasureSpecProvider(context, 14)
            val resolver = DragState(0)
            val set = DialogAdtunePresenter()
            val dialog = Dialog(context, R.style.MonetizationAdsInternal_BottomAdtuneDialog)
            val i = if (isDarkTheme) R.style.MonetizationAdsInternal_AdtuneTheme_Dark
            else R.style.MonetizationAdsInternal_AdtuneTheme_Light
            val inflate = LayoutInflater.from(ContextThemeWrapper(context, i))
                .inflate(R.layout.monetization_ads_internal_adtune_container, null)
            val group = inflate as ViewGroup
            val contentContainer = group.findViewById<ExtendedViewContainer>(R.id.adtune_content_container)
            // Each optional view from the inflated layout is wired only if findViewById finds it.
            if (contentContainer != null) {
                contentContainer.setMeasureSpecProvider(presenter2)
            }
            val webViewContainer = group.findViewById<ViewGroup>(R.id.adtune_webview_container)
            if (webViewContainer != null) {
                // The insets listener is installed only when the SDK level is at least 35.
                if (SdkVersions.isAtLeast(35)) {
                    val insetsListener = InsetsListener(17)
                    val viewTags: WeakHashMap<*, *> = ViewCompatState.tags
                    ViewInsets.setListener(webViewContainer, insetsListener)
                }
                webViewContainer.addView(adtuneWebViewLocal)
            }
            val dragView = group.findViewById<View>(R.id.adtune_drag_view_container)
            if (dragView != null) {
                dragView.setOnTouchListener(DragToDismissTouchListener(group, dialog, resolver))
            }
            val backgroundView = group.findViewById<ViewGroup>(R.id.adtune_background_view)
            if (backgroundView != null) {
                backgroundView.setOnClickListener(DismissOnClickListener(dialog, resolver))
            }
            dialog.setContentView(group)
            val window: Window? = dialog.window
            if (window != null) {
                window.setGravity(80)
            }
            DialogWindows.configure(dialog)
            set.dialog = dialog
            SafePublication.fence()
            presenter = set
        }
        // Every path reaches this point with presenter set, so the close callback, session and
        // show calls are shared by both the inline and the dialog presenter.
        presenter.setCloseListener(CloseCallback(14))
        // Slot layout for this role: event reporter in primary, event listener in secondary and
        // options in tertiary. Any of them may be null.
        val reporter = this.primary as AdtuneEventReporter?
        val listener = this.secondary as AdtuneEventListener?
        val options = this.tertiary as AdtuneOptions?
        val errorHandler = AdtuneErrorHandler()
        val job = Jobs.create()
        val mainDispatcher = UiDispatchers.main
        val scope = HandlerScopes.create(job, errorHandler)
        val session = AdtuneSession()
        session.presenter = presenter
        session.reporter = reporter
        session.listener = listener
        session.options = options
        SafePublication.fence()
        val url = adTuneLayout.url
        val webViewListener = AdtuneWebViewBridge()
        webViewListener.session = session
        SafePublication.fence()
        // The bridge is attached before loadUrl, so callbacks from the first page load already
        // reach the session.
        adtuneWebViewLocal.setAdtuneWebViewListener(webViewListener)
        adtuneWebViewLocal.loadUrl(url)
        // The launched job is kept on the session together with the presenter, reporter and
        // listener it uses.
        session.job = Launchers.start(
            scope,
            null,
            null,
            com.yandex.passport.internal.ui.domik.identifier.b(session, null, 14),
            3
        )
        // Shown last, after the URL has started loading and the session job is running.
        presenter.show()
    }

    /**
     * Builds the longest run through start (hke) along the neighbour ids. It returns null if start
     * is already claimed, so each item starts at most one chain. The local set stops the walk on
     * cycles. Only items linked back mutually are claimed in the shared set.
     */
    fun buildChain(hke: ChainItem): LinkedList<ChainItem>? {
        val chainItemsMap = this.primary as LinkedHashMap<UUID, ChainItem>
        val usedItems = this.secondary as LinkedHashSet<UUID>
        if (!usedItems.add(hke.id)) {
            return null
        }
        val usedItems2 = LinkedHashSet<UUID>()
        usedItems2.add(hke.id)
        val chain = LinkedList<ChainItem>()
        chain.add(hke)
        // walk forward along the next links
        var currentItem = hke
        while (true) {
            val nextId = currentItem.nextId ?: break
            val nextItem = chainItemsMap[nextId] ?: break
            val nextItemGap = nextItem.prevId
            val nextItemId = nextItem.id
            if (usedItems2.contains(nextItemId)) {
                break
            }
            // If the next item's prevId points back, the link is mutual and the item is claimed.
            // If that prevId names a third item whose nextId is the next item, that third item
            // owns it and the walk stops. For A.next=B, B.prev=X and X.next=B, the chain from A
            // stays [A].
            if (nextItemGap == currentItem.id) {
                usedItems.add(nextItemId)
            } else if (nextItemGap != null && nextItemGap != nextItemId) {
                val nextBackNextNextItem = chainItemsMap[nextItemGap]
                if (nextBackNextNextItem?.nextId == nextItemId) {
                    break
                }
            }
            // A next item whose prevId is null, points to itself or names a non-reciprocating item
            // is appended without being claimed, so it may also appear in another chain.
            chain.addLast(nextItem)
            usedItems2.add(nextItemId)
            currentItem = nextItem
        }
        // walk backward along the previous links, starting again from the given item
        var firstItem = hke
        // The backward walk restarts from hke and prepends items, applying the same mutual-link
        // and ownership rules to prevId.
        while (true) {
            // A missing prevId or an unknown id ends the walk with the chain built so far.
            val c = firstItem.prevId ?: return chain
            val prevItem = chainItemsMap[c] ?: return chain
            val prevItemC = prevItem.nextId
            val prevItemID = prevItem.id
            if (usedItems2.contains(prevItemID)) {
                break
            }
            if (prevItemC == firstItem.id) {
                usedItems.add(prevItemID)
            } else if (prevItemC != null && prevItemC != prevItemID) {
                val item = chainItemsMap[prevItemC]
                if (item?.prevId == prevItemID) {
                    return chain
                }
            }
            chain.addFirst(prevItem)
            usedItems2.add(prevItemID)
            firstItem = prevItem
        }
        return chain
    }

    /**
     * Slot layout: factory in primary, test-ids holder in secondary and request metadata in
     * tertiary. Test ids for the surface select the experiment builder; otherwise the basic
     * builder is used.
     */
    fun buildTrackRequest(
        dje: PlayableEntity,
        z: Boolean,
        surface: String?,
        userId: String?,
        region: MarketRegion?,
        timestamp: Long,
        sessionId: UUID?
    ): PendingRequest? {
        val b2 = this.primary as TrackRequestFactory
        val d = this.tertiary as RequestMetadata?
        val pc = dje.getContent()
        // Entities without content go to NullChecks.fail and yield no request.
        if (pc == null) {
            NullChecks.fail()
            return null
        }
        val testIdsProvider = (this.secondary as TestIdsHolder).provider as TestIdsProvider?
        val aabTestIds: TestIds? = testIdsProvider?.forSurface(surface)
        val builder: RequestBuilder =
            if (aabTestIds != null) {
                val experimentBuilder = ExperimentRequestBuilder().apply {
                    this.surface = surface
                    this.userId = userId
                    this.region = region
                    this.timestamp = timestamp
                    this.testIds = aabTestIds
                    this.metadata = d
                }
                SafePublication.fence()
                experimentBuilder
            } else {
                val basicBuilder = BasicRequestBuilder(0).apply {
                    this.surface = surface
                    this.userId = userId
                    this.region = region
                    this.timestamp = timestamp
                    this.metadata = d
                }
                SafePublication.fence()
                basicBuilder
            }

        // TrackContent and StationContent get content-specific params, while LocalContent uses the
        // builder's plain build. Any other content type yields null after ErrorReporter3.noMatch.
        val params: Any? =
            when (pc) {
                is TrackContent -> builder.buildForTrack(pc)
                is StationContent -> builder.buildForStation(pc)
                is LocalContent -> builder.build()
                else -> {
                    ErrorReporter3.noMatch()
                    return null
                }
            }
        val ac = PlayContext(dje.getGroupId(), dje.getItemId(), sessionId)
        // Preview entities always take createSecondary. LocalContent takes it only when z is
        // false, so LocalContent with z=false goes to createSecondary, while with z=true, and not
        // a preview, it goes to createPrimary, as all other content does.
        return if (dje is PreviewEntity || (!z && pc is LocalContent)) {
            b2.createSecondary(dje.getSource(), ac, params as TrackRequest)
        } else {
            b2.createPrimary(dje.getSource(), ac, params as TrackRequest)
        }
    }

    /**
     * Reads the list stored by the kind 11 or kind 19 constructors. Null or empty gives null;
     * otherwise the first element is cast to String.
     */
    fun getFirstString(): String? {
        val list = this.secondary as List<*>?
        if (CollectionChecks.isNullOrEmpty(list)) {
            return null
        }
        return list!![0] as String?
    }

    /**
     * Filtered sizes are cached per format, and clones are returned so callers cannot change the
     * cached array. A lookup that throws or yields null or empty is not cached and is retried on
     * the next call, returning that unfiltered result.
     */
    fun getCachedOutputSizes(surfaceFormat: Int): Array<Size>? {
        val outputSizes = this.tertiary as HashMap<Int, Array<Size>?>
        if (outputSizes.containsKey(surfaceFormat)) {
            // A format cached with a null value returns null without querying the configuration
            // map again.
            return outputSizes[surfaceFormat]?.clone()
        }
        var size: Array<Size>? = null
        try {
            size = ((this.primary as CameraConfigHolder).configurationMap as StreamConfigurationMap)
                .getOutputSizes(surfaceFormat)
        } catch (th: Throwable) {
        }
        if (size != null && size.isNotEmpty()) {
            val array = (this.secondary as OutputSizeFilter).filter(size, surfaceFormat)
            outputSizes[surfaceFormat] = array
            return array.clone()
        }
        return size
    }

    /**
     * Raw byte arrays compare by identity, so lookups go through the ByteArrayKey wrapper. A
     * missing key gives the shared immutable empty list, never null.
     */
    fun findByKey(bs: ByteArray): List<*> {
        val locales = (this.primary as ConcurrentMap<ByteArrayKey, List<*>>).get(ByteArrayKey(bs))
        if (locales != null) {
            return locales
        }
        return Collections.EMPTY_LIST
    }

    /**
     * A null translation is passed to Failures.illegalState, and null comes back only if that call
     * returns.
     */
    fun getTranslation(): String? {
        val translation = this.tertiary as String?
        if (translation != null) {
            return translation
        }
        Failures.illegalState("Translation must not be null!")
        return null
    }

    /**
     * On the main looper the action runs right away, before this method returns. From any other
     * thread it is posted to the handler stored in tertiary and runs later, so the caller does not
     * wait for it.
     */
    fun runOnMainThread(b1: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            b1.invoke()
            return
        }
        val handler = this.tertiary as Handler
        val task = ActionRunnable(21)
        task.action = b1
        SafePublication.fence()
        handler.post(task)
    }

    override fun onSuccess() {
        (primary as PlaybackCallback).onSuccess()
    }

    /**
     * Same slot layout as kind 14 in toString. The important info in primary is optional, the
     * "now" item in secondary must be present, and the list in tertiary becomes "short_forecast"
     * only when it is not null.
     */
    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        val str = this.primary as String?
        if (str != null) {
            JsonObjects.putString(jsonObject, "important_info", str)
        }
        jsonObject.put("now", (this.secondary as ForecastItem).toJson())
        val list = this.tertiary as ArrayList<*>?
        if (list != null) {
            val jsonArray = JSONArray()
            for (now in list) {
                jsonArray.put((now as ForecastItem).toJson())
            }
            jsonObject.put("short_forecast", jsonArray)
        }
        return jsonObject
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // Kind 14 produces "importantInfo=…; now=…; shortForecast=" followed by the list
            // elements joined with "; ".
            14 -> StringJoins.appendJoined(
                "; ",
                StringBuilder("importantInfo=").append(primary as String?).append("; now=")
                    .append(secondary as ForecastItem?).append("; shortForecast="),
                tertiary as ArrayList<*>?
            )
            else -> super.toString()
        }
    }

    /**
     * A bitmap resumes the waiting coroutine with an ImageAsset named by tertiary. A null bitmap
     * with z false resumes it with null. A null bitmap with z true resumes nothing, leaving the
     * coroutine waiting for a later call.
     */
    override fun onImageLoaded(dqm: LoadedImage, z: Boolean) {
        val c = this.secondary as CancellableContinuation<ImageAsset?>
        val bitmap: Bitmap? = dqm.bitmap
        if (bitmap != null) {
            val finalAsset = ImageAsset(this.tertiary as String?, bitmap)
            if (c.isActive) {
                c.resume(finalAsset)
                return
            }
        } else if (!z) {
            if (c.isActive) {
                c.resume(null)
            }
        }
    }

    companion object {
        @JvmField
        var flag = false

        @JvmStatic
        suspend fun loadItems(holder: MixedTaskHolder2, list: List<LoadRequestItem>): Any? {
            val loaderProvider = holder.secondary as LoaderProvider
            val payloads = list.map { it.payload }
            val config = holder.primary as RequestConfig
            val requestContext = RequestContext(0)
            requestContext.config = config
            SafePublication.fence()
            val options = RequestOptions(0)
            val result = suspendCancellableCoroutine<LoadResult> { continuation ->
                val callback = ContinuationCallback()
                callback.continuation = continuation
                SafePublication.fence()
                val loader = loaderProvider.factory.invoke() as BatchLoader
                // The completion handler and the engine receive the same lock object.
                val lock = Any()
                val split = RequestPartitioner.partition(payloads)
                loader.pending.addAll(split.first)
                val remaining = split.second
                val completion = LoadCompletionHandler(5)
                completion.loader = loader
                completion.callback = callback
                completion.context = requestContext
                completion.options = options
                completion.lock = lock
                SafePublication.fence()
                loader.engine.enqueue(remaining, completion, lock, requestContext, options)
            }
            // An empty result becomes an empty list. Loaded items are mapped through the holder's
            // SharedHandler, and any other result reports noMatch and returns null.
            if (result is EmptyLoadResult) {
                return emptyList<Any>()
            }
            if (result is LoadedItemsResult) {
                return (holder.tertiary as SharedHandler).map(result.items, null)
            }
            ErrorReporter3.noMatch()
            return null
        }

        @JvmStatic
        fun buildEdges(list: LinkedList<ChainItem>): ArrayList<ChainLink> {
            val edges = ArrayList<ChainLink>()
            var current = list.poll()
            var prev: ChainItem? = null
            while (current != null) {
                val next = list.peek()
                if (current.prevId != prev?.id || current.nextId != next?.id) {
                    edges.add(ChainLink(current.id, prev?.id, next?.id))
                }
                val following = list.poll()
                prev = current
                current = following
            }
            return edges
        }
    }
}
