/*
 * Holds four untyped slots, primary, secondary, tertiary and extra, and backs several unrelated
 * features with them: ad event reporting, native-ad JSON parsing, an offline-mode dialog, web page
 * callbacks, clip-queue prolongation, ad list syncing, image-search and web component assembly,
 * and camera image release. Which types the slots hold depends on the constructor or setters used,
 * and every method casts the slots to the types it expects. A method therefore only works on an
 * instance filled in that method's layout; any other layout fails with a ClassCastException or a
 * null cast. Some methods also change slots as they run: the prolongation methods keep the running
 * operation in extra and clear it once consumed, withWebContents must store the WebContents before
 * build reads it, and assignWithLock rewrites three slots under the lock kept in primary.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.ImageReader
import android.net.ConnectivityManager
import com.yandex.auth.browser.impl.PassportApiFacadeJavaImpl
import com.yandex.imagesearch.ImageSearchFragment
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.SupervisorJob
import org.chromium.content_public.browser.WebContents
import org.json.JSONException
import org.json.JSONObject
import ru.yandex.music.data.audio.Album
import ru.yandex.music.data.playlist.Playlist
import ru.yandex.searchplugin.shortcuts.ui.AddAppShortcutActivity
import ru.yandex.searchplugin.shortcuts.ui.entity.AppShortcutUiData

class ContentController : StyledTextRenderer, WebPageListener, NativeAdJsonParser, WebComponentBuilder, ShortcutOfferer {

    /**
     * Holds a Context, Activity, lock, parser, module or other source, depending on the layout;
     * methods cast it without checking first.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot; in the ad layout it is the AdUnitConfig that reportEvent reads for unit id,
     * format and base params.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot; often the sink, scope or holder that a method sends its result to or launches
     * in.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Fourth slot; in the prolongation layout it is the single pending ProlongationOperation, and
     * null means none is running.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Ad-event layout read by reportEvent and reportAdapterRequest; it creates a fresh
     * EventParamsFactory for each instance.
     */
    constructor(context: Context, adConfig: AdUnitConfig, eventSink: AdEventSink) {
        val paramsFactory = EventParamsFactory()
        this.primary = context
        this.secondary = adConfig
        this.tertiary = eventSink
        this.extra = paramsFactory
    }

    /**
     * Service layout; extra gets a new plain Any object, so it is never null here.
     */
    constructor(handle: ServiceHandle, config: ServiceConfig) {
        val stateHolder = StateHolder()
        this.primary = handle
        this.secondary = config
        this.tertiary = stateHolder
        this.extra = Any()
    }

    /**
     * Authorization layout; the four slots take the first four arguments in order.
     */
    constructor(
        passportApi: PassportApiFacadeJavaImpl,
        accountStore: AccountStore,
        authConfig: AuthConfig,
        authScheduler: AuthScheduler,
        authAnalytics: AuthAnalytics
    ) {
        this.primary = passportApi
        this.secondary = accountStore
        this.tertiary = authConfig
        this.extra = authScheduler
    }

    /**
     * Generic layout for callers that pick the slot types themselves; for example, parse needs a
     * MediaParser, VideoParser, ImageParser and ImageListParser in that slot order, and
     * assignWithLock needs a ReentrantLock in primary.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, extra: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.extra = extra
    }

    constructor(
        videoClipRepository: VideoClipRepository,
        audioPlayerProvider: AudioPlayerProvider,
        logger: ClipLogger,
        testMode: TestModeProvider,
        coroutineScopeProvider: CoroutineScopeProvider
    ) {
        this.primary = videoClipRepository
        this.secondary = audioPlayerProvider
        this.tertiary = testMode
        this.extra = coroutineScopeProvider
    }

    /**
     * Offline-dialog layout read by onStateChanged; the slot order differs from the argument
     * order, because the controller goes to secondary and the mode holder to tertiary.
     */
    constructor(activity: Activity, modeHolder: ModeHolder, controller: OfflineModeController) {
        val dismissCallback = OfflineDialogCallback(4.toByte())
        Logger6.mark()
        this.extra = dismissCallback
        this.primary = activity
        this.secondary = controller
        this.tertiary = modeHolder
    }

    /**
     * Feature-flag layout read by fetchAds; extra becomes a scope built on a SupervisorJob with
     * the background dispatcher, so one failed child coroutine does not cancel the others.
     */
    constructor(flagSourceHolder: FlagSourceHolder, featureRepository: FeatureRepository, featureReporter: FeatureReporter) {
        this.primary = flagSourceHolder
        this.secondary = featureRepository
        this.tertiary = featureReporter
        this.extra = ScopeFactory.create(kotlin.coroutines.e.a(SupervisorJob(), AppDispatchers.background))
    }

    /**
     * Leaves all four slots null; the image-search setters fill them afterwards, and
     * buildImageSearchComponent reads them.
     */
    constructor()

    companion object {
        // Replaces the current album, track collection and playlist under the lock held in primary.
        @JvmStatic
        fun assignWithLock(
            controller: ContentController,
            album: Album? = null,
            tracks: TrackCollection? = null,
            playlist: Playlist? = null
        ) {
            // Every call rewrites all three music slots, so a null or defaulted argument clears
            // its slot; for example, passing only an album also clears tracks and playlist.
            // Unlocking in finally releases the lock even if building a MusicContext throws.
            val lock = controller.primary as ReentrantLock
            lock.lock()
            try {
                controller.tertiary = if (album != null) MusicContext(album) else null
                controller.secondary = if (tracks != null) MusicContext(tracks) else null
                controller.extra = if (playlist != null) MusicContext(playlist) else null
            } finally {
                lock.unlock()
            }
        }

        @JvmStatic
        fun isSmartCamShortcut(intent: Intent): Boolean {
            // Matches the same source tag that showSmartCameraShortcutDialog passes to
            // DeepLinks.build, so an intent opened from that shortcut returns true.
            return ShortcutIntentReader.shared.sourceOf(intent) == "smartcam shortcut"
        }
    }

    fun setTertiary(fragmentModule: FragmentModule) {
        tertiary = fragmentModule
    }

    /**
     * Stores the new state in the mode holder before choosing a dialog, so the holder reflects the
     * state even for values that show nothing.
     */
    fun onStateChanged(state: Int) {
        val dismissCallback = extra as OfflineDialogCallback
        val activity = primary as Activity
        val controller = secondary as OfflineModeController
        (tertiary as ModeHolder).mode = state

        // States 1 and 2 post ShowDialogTask with a final flag of 0, and states 0, 3, 4 and 5 post
        // it with 1; any other state only updates the mode. The task is posted to the dialogs'
        // UiExecutor instead of running inline.
        when (state) {
            1, 2 -> {
                controller.javaClass
                val activityRef = ActivityRef(activity)
                val dialogAction = OfflineDialogAction(controller, dismissCallback, 2.toByte())
                val dialogs = controller.dialogs
                val activityAction = ControllerActivityAction(controller, activityRef, 7.toByte())
                (dialogs.executor as UiExecutor).post(ShowDialogTask(dialogs, activityRef, dialogAction, activityAction, 0.toByte()))
            }
            0, 3, 4, 5 -> {
                controller.javaClass
                val activityRef = ActivityRef(activity)
                val activityAction = ControllerActivityAction(controller, activityRef, 7.toByte())
                val dialogAction = OfflineDialogAction(controller, dismissCallback, 2.toByte())
                val dialogs = controller.dialogs
                (dialogs.executor as UiExecutor).post(ShowDialogTask(dialogs, activityRef, dialogAction, activityAction, 1.toByte()))
            }
            else -> {
            }
        }
    }

    /**
     * Only IOException becomes a logged null result; any other failure of the deferred job,
     * cancellation included, reaches the caller.
     */
    suspend fun awaitProlongation(operation: ProlongationOperation): ProlongationResult? {
        return try {
            (operation.job as DeferredResult).await() as ProlongationResult
        } catch (e: IOException) {
            AppLog.log(6, "VideoClipRadioProlongationOwnerImpl", e, "Prolongation operation completed with exception")
            null
        }
    }

    fun scheduleUpdate() {
        // The queue is fetched from the provider at call time, not when the instance is built; the
        // queued action keeps this instance as its owner.
        val queue = (extra as DependencyProvider).get() as ActionQueue
        val action = QueuedAction(0.toByte())
        action.owner = this
        Logger6.mark()
        queue.enqueue(action)
    }

    /**
     * Returns false both before any startProlongation and after a consume method has cleared
     * extra.
     */
    suspend fun hasProlongationResult(): Boolean {
        val operation = extra as ProlongationOperation?
        if (operation == null) {
            return false
        }
        return operation.hasResult()
    }

    /**
     * Packs the six localized titles into one JSON object keyed by language code and stores its
     * string form in AppShortcutUiData. The "homescreen icon" event is reported before the
     * activity starts, and the start goes through primary as an Activity, not through the context
     * argument.
     */
    fun showSmartCameraShortcutDialog(context: Context) {
        val localizedTitles = JSONObject(
            mapOf(
                Pair("ru", context.getString(2132093666)),
                Pair("en", context.getString(2132093664)),
                Pair("uk", context.getString(2132093668)),
                Pair("kk", context.getString(2132093665)),
                Pair("tr", context.getString(2132093667)),
                Pair("uz", context.getString(2132093669))
            )
        ).toString()
        // The "smartcam shortcut" source tag is the value isSmartCamShortcut later checks for.
        val deepLink = DeepLinks.build(context, SmartCameraLinks.uri.value as String, "smartcam shortcut").toString()
        val title = context.getString(2132093663)
        val description = context.getString(2132093662)
        val data = AppShortcutUiData("smartcamera", localizedTitles, title, 2131237349, description, deepLink)
        Reporters.get("main")
            .reportEvent("homescreen icon", mapOf(Pair("action", "dialog shown"), Pair("source", "smartcam")))
        val intent = Intent(context, AddAppShortcutActivity::class.java).putExtra("EXTRA_APP_SHORTCUT_UI_DATA", data)
        ActivityStarter.startSafely(primary as Activity, intent)
    }

    /**
     * A null color is resolved from the theme attribute in secondary, with -1 as the fallback, and
     * a null text falls back to the string in primary. The active flag sent on comes from
     * tertiary, not from isActive. When extra is null, nothing is drawn.
     */
    override fun render(
        context: Context,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        gravity: Int,
        color: Int?,
        text: String?,
        isActive: Boolean
    ) {
        val resolvedColor = color ?: ThemeColors.resolve(secondary as ColorAttribute, context, -1)
        val resolvedText = text ?: primary as String
        val delegate = extra as StyledTextRenderer?
        delegate?.render(context, left, top, right, bottom, gravity, resolvedColor, resolvedText, tertiary as Boolean)
    }

    /**
     * Adds image_sizes only when ImageSizes.supported has entries: three supported sizes give a
     * three-element list, and an empty set adds no key. The result is then sent through
     * reportEvent as ADAPTER_REQUEST.
     */
    fun reportAdapterRequest(response: AdResponse, request: AdRequest) {
        var sizes: List<Any?>? = null
        val params = EventParams(null, 3)
        (request.config as AdUnitConfig).javaClass
        val supported = ImageSizes.supported
        if (!supported.isEmpty()) {
            sizes = supported
        }
        val map: Map<String, Any?> = if (sizes != null) {
            mapOf(Pair("image_sizes", sizes.toList()))
        } else {
            emptyMap()
        }
        (params.values as LinkedHashMap<String, Any?>).putAll(map)
        reportEvent(response, AdEventType.ADAPTER_REQUEST, params)
    }

    /**
     * Needs the four slots filled as host, activity module, browser module and WebContents; extra
     * holds the WebContents only after withWebContents has run, so that call must come first.
     */
    override fun build(): WebComponent {
        val host = primary as PresenterHost
        val activityModule = secondary as ActivityModule
        val browserModule = tertiary as AppComponent2
        val webContents = extra as WebContents

        val builder = TabComponents2(2.toByte())
        builder.deferredEnabled = DeferredLoading.config.isEnabled()
        builder.componentHost = host
        builder.appComponent = activityModule
        builder.browserModule = browserModule
        builder.webContents = webContents

        Logger6.mark()
        return builder
    }

    /**
     * Returns the router's canOpen verdict for the URL with the WEB_MAIN origin.
     */
    override fun shouldOverrideUrl(url: String): Boolean {
        return ((secondary as LeftButtonState).router as UrlRouter).canOpen(url, UrlOrigin.WEB_MAIN)
    }

    fun reportEvent(response: AdResponse, eventType: AdEventType, extraParams: EventParams) {
        val paramsFactory = extra as EventParamsFactory
        val config = secondary as AdUnitConfig
        val params = paramsFactory.create(config.params)
        // EventParams.put takes the value first and the key second, here and in each put below.
        params.put(config.unit.id.value, "ad_unit_id")
        val adapter = AdapterInfo.NAME
        params.put(adapter, "adapter")
        params.put(config.format.name, "ad_type")
        // Native responses add native_ad_type from the kind of their first asset, or an empty
        // string when there are no assets. Banner and interstitial responses skip it. Any other
        // response type calls Unreachable.fail and returns without sending an event.
        val assets: NativeAssets?
        if (response is NativeAdResponse) {
            assets = response.assets
        } else {
            if (response !is BannerAdResponse && response !is InterstitialAdResponse) {
                Unreachable.fail()
                return
            }
            assets = null
        }
        if (assets != null) {
            val first = assets.items.firstOrNull() as NativeAsset?
            val assetType = if (first != null) first.kind.value else null
            params.put(assetType ?: "", "native_ad_type")
        }
        params.put(response.source.name as String, "ad_source")
        // The caller's params are merged on top of the base params, then copied into a new
        // LinkedHashMap; the sink and the AdEventLogger both receive that same copy.
        val merged = EventParamsMerger.merge(params, extraParams)
        val values = merged.values as LinkedHashMap<String, Any?>
        val meta = merged.meta as EventMeta
        val eventName = eventType.eventName
        val map = LinkedHashMap(values)
        val event = AdEvent(eventName, map, meta)
        (tertiary as AdEventSink).send(event)
        val context = primary as Context
        AdEventLogger(context).log(eventType, map, adapter, null)
    }

    /**
     * Debug logging runs only while the log sink is enabled; the web_page_started report is always
     * sent.
     */
    override fun onPageStarted(url: String) {
        val state = secondary as LeftButtonState
        if (QrLogger.sink.isEnabled()) {
            QrLogger.log(LogLevel.DEBUG, null, "onPageStarted " + url, 8)
        }

        (state.reporter as ErrorReporter5).report(PageEvent("web_page_started", null))

        // Only URLs the matcher accepts start the repository's suspend action, in the coroutine
        // context held in tertiary.
        if ((state.matcher as UrlMatcher).matches(url)) {
            val repository = state.repository as AuthRepository
            ComposeUiUtils.launchInScope(
                tertiary as CoroutineContextHolder,
                Strings.prefixed(ClassRef.of(LoggerHolder::class.java), "Handling "),
                SuspendAction(repository, null, 7.toByte())
            )
        }
    }

    /**
     * Returns null when "value" is absent or JSON null, and also when it yields none of media, a
     * non-empty image list or a video.
     */
    @Throws(JSONException::class)
    override fun parse(json: JSONObject): Any? {
        if (json.has("value") && !json.isNull("value")) {
            val value = json.getJSONObject("value")
            val mediaParser = primary as MediaParser
            val media: NativeMedia?
            if (value.has("media") && !value.isNull("media")) {
                val mediaJson = value.getJSONObject("media")
                var aspectRatio = mediaJson.getDouble("aspectRatio").toFloat()
                // 16:9 when the response carries no ratio
                if (aspectRatio == 0.0f) {
                    aspectRatio = 1.7777778f
                }
                // Inline html is tried first; if reading it throws, htmlUrl is used as remote
                // content that is not preloaded. optString gives an empty string for a missing
                // key, which counts as absent, and then the original exception is rethrown.
                val content: MediaContent = try {
                    val html = (mediaParser.reader as JsonFieldReader).readString("html", mediaJson)
                    HtmlContent(html)
                } catch (e: Exception) {
                    var htmlUrl: String? = mediaJson.optString("htmlUrl")
                    if (htmlUrl!!.length == 0) {
                        htmlUrl = null
                    }
                    if (htmlUrl == null) {
                        throw e
                    }
                    val remote = RemoteHtmlContent()
                    remote.url = htmlUrl
                    remote.preloaded = false
                    Logger6.mark()
                    remote
                }
                media = NativeMedia(content, aspectRatio)
            } else {
                media = null
            }
            // Each array element must be a JSON object, or getJSONObject throws JSONException out
            // of parse.
            val imagesJson = value.optJSONArray("images")
            var images: ArrayList<ImageAsset>?
            if (imagesJson != null) {
                val imageListParser = extra as ImageListParser
                images = ArrayList()
                val length = imagesJson.length()
                for (i in 0 until length) {
                    images.add((imageListParser.imageParser as ImageParser).parse(imagesJson.getJSONObject(i)))
                }
            } else {
                images = null
            }
            val imageParser = tertiary as ImageParser
            val image: ImageAsset? = if (value.has("image") && !value.isNull("image")) {
                imageParser.parse(value.getJSONObject("image"))
            } else {
                null
            }
            // The single "image" is used only when the images array is missing or empty, and it
            // then becomes a one-element list.
            if ((images == null || images.isEmpty()) && image != null) {
                images = arrayListOf(image)
            }
            val videoParser = secondary as VideoParser
            val video: NativeVideo?
            if (value.has("video") && !value.isNull("video")) {
                val videoJson = value.getJSONObject("video")
                val vast = (videoParser.reader as JsonFieldReader).readString("vast", videoJson)
                val options = videoParser.options as VastOptions
                var parsed: VastResult? = null
                try {
                    parsed = (videoParser.vastParser as VastParser).parse(vast, options)
                } catch (e: Exception) {
                }
                if (parsed == null) {
                    AdLog.warn("Invalid VAST in response")
                    return null
                }
                val ads = parsed.ads as ArrayList<*>
                if (ads.isEmpty()) {
                    AdLog.warn("Invalid VAST in response")
                    return null
                }
                val settingsJson = videoJson.optJSONObject("settings")
                val settings: VideoSettings?
                if (settingsJson != null) {
                    // Missing settings default to a visible volume control and a shown progress
                    // bar; initialVolume is null when absent or not numeric.
                    val volumeControlVisible = settingsJson.optBoolean("volumeControlVisible", true)
                    val progressBarHidden = settingsJson.optBoolean("isProgressBarHidden", false)
                    val initialVolume = runCatching { settingsJson.getDouble("initialVolume") }.getOrNull()
                    val subtitlesJson = settingsJson.optJSONObject("subtitles")
                    val subtitles: Subtitles? = if (subtitlesJson == null) {
                        null
                    } else {
                        // Subtitles are kept only when all five fields parse; any missing or
                        // mistyped field makes subtitles null without failing the parse.
                        runCatching {
                            val content = subtitlesJson.getString("content")
                            val leadingOffset = subtitlesJson.getInt("leadingOffset")
                            val trailingOffset = subtitlesJson.getInt("trailingOffset")
                            val bottomOffset = subtitlesJson.getInt("bottomOffset")
                            val fontSize = subtitlesJson.getInt("fontSize")
                            val parsedSubtitles = Subtitles()
                            parsedSubtitles.content = content
                            parsedSubtitles.leadingOffset = leadingOffset
                            parsedSubtitles.trailingOffset = trailingOffset
                            parsedSubtitles.bottomOffset = bottomOffset
                            parsedSubtitles.fontSize = fontSize
                            Logger6.mark()
                            parsedSubtitles
                        }.getOrNull()
                    }
                    settings = VideoSettings(10.toByte())
                    settings.volumeControlVisible = volumeControlVisible
                    settings.progressBarHidden = progressBarHidden
                    settings.initialVolume = initialVolume
                    settings.subtitles = subtitles
                    Logger6.mark()
                } else {
                    settings = null
                }
                val subtitles = if (settings != null) settings.subtitles as Subtitles? else null
                val creatives = (videoParser.creativeMapper as CreativeMapper).map(ads, subtitles)
                if (creatives.isEmpty()) {
                    AdLog.warn("Invalid VAST in response")
                    return null
                }
                val previewJson = videoJson.optJSONObject("preview")
                val preview = if (previewJson != null) (videoParser.previewParser as ImageParser).parse(previewJson) else null
                video = NativeVideo(creatives, settings, preview)
            } else {
                video = null
            }
            if (media == null && (images == null || images.isEmpty()) && video == null) {
                AdLog.warn("Native Ad json has not required attributes")
                return null
            }
            val imageList = images?.toList()
            return NativeAdAssets(media, video, imageList)
        }
        AdLog.warn("Native Ad json has not required attributes")
        return null
    }

    /**
     * Diffs the loaded list against the current snapshot entries and applies only a ChangedDiff;
     * unlike refreshAds it does not publish the changes.
     */
    suspend fun updateAdList() {
        val list = (secondary as AdSyncSource).load() as List<*>
        val owner = (tertiary as AdsHolder).owner as FlagOwner
        val diff = AdDiff.compute(owner.current.entries, list)
        if (diff !is ChangedDiff) {
            return
        }
        owner.current.apply(diff.updated)
    }

    /**
     * Each slot must already hold its image-search type, through setPrimary, setSecondary,
     * setTertiary and setExtra or a constructor; a missing one makes its cast throw.
     */
    fun buildImageSearchComponent(): ImageSearchComponent {
        val applicationModule = primary as ApplicationModule
        val fragment = secondary as ImageSearchFragment
        val fragmentModule = tertiary as FragmentModule
        val imageSearchModule = extra as ImageSearchModule
        val component = ImageSearchComponent()
        component.applicationModule = applicationModule
        component.fragment = fragment
        component.fragmentModule = fragmentModule
        component.imageSearchModule = imageSearchModule
        Logger6.mark()
        return component
    }

    /**
     * Overwrites extra and returns the same instance, so build can be chained right after it.
     */
    override fun withWebContents(webContents: WebContents): WebComponentBuilder {
        this.extra = webContents
        return this
    }

    override fun isEnabled(): Boolean = true

    /**
     * Maps the platform's restrictBackgroundStatus values 1, 2 and 3 to disabled, whitelisted and
     * enabled, and any other value to unknown. A thrown error is logged through secondary and also
     * yields unknown.
     */
    fun getBackgroundDataRestriction(): BackgroundRestriction {
        val unknown: Any = RestrictionUnknown
        val outcome = runCatching {
            when ((tertiary as ConnectivityManager).restrictBackgroundStatus) {
                1 -> RestrictionDisabled
                2 -> RestrictionWhitelisted
                3 -> RestrictionEnabled
                else -> unknown
            }
        }
        val restriction = outcome.getOrElse { error ->
            (secondary as Logger4)
                .error(
                    "SystemBackgroundDataRestrictionMonitor",
                    "Failed to get background data restriction: " + error.message
                )
            unknown
        }
        return restriction as BackgroundRestriction
    }

    fun setPrimary(applicationModule: ApplicationModule) {
        primary = applicationModule
    }

    /**
     * Uses the Activity in primary both as the context for strings and intents and as the starter.
     */
    override fun offerShortcut() {
        showSmartCameraShortcutDialog(primary as Activity)
    }

    /**
     * Sends the title value to the invoker in primary first, then asks the container view for a
     * new insets pass.
     */
    override fun applyInsets(view: WebTabState2, value: String) {
        val invoker = primary as ReferenceInvoker
        val change = TitleChange()
        change.value = value
        Logger6.mark()
        invoker.invoke(change)
        view.containerView().requestApplyInsets()
    }

    /**
     * Waits for the job to finish, then clears extra so a new startProlongation is allowed; a
     * cancelled operation is dropped without waiting.
     */
    suspend fun consumeProlongation(): ProlongationResult? {
        val operation = extra as ProlongationOperation?
        if (operation == null) {
            return null
        }
        if (operation.isCancelled()) {
            extra = null
            return null
        }
        val result = awaitProlongation(operation)
        extra = null
        return result
    }

    /**
     * Returns null without clearing extra while the job is still running, so a later call can
     * still take the result.
     */
    suspend fun consumeProlongationIfReady(): ProlongationResult? {
        val operation = extra as ProlongationOperation?
        if (operation == null) {
            return null
        }
        if (operation.isCancelled()) {
            extra = null
            return null
        }
        if (!(operation.job as DeferredResult).isCompleted()) {
            return null
        }
        val result = awaitProlongation(operation)
        extra = null
        return result
    }

    /**
     * Reports web_page_finished and then asks the container view for a new insets pass.
     */
    override fun onPageFinished(view: WebTabState2, url: String) {
        if (QrLogger.sink.isEnabled()) {
            QrLogger.log(LogLevel.DEBUG, null, "onPageFinished " + url, 8)
        }

        ((secondary as LeftButtonState).reporter as ErrorReporter5).report(PageEvent("web_page_finished", null))
        val insetsController = extra as InsetsController
        val insets = insetsController.insets
        view.containerView().requestApplyInsets()
    }

    /**
     * The reader closes right away only when no images are pending; otherwise only the closed flag
     * is set. The flag and the pending count are read under the holder's monitor so they agree.
     */
    fun release() {
        val holder = primary as ImageReaderHolder
        val shouldClose = synchronized(holder) {
            holder.closed = true
            holder.pendingImages == 0
        }
        if (shouldClose) {
            (holder.reader as ImageReader).close()
        }
        val gate = tertiary as CloseGate
        val session = extra as CaptureSession
        val task = ReleaseTask(7.toByte())
        task.target = session
        Logger6.mark()
        // When the gate is busy, the release task is stored as pendingTask and replaces any task
        // stored before; otherwise it runs at once while the gate's monitor is held.
        synchronized(gate) {
            if (!gate.busy) {
                task.run()
            } else {
                gate.pendingTask = task
            }
        }
    }

    /**
     * Stores the selection before telling the callback whether one exists.
     */
    fun setSelection(selection: SelectionItem?) {
        tertiary = selection
        (secondary as SelectionCallback).invoke(selection != null)
    }

    fun setSecondary(fragment: ImageSearchFragment) {
        secondary = fragment
    }

    /**
     * Sends the ids of the upcoming clips from the current position to the end, followed by the
     * played entries. For example, 5 upcoming clips at index 2 give the ids of clips 2, 3 and 4
     * plus played; an index of -1 or of 5 or more sends only played.
     */
    suspend fun onPropertiesReady(currentUid: String, queue: ClipQueue): Any? {
        val position = queue.position
        val played = queue.played
        val upcoming = queue.upcoming
        val index = position.index
        val startIndex: Int? = if (index < 0 || index >= upcoming.size) null else index
        val size = upcoming.size
        val endIndex: Int? = if (size > 0 && startIndex != null && startIndex < size) size else null

        val updatedList: Collection<Any?> = if (startIndex != null && endIndex != null) {
            upcoming.subList(startIndex, endIndex).map { it.clip.id } + played
        } else {
            played
        }

        return (primary as AppController).syncVideoClips(currentUid, updatedList)
    }

    /**
     * Rebuilds the snapshot from the holder's items first. When the source asks for loading, the
     * list is synced through updateAdList; otherwise it is diffed against the stored state, and
     * only a ChangedDiff is applied and published.
     */
    suspend fun refreshAds() {
        val holder = tertiary as AdsHolder
        val items = holder.items as List<*>
        val owner = holder.owner as FlagOwner
        owner.current = owner.factory.invoke(items) as AdSnapshot
        if ((secondary as AdSyncSource).shouldLoad()) {
            updateAdList()
            return
        }

        val value = (primary as AdListStore).state.value as List<*>
        val currentOwner = (tertiary as AdsHolder).owner as FlagOwner
        val diff = AdDiff.compute(currentOwner.current.entries, value)
        if (diff !is ChangedDiff) {
            return
        }
        currentOwner.current.apply(diff.updated)
        (secondary as AdSyncSource).publish(diff.changes)
    }

    /**
     * Needs the feature-flag layout: flag updates from primary are collected in the scope kept in
     * extra, with this instance carried by both the flow wrapper and the handler.
     */
    fun fetchAds() {
        val flow = AppUtils2.createDropFlow(AnnotationUtils.toFlow((primary as FlagSourceHolder).source as ObservableValue), 1)
        val switchable = SwitchableFlow(14.toByte())
        switchable.source = flow
        switchable.value = this

        Logger6.mark()
        val scope = extra as CoroutineScope5
        val handler = ActionHandler2(14.toByte())
        handler.payload = this

        Logger6.mark()
        DebugHelpers.collectIn(switchable, scope, handler)
    }

    /**
     * Allows only one operation at a time: extra must be null, which holds before the first start
     * or after a consume method. Each operation gets its own SupervisorJob scope on the dispatcher
     * from tertiary and starts in the PENDING state.
     */
    fun startProlongation(key: String, queue: ClipQueue, listener: ProlongationListener) {
        if (extra as ProlongationOperation? == null) {
            val loader = secondary as ClipLoader
            val dispatcher = tertiary as BackgroundDispatcher
            val operation = ProlongationOperation(22.toByte())
            operation.key = key
            operation.queue = queue
            operation.loader = loader
            operation.listener = listener
            val scope = ScopeFactory.create(kotlin.coroutines.e.a(SupervisorJob(), dispatcher))
            operation.scope = scope
            operation.buffer = ClipBuffer()
            operation.state = ProlongationState.PENDING
            operation.job = AsyncLauncher.launchAsync(scope, null, null, ProlongationTask(this, operation, null), 3)
            Logger6.mark()
            extra = operation
            return
        }
        throw IllegalStateException("Previous prolongation operation is not consumed or cancelled. Consume or cancel it first")
    }

    /**
     * Combines request.events with the transformed state flow and passes each combined value to
     * SubscriptionBlock, together with a shared counter and snapshot reader. The collection runs
     * in the scope held in tertiary.
     */
    fun subscribe(request: SubscriptionRequest): Disposable {
        val provider = primary as StateProvider
        provider.javaClass
        val reader = StateSnapshotReader()
        reader.provider = provider
        Logger6.mark()
        val counter = IntHolder(0)
        val events = request.events
        val source = AppUtils2.createDropFlow(secondary as ObservableValue, 1)
        val adapter = FlowAdapter(4.toByte())
        adapter.source = source
        Logger6.mark()
        val mapped = MappedFlow(13.toByte())
        mapped.upstream = adapter
        Logger6.mark()
        val job = FlowLaunchers.launchIn(
            FlowHooks.onEach(
                FlowCombiner.combine(events, FlowOps.transform(mapped, TransformStep(2, null, 0.toByte())), CombineStep(3, null)),
                SubscriptionBlock(this, counter, reader, null, 28.toByte())
            ),
            tertiary as CoroutineScope5
        )
        // Disposing calls cancel on the launched job through this bound reference, which stops the
        // subscription.
        val cancelReference = BoundFunctionReference(
            0, job, JobHandle::class.java, "cancel", "cancel(Ljava/util/concurrent/CancellationException;)V", 0,
            4.toByte()
        )
        val disposable = Disposable(2.toByte())
        disposable.onDispose = cancelReference
        Logger6.mark()
        return disposable
    }

    fun setExtra(imageSearchModule: ImageSearchModule) {
        extra = imageSearchModule
    }
}
