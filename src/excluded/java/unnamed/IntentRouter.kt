/*
 * Decides which feature consumes each intent delivered to the main browser activity, and
 * attributes the launch to a clid source along the way. handleIntent runs a fixed sequence. It
 * first does clid bookkeeping, widget and startup statistics, a one-time submission of pending
 * startup tasks and an assistant session reset. It then tries deeplink resolution through a URI
 * handler manager, then an ordered chain of feature handlers where the first to accept ends the
 * call, and finally the home page fallback. handleResult is the state shared with callers and
 * records where the most recent intent was handled. The constructor wires a callback and a
 * lifecycle registration that both point back at this router.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.yandex.android.common.logger.Log
import com.yandex.android.websearch.QueryArgs
import com.yandex.android.websearch.QuerySource
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.content.WebContentsUtils
import com.yandex.browser.tabs.alicereader.AliceReaderController
import com.yandex.suggest.navigation.SuggestIntentHandler
import java.io.Serializable
import java.util.Collections
import java.util.Objects
import java.util.concurrent.AbstractExecutorService
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import org.chromium.base.ApplicationStatus
import org.chromium.content_public.browser.WebContents
import ru.yandex.searchplugin.persistent.QueryArgsWrapper
import ru.yandex.searchplugin.yabrowser.LocalHtmlArgs

/**
 * Most collaborators arrive wrapped in OptionalDependency, LazyProvider, FeatureProvider or
 * ModuleProvider. Optional ones are checked with isPresent or value before use, so a feature
 * absent from the build skips its branch and the intent falls through to the next handler.
 * Constructor parameters without val are only read during construction or copied into the typed
 * fields below.
 */
class IntentRouter(
    activity: YandexBrowserMainActivity,
    navigatorImpl: TabNavigatorImpl,
    sessionStateImpl: SessionStateImpl,
    val intentParser: IntentParser,
    val externalTargetHandler: OptionalDependency<ExternalTargetHandler>,
    val browserFragmentHandler: BrowserFragmentTargetHandler,
    val mordaOpener: MordaOpener,
    lifecycle: ActivityLifecycle,
    val deeplinkResolver: DeeplinkResolver,
    val musicLauncher: MusicLauncher,
    welcomeScreenController: WelcomeScreenController,
    val welcomeController: WelcomeScreenController,
    val directTargetHandler: DirectTargetHandler,
    val passwordManagerLauncher: PasswordManagerLauncher,
    val externalLaunchTracker: ExternalLaunchTracker,
    val shareToAlice: OptionalDependency<ShareToAliceHandler>,
    val mistUpdate: OptionalDependency<MistUpdateHandler>,
    val auxProvider: LazyProvider<*>,
    val searchController: SearchController,
    val defaultBrowserHandler: DefaultBrowserHandler,
    val booksHandler: OptionalDependency<ComponentProvider<BooksHandler>>,
    val startupTasks: StartupTasks,
    val downloadsHandler: LazyProvider<DownloadsHandler>,
    val videoTranslation: OptionalDependency<VideoTranslationHandler>,
    startupListener: StartupListener,
    val bonusCards: OptionalDependency<BonusCardsHandler>,
    val startupInfo: StartupInfo,
    val loyaltyCards: OptionalDependency<LoyaltyCardsHandler>,
    val siteReader: OptionalDependency<SiteReaderHandler>,
    val libraryHandler: FeatureProvider<LibraryHandler>,
    val ntpActions: FeatureProvider<NtpActionsHandler>,
    val favorites: OptionalDependency<ComponentProvider<FavoritesHandler>>,
    val aliceSession: OptionalDependency<AliceSession>,
    routerHolderProvider: LazyProvider<IntentRouterHolder>,
    val uriHandlerManager: UriHandlerManager,
    val startIntentProcessor: StartIntentProcessor,
    val alicePreloader: LazyProvider<*>,
    val summarization: OptionalDependency<ModuleProvider<SummarizationHandler>>,
    val iotHandler: OptionalDependency<ModuleProvider<IotHandler>>,
    val languageInstaller: OptionalDependency<ModuleProvider<LanguageInstaller>>,
    val mordaUpdater: LazyProvider<MordaUpdater>,
    val flexMorda: OptionalDependency<ModuleProvider<FlexMordaActions>>,
    val voiceSearch: LazyProvider<VoiceSearchHandler>,
    val mordaSettings: OptionalDependency<ModuleProvider<MordaSettingsHandler>>,
    val dataUsage: OptionalDependency<ModuleProvider<DataUsageResetter>>,
    val feed: OptionalDependency<ModuleProvider<FeedHandler>>,
    val slidePanel: OptionalDependency<ModuleProvider<SlidePanelHandler>>,
    val alicePro: OptionalDependency<ModuleProvider<AliceProHandler>>,
    val vibrator: DeviceVibrator,
    val tapToSearch: OptionalDependency<TapToSearchHandler>,
    val webView: LazyProvider<WebViewLauncher>,
    val tabAnimation: LazyProvider<TabAnimationOpener>,
    val suggestHandler: OptionalDependency<ModuleProvider<SuggestIntentHandler>>,
    val aliceChatShare: OptionalDependency<AliceChatShareHandler>,
    val processText: OptionalDependency<ProcessTextHandler>,
    val reserveFeature: FeatureProvider<*>,
    val fallbackFeature: FeatureProvider<*>
) : ActivityIntentHandler {
    // Records where the last intent ended up. handleIntent overwrites it from the deeplink outcome
    // on every non-null intent, so a later return path that does not assign it leaves NOT_HANDLED.
    // A null intent returns before touching it, keeping the previous value. Branches that start
    // another activity set HANDLED_IN_FOREIGN_ACTIVITY, and in-app features set
    // HANDLED_IN_MAIN_ACTIVITY.
    var handleResult: UriResult = UriResult.NOT_HANDLED
    // The concrete constructor arguments are kept under their interface or base types.
    // handleIntent uses activity for start recording, widget checks and normalization. It uses
    // navigator for target URIs and the reset to home, sessionState to decide that reset, and
    // welcomeScreen as the last resort before reporting no match.
    val activity: Activity = activity
    val navigator: TabNavigator = navigatorImpl
    val sessionState: SessionState = sessionStateImpl
    val welcomeScreen: WelcomeScreen = welcomeScreenController
    // Callback built in init that holds both this router and the startup listener; it is the
    // object handed to the router holder, so the holder reaches the router through it.
    val stateObserver: RouterCallback

    // Wiring order matters here. stateObserver is assigned before it is stored on the holder, and
    // the registration receives both the holder and this router before it is given to the activity
    // lifecycle, so it is complete when registered. The holder comes from its lazy provider at
    // this point, so constructing the router also resolves the holder.
    init {
        val callback = RouterCallback(2.toByte())
        callback.router = this
        callback.listener = startupListener
        Trace.mark()
        stateObserver = callback
        val holder = routerHolderProvider.get()
        holder.callback = stateObserver
        val registration = RouterRegistration()
        registration.holder = holder
        registration.router = this
        Trace.mark()
        lifecycle.register(registration)
    }

    override fun release() {
    }

    // Returns at the first stage that claims the intent. The steps before routing run for every
    // non-null intent, whatever its final handler: clid update, statistics, startup tasks, welcome
    // flag, session reset and assistant action. Deeplink resolution runs before the feature chain,
    // so a URI the handler manager accepts never reaches books, video translation or target
    // handling. Within the chain, order is precedence: a target aimed at BrowserFragment is
    // consumed there before the SEND share check is reached. The reason strings passed to
    // HandleResult are fixed labels naming the stage.
    fun handleIntent(intent: Intent?): HandleResult {
        if (intent == null) {
            // A null intent fails at once, with no clid update, no statistics and no change to
            // handleResult.
            return HandleFailure.create("null intent")
        }
        // The start processor owns the clid tracker; the same processor normalizes the intent near
        // the end of the chain.
        val processor = startIntentProcessor
        val clidTracker = processor.clidTracker
        val preferencesProvider = clidTracker.preferencesProvider
        // The strict check (flag true) takes precedence over every other clid rule. The looser
        // check (flag false) is used for the assistant source below and again for the session and
        // search-type decisions later.
        val isStrictAlice = AliceIntents.isAliceIntent(intent, true)
        // Attribute the launch to a clid source
        if (isStrictAlice) {
            preferencesProvider.get()
            if (Log.a()) {
                AppConfig.clids()
            }
            // Strict Alice launches are attributed to the configured Alice clid, regardless of any
            // clid the intent itself carries.
            val aliceClid = AppConfig.clids().aliceClid
            clidTracker.update(ClidInfo.of(ClidSource.ALICE, aliceClid))
        } else if (AliceIntents.isVoiceSearchIntent(intent)) {
            AppConfig.clids()
            // Voice search intents get the LAUNCHER source with a fixed clid string instead of a
            // configured one.
            clidTracker.update(ClidInfo.of(ClidSource.LAUNCHER, "2647490"))
        } else if (AliceIntents.isAliceIntent(intent, false) || ("android.intent.action.ASSIST" == intent.getAction())) {
            // Loose Alice matches and the system ASSIST action share the predefined ASSISTANT
            // clid.
            clidTracker.update(ClidInfo.ASSISTANT)
        } else {
            // A non-empty EXTRA_DEEPLINK_CLID extra wins over any clid decoded from the intent; an
            // empty string counts as absent.
            val deeplinkClid = intent.getStringExtra("EXTRA_DEEPLINK_CLID")
            if (!deeplinkClid.isNullOrEmpty()) {
                clidTracker.update(ClidInfo.of(ClidSource.DEEPLINK, deeplinkClid))
            } else {
                val intentClid = ClidInfo.fromIntent(intent)
                SearchlibConstants.MODE
                // clidSet records whether the searchlib rules already updated the tracker, so the
                // general rules below do not overwrite them.
                var clidSet = false
                // Only intents flagged EXTRA_FROM_SEARCHLIB take this path. A non-empty override
                // clid is used as is; otherwise a decoded BAR-source clid is replaced by the
                // configured bar clid. A searchlib intent with neither falls through to the
                // general rules.
                if (intent.getBooleanExtra("EXTRA_FROM_SEARCHLIB", false)) {
                    val overrideClid = intent.getStringExtra("EXTRA_OVERRIDE_CLID")
                    if (!overrideClid.isNullOrEmpty()) {
                        clidTracker.update(ClidInfo.of(ClidSource.SEARCHLIB, overrideClid))
                        clidSet = true
                    } else if (intentClid != null && intentClid.source == ClidSource.BAR) {
                        preferencesProvider.get()
                        if (Log.a()) {
                            AppConfig.clids()
                        }
                        clidTracker.update(ClidInfo.of(ClidSource.BAR, AppConfig.clids().barClid))
                        clidSet = true
                    }
                }
                if (!clidSet) {
                    // Launcher intents, ASSIST actions and intents for which isFromSource(4, ...)
                    // holds reset attribution to DEFAULT. Other intents without a clid keep the
                    // existing attribution and set DEFAULT only when nothing is recorded yet.
                    if (!isStrictAlice && !IntentUtils.isLauncherIntent(intent) && ("android.intent.action.ASSIST" != intent.getAction()) && !IntentUtils.isFromSource(4, intent)) {
                        val current = clidTracker.current
                        if (intentClid == null) {
                            if (current == null) {
                                clidTracker.update(ClidInfo.DEFAULT)
                            }
                        } else {
                            // Example: the tracker holds a DEEPLINK clid and an intent arrives
                            // with its own clid. The tracker receives two updates, DEFAULT and
                            // then the intent clid. With any other current source, only the intent
                            // clid is applied.
                            if (current != null && current.source == ClidSource.DEEPLINK) {
                                clidTracker.update(ClidInfo.DEFAULT)
                            }
                            clidTracker.update(intentClid)
                        }
                    } else {
                        clidTracker.update(ClidInfo.DEFAULT)
                    }
                }
            }
        }
        val activity = this.activity
        // Start recording happens before any routing decision, so every non-null intent is
        // recorded, including ones no handler later accepts.
        IntentUtils.recordStart(activity, intent)
        if (IntentUtils.isSearchStart(intent)) {
            val data = intent.getData()
            var widgetName: String? = null
            if (data != null && "appwidget".equals(data.getScheme(), ignoreCase = true)) {
                val pathSegments = data.getPathSegments()
                if (pathSegments != null && !pathSegments.isEmpty()) {
                    widgetName = pathSegments[0]
                }
            }
            // When the intent data yields no name, the origin_uri extra is tried with the same
            // rule.
            if (widgetName == null) {
                val uri = Extras.getParcelableExtra(intent, "origin_uri", Uri::class.java) as Uri?
                if (uri != null && "appwidget".equals(uri.scheme, ignoreCase = true)) {
                    val originSegments = uri.pathSegments
                    if (originSegments != null && !originSegments.isEmpty()) {
                        widgetName = originSegments[0]
                    }
                }
            }
            // The search type is chosen in precedence order: loose Alice, then voice search, then
            // the image flag inside the morda data bundle. A missing bundle or missing key counts
            // as plain SEARCH.
            val searchType = if (AliceIntents.isAliceIntent(intent, false)) {
                "ALICE"
            } else if (AliceIntents.isVoiceSearchIntent(intent)) {
                "VOICE_SEARCH"
            } else {
                val bundle = intent.getBundleExtra("EXTRA_MORDA_DATA_BUNDLE")
                if (bundle?.getBoolean("REQUEST_IMAGE_SEARG_REQUEST_IMAGE_SEARCH", false) ?: false) "IMAGE_SEARCH" else "SEARCH"
            }
            // Nothing is reported unless a non-empty widget name was found, so the search type
            // alone never produces a statistic.
            if (!widgetName.isNullOrEmpty()) {
                WidgetStats.getInstance().reportWidgetAction(WidgetIds.parse(widgetName), searchType)
                WidgetMetrics.track(widgetName)
            }
        }
        // Runs for every intent, not only search starts. substring(1) drops the leading slash, so
        // a path of /4x4 matches, while an empty or null path yields null and does not.
        val widgetData = intent.getData()
        if (widgetData != null && "appwidget".equals(widgetData.getScheme(), ignoreCase = true)) {
            val path = widgetData.getPath()
            if ("4x4" == path?.takeIf { it.isNotEmpty() }?.substring(1)) {
                WidgetController.from(activity).onBigWidgetOpened()
            }
        }
        // The pending flag is cleared before the task is submitted, so later intents handled by
        // this router do not submit it again. The work runs on the IO executor, off the calling
        // thread.
        val tasks = startupTasks
        if (tasks.pending) {
            tasks.pending = false
            val executor: AbstractExecutorService = BackgroundExecutors.IO
            val task = StartupTaskRunnable(7.toByte())
            task.target = tasks
            Trace.mark()
            executor.submit(task)
        }
        val controller = this.welcomeController
        // Recomputed for every intent, so the flag reflects the most recent launch rather than the
        // first one.
        controller.launchedFromLauncher = IntentUtils.isLauncherIntent(intent)
        // Alice and assistant intents skip this block entirely and never reset the session here.
        // For other intents the session is kept only when the intent is a target intent that
        // either carries EXTRA_URI_HANDLER_FROM 39 or whose target yields AliceCloud query args;
        // every other case resets it.
        if (!AliceIntents.isAliceIntent(intent, false) && !AssistantIntents.isAssistantIntent(intent)) {
            // Requests coming from Alice Cloud keep the current Alice session
            val keepSession = if (IntentUtils.isTargetIntent(intent)) {
                if (intent.getIntExtra("EXTRA_URI_HANDLER_FROM", -1) == 39) {
                    true
                } else {
                    val target = TargetIntents.getTargetIntent(intent)
                    if (target != null) {
                        val action = target.action
                        // The query args are rebuilt from the target in one of three ways,
                        // depending on its action. The plugin SEARCH action uses the wrapped
                        // QueryArgs extra, the platform SEARCH action uses the query extra, and
                        // VIEW uses the text parameter of the URI. Any other action, or an empty
                        // query, gives null, which leads to a reset.
                        val queryArgs: QueryArgs? = if ("ru.yandex.searchplugin.ACTION.SEARCH" == action) {
                            val wrapper = Extras.getParcelableExtra(target, "ru.yandex.searchplugin.EXTRA.QUERY_ARGS", QueryArgsWrapper::class.java) as QueryArgsWrapper?
                            wrapper?.queryArgs
                        } else if ("android.intent.action.SEARCH" == action) {
                            val query = target.getStringExtra("query")
                            if (!TextUtils.isEmpty(query)) {
                                QueryUtils.createQueryArgs(query, null, null, false)
                            } else {
                                null
                            }
                        } else if ("android.intent.action.VIEW" != action) {
                            null
                        } else {
                            val targetData = target.getData()
                            if (targetData != null) {
                                val queryParameter = if (targetData.isHierarchical) targetData.getQueryParameter("text") else null
                                if (!TextUtils.isEmpty(queryParameter)) {
                                    val set: Set<String> = if (targetData.isOpaque) {
                                        targetData.toString()
                                        Collections.emptySet()
                                    } else {
                                        targetData.getQueryParameterNames()
                                    }
                                    // The map is sized to the parameter-name count up front and
                                    // filled with each name's first value.
                                    val arrayMap = ArrayMap<String, String?>(set.size)
                                    if (!CommonUtils.isEmptyCollection(set)) {
                                        for (str in set) {
                                            arrayMap.put(str, targetData.getQueryParameter(str))
                                        }
                                    }
                                    QueryUtils.createQueryArgs(queryParameter, QuerySource.Deeplink, arrayMap, false)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                        queryArgs != null && queryArgs.querySource == QuerySource.AliceCloud
                    } else {
                        false
                    }
                }
            } else {
                false
            }
            // When no session object is present, the reset is skipped without error.
            if (!keepSession) {
                val session = aliceSession.value
                if (session != null) {
                    (session as AliceSession).reset(true)
                }
            }
        }
        // Intents carrying the open_assistant_proxied extra skip the assistant action even when
        // they request the assistant. All others trigger it and then continue routing.
        if (IntentUtils.isOpenAssistantIntent(intent) && !intent.hasExtra("open_assistant_proxied")) {
            AssistantAction(0.toByte()).execute()
        }
        // Deeplink resolution uses the resolver's handler manager and activity. A URI intent is
        // resolved directly from its data; any other intent is first converted, and only a
        // converted intent with data is resolved.
        val resolver = this.deeplinkResolver
        val uriHandlers = resolver.uriHandlers as UriHandlerManager
        val resolverActivity = resolver.activity as YandexBrowserMainActivity
        val isUriIntent = IntentUtils.isUriIntent(resolverActivity, intent)
        val outcome: UriHandleOutcome
        if (isUriIntent) {
            val uriData = intent.data
            // For a URI intent only the caller source is forwarded, defaulting to -1 when the
            // extra is absent.
            outcome = if (uriData == null) {
                UriHandleOutcome("no uri data", UriResult.NOT_HANDLED)
            } else {
                val bundle2 = Bundle().apply {
                    putInt("EXTRA_URI_HANDLER_FROM", intent.getIntExtra("EXTRA_URI_HANDLER_FROM", -1))
                }
                uriHandlers.resolve(uriData, bundle2)
            }
        } else {
            val converted = IntentUtils.convertDeeplink(resolverActivity, intent)
            // A conversion result equal to the input means there was no deeplink to resolve. The
            // outcome is then NOT_HANDLED, so the feature chain runs.
            outcome = if (converted == intent) {
                UriHandleOutcome("deeplink intent not converted", UriResult.NOT_HANDLED)
            } else {
                val convertedData = converted.data
                if (convertedData == null) {
                    UriHandleOutcome("no uri data", UriResult.NOT_HANDLED)
                } else {
                    val bundle3 = Bundle().apply {
                        // A clid query parameter on the converted URI is forwarded to the handlers
                        // as EXTRA_DEEPLINK_CLID.
                        val clid = Extras.getQueryParam(convertedData, "clid")
                        if (clid != null) {
                            putString("EXTRA_DEEPLINK_CLID", clid)
                        }
                        // parseBoolean accepts true in any letter case, so skipWelcomeScreen=TRUE
                        // sets the preference while skipWelcomeScreen=1 does not. The preference
                        // is written before resolution, even if no handler then accepts the URI.
                        val skipWelcome = Extras.getQueryParam(convertedData, "skipWelcomeScreen")
                        if (skipWelcome != null && java.lang.Boolean.parseBoolean(skipWelcome)) {
                            Prefs.putBoolean(((resolver.preferences as LazyProvider<*>).get() as AppPreferences).preferences, "skip_welcome_screen_and_permissions", true)
                        }
                        IntentUtils.copyExtras(converted, this)
                        // Put after copyExtras, so the bundle always holds this key, set to the
                        // converted intent's value or -1 when it is absent.
                        putInt("EXTRA_URI_HANDLER_FROM", converted.getIntExtra("EXTRA_URI_HANDLER_FROM", -1))
                        // The deeplink source is handed to the handlers under a different key,
                        // EXTRA_URI_DEEPLINK_SOURCE.
                        val deeplinkSource = converted.getStringExtra("EXTRA_DEEPLINK_SOURCE")
                        if (deeplinkSource != null) {
                            val bundle = Bundle()
                            bundle.putString("EXTRA_URI_DEEPLINK_SOURCE", deeplinkSource)
                            putAll(bundle)
                        }
                        // The who-calls shortcut flag is read from the original intent rather than
                        // the converted one, so it reaches the handlers whatever conversion
                        // produced.
                        if (intent.getBooleanExtra("whocalls_started_from_shortcut", false)) {
                            putBoolean("whocalls_started_from_shortcut", true)
                        }
                    }
                    uriHandlers.resolve(convertedData, bundle3)
                }
            }
        }
        // handleResult is replaced here on every pass. Any result other than NOT_HANDLED ends the
        // call with the resolver's reason.
        handleResult = outcome.result
        if (handleResult != UriResult.NOT_HANDLED) {
            return HandleResult.routed(outcome.reason)
        }
        // When the music_sdk_big_player extra is set, the whole feature chain is skipped and the
        // big music player opens instead.
        if (!intent.getBooleanExtra("music_sdk_big_player", false)) {
            val books = booksHandler
            // The books handler sees the raw intent before any of the scheme-specific handlers.
            if (books.isPresent() && books.get().get().handle(intent)) {
                handleResult = UriResult.HANDLED_IN_MAIN_ACTIVITY
                return HandleResult.routed("books")
            }
            // The video-translation scheme is handled only when that dependency is present;
            // otherwise the intent falls through. Inside, the authority string decides the branch.
            // playlist opens a fixed URL in a new external tab, and launch may open onboarding.
            // Any other authority is still reported as handled, without an action.
            val videoUri = intent.data
            if (videoUri != null && videoUri.scheme == "video-translation") {
                val translation = videoTranslation
                if (translation.isPresent()) {
                    val translationHandler = translation.get() as VideoTranslationHandler
                    val translationNavigator = translationHandler.navigator
                    val checkedData = intent.data
                    if (checkedData == null || checkedData.scheme != "video-translation") {
                        if (Log.a()) {
                            Objects.toString(intent)
                        }
                    } else {
                        val translationData = intent.data
                        if (translationData != null) {
                            if (Log.a()) {
                                translationData.toString()
                            }
                            val authority = translationData.authority
                            if (authority != null) {
                                val hashCode = authority.hashCode()
                                if (hashCode != -1109843021) {
                                    if (hashCode == 1879474642 && authority == "playlist") {
                                        val playlistUri = Uri.parse("https://m.youtube.com/watch?v=jR3U_wX3SEM&list=PLkMNi_iVG-si5VkF9ttt1-nfpIQu42Vrm")
                                        if (Log.a()) {
                                            Objects.toString(playlistUri)
                                        }
                                        val playlistParams = LoadParams(playlistUri)
                                        playlistParams.markExternal()
                                        playlistParams.openInNewTab = true
                                        (translationNavigator.get() as TabNavigator).open(playlistParams)
                                        handleResult = UriResult.HANDLED_IN_MAIN_ACTIVITY
                                        return HandleResult.routed("video translate")
                                    }
                                } else if (authority == "launch") {
                                    val contents: WebContents? = translationHandler.tabs.activeWebContents()
                                    // The onboarding page opens from the remote config URL when
                                    // there is no active web contents, or when either content
                                    // check fails. An empty configured URL opens nothing.
                                    if (contents == null || !WebContentsUtils.a(contents) || !WebContentsChecks.hasVideo(contents)) {
                                        val onboardingUrl = RemoteConfig.getString(VideoTranslationConfig.CONFIG, "pp_onboarding_url")
                                        if (onboardingUrl.length == 0) {
                                            Extras.isLogDisabled()
                                        } else {
                                            val onboardingUri = Uri.parse(onboardingUrl)
                                            if (Log.a()) {
                                                Objects.toString(onboardingUri)
                                            }
                                            val onboardingParams = LoadParams(onboardingUri)
                                            onboardingParams.markExternal()
                                            onboardingParams.openInNewTab = true
                                            (translationNavigator.get() as TabNavigator).open(onboardingParams)
                                        }
                                    }
                                    // The onboarding overlay is shown whenever it is present,
                                    // whether or not a page was opened above.
                                    val onboarding = translationHandler.onboarding
                                    if (onboarding.isPresent()) {
                                        (onboarding.get() as VideoTranslationOnboarding).show()
                                    }
                                    handleResult = UriResult.HANDLED_IN_MAIN_ACTIVITY
                                    return HandleResult.routed("video translate")
                                }
                            }
                            if (Log.a()) {
                                translationData.getAuthority()
                            }
                            handleResult = UriResult.HANDLED_IN_MAIN_ACTIVITY
                            return HandleResult.routed("video translate")
                        }
                    }
                }
            }
            val readerUri = intent.data
            // Site reader works like video translation. Only the read authority opens the reader
            // panel, but once the dependency is present every sitereader URI is marked handled in
            // the main activity.
            if (readerUri != null && readerUri.scheme == "sitereader") {
                val reader = siteReader
                if (reader.isPresent()) {
                    val readerHandler = reader.get() as SiteReaderHandler
                    val checkedReaderData = intent.data
                    if (checkedReaderData != null && checkedReaderData.scheme == "sitereader") {
                        val readerData = intent.data
                        if (readerData != null) {
                            val readerAuthority = readerData.authority
                            if (readerAuthority != null && readerAuthority.hashCode() == 3496342 && readerAuthority == "read") {
                                (readerHandler.controller.get() as AliceReaderController).panel.open()
                            } else if (Log.a()) {
                                readerData.getAuthority()
                            }
                            handleResult = UriResult.HANDLED_IN_MAIN_ACTIVITY
                            return HandleResult.routed("site reader")
                        }
                        Extras.isLogDisabled()
                    }
                }
            }
            // Bonus card deeplinks are recognized after conversion through the cards activity, so
            // the scheme checked is the converted one, not the original. A converted intent
            // without data falls through.
            val cardsDependency = bonusCards
            if (cardsDependency.isPresent()) {
                val cards = cardsDependency.get()
                val cardsActivity = cards.activity
                val cardsIntent = IntentUtils.convertDeeplink(cardsActivity, intent)
                if (cardsIntent.scheme == "bonuscards") {
                    val cardsData = cardsIntent.data
                    if (cardsData != null) {
                        val cardsHost = cardsData.host
                        // Only the cardlist host opens the turbo app, and any other host is
                        // reported as an error. Both cases still mark the original intent with
                        // bonus_card_navigation and report HANDLED_IN_FOREIGN_ACTIVITY.
                        if (cardsHost != null && cardsHost.hashCode() == -7527506 && cardsHost == "cardlist") {
                            val tracker = cards.tracker
                            val screen = BonusCardsScreen.TURBO_APP
                            val iterator = tracker.screens.iterator()
                            while (iterator.hasNext() && iterator.next() != screen) {
                            }
                            // Empty and blank utm_source values are treated differently. An empty
                            // value is reported as an error and counted as no utm source. A
                            // whitespace-only value is only counted as no utm source. A missing
                            // parameter is counted the same way, without an error report.
                            val utmSource = Extras.getQueryParam(cardsData, "utm_source")
                            if (utmSource != null && utmSource.length == 0) {
                                ErrorReporter3.report("bonuscards", "bonuscards_deeplink_error", "Incorrect utm_source for CardListUri", null, UriDetails(cardsData, 0.toByte()))
                            }
                            if (utmSource != null && !utmSource.isBlank()) {
                                BonusCardsMetrics.reportSource(utmSource)
                            } else {
                                BonusCardsMetrics.reportSource("no utm source")
                            }
                            tracker.track(BonusCardsEvent.TO_TURBO_APP)
                            // The turbo app intent receives the deeplink's raw query string and is
                            // started through startActivitySafely with a failure callback.
                            val turboIntent = TurboAppIntents.create(cardsActivity, cardsData.query)
                            turboIntent.putExtra("bonus_card_navigation", true)
                            CommonUtils.startActivitySafely(cardsActivity, turboIntent, StartFailureCallback(11.toByte()))
                        } else {
                            ErrorReporter3.report("bonuscards", "bonuscards_deeplink_error", "Incorrect host", null, UriDetails(cardsData, 0.toByte()))
                            if (!Extras.isLogDisabled()) {
                                cardsData.getHost()
                            }
                        }
                        intent.putExtra("bonus_card_navigation", true)
                        handleResult = UriResult.HANDLED_IN_FOREIGN_ACTIVITY
                        return HandleResult.routed("bonus cards")
                    }
                }
            }
            // Target intents wrap another intent to act on, and a plugin SEARCH target first
            // resets the search session. The target branches return on their first match, and none
            // of them assign handleResult, so it stays NOT_HANDLED for these routes.
            val target = TargetIntents.getTargetIntent(intent)
            val navigator = this.navigator
            if (target != null) {
                if ("ru.yandex.searchplugin.ACTION.SEARCH" == target.action) {
                    searchController.session.reset()
                }
                // External targets are opened only when their data is a web URL. A non-web or
                // missing URI still returns routed without opening anything.
                if (CommonUtils.isExternalTarget(target)) {
                    var targetUri = target.data
                    if (targetUri == null || !QueryUtils.isWebUrl(targetUri.toString())) {
                        targetUri = null
                    }
                    if (targetUri != null) {
                        navigator.openUri(targetUri)
                    }
                    return HandleResult.routed("target")
                }
                // When present, the external handler may claim the target before the
                // BrowserFragment path is considered.
                val external = externalTargetHandler
                if (external.isPresent() && (external.get() as ExternalTargetHandler).handle(target)) {
                    return HandleResult.routed("target")
                }
                val fragmentHandler = browserFragmentHandler
                val interceptor = fragmentHandler.loadParamsInterceptor as OptionalDependency<*>
                val fragmentNavigator = fragmentHandler.navigator as TabNavigatorImpl
                val component = target.getComponent()
                // BrowserFragment targets always end with routed target. A local HTML asset
                // becomes a content URI, and no URI in the extras opens home. Anything else is
                // either handed to another app or loaded in a tab.
                if ("BrowserFragment" == component?.className) {
                    val localHtmlArgs = Extras.getParcelableExtra(target, "BrowserFragment.LOCAL_HTML_ARG", LocalHtmlArgs::class.java) as LocalHtmlArgs?
                    if (localHtmlArgs != null) {
                        LocalHtmlAction(15.toByte())
                        // The asset path is appended to a fixed content authority and opened
                        // through the fragment navigator as a VIEW intent.
                        val htmlIntent = Intent().setAction("android.intent.action.VIEW")
                            .setData(Uri.parse("content://com.yandex.searchapp.html_asset/" + localHtmlArgs.assetPath()))
                        fragmentNavigator.openWithArgs(IntentArgs(htmlIntent))
                    } else {
                        val uri = IntentParser.uriFromExtras(target.getExtras())
                        if (uri == null) {
                            fragmentNavigator.openHome(41)
                        } else {
                            // The hand-off to another app is tried only when the application state
                            // is not 1; in that state the URI goes straight to a tab.
                            if (ApplicationStatus.getStateForApplication() != 1) {
                                val fragmentActivity = fragmentHandler.activity as YandexBrowserMainActivity
                                val viewIntent = Intent("android.intent.action.VIEW", uri)
                                viewIntent.addCategory("android.intent.category.BROWSABLE")
                                viewIntent.component = null
                                // The component is cleared and BROWSABLE added, so resolution
                                // considers any app that accepts the link. When a handler outside
                                // this and other browser packages is found, the intent is made
                                // explicit by class name, or by package when the name is null. A
                                // failed start falls back to loading in a tab.
                                val info: ActivityInfo? = ResolveUtils.resolveActivity(fragmentActivity, viewIntent)
                                // Hand the link to another app unless it resolves to this or another browser
                                val started = if (info != null && IntentUtils.canHandleExternally(uri, info.packageName)) {
                                    val packageName = info.packageName
                                    if (packageName == null || !BrowserPackages.OWN_PACKAGES.matcher(packageName).matches()) {
                                        val otherPackageName = info.packageName
                                        if (otherPackageName == null || !BrowserPackages.BROWSER_PACKAGES.matcher(otherPackageName).matches()) {
                                            val name = info.name
                                            val targetPackageName = info.packageName
                                            if (name != null) {
                                                viewIntent.setClassName(targetPackageName, name)
                                            } else {
                                                viewIntent.setPackage(targetPackageName)
                                            }
                                            IntentUtils.tryStartActivity(fragmentActivity, viewIntent)
                                        } else {
                                            false
                                        }
                                    } else {
                                        false
                                    }
                                } else {
                                    false
                                }
                                if (started) {
                                    return HandleResult.routed("target")
                                }
                            }
                            val params = LoadParams(uri)
                            params.fromIntent = true
                            // The source argument is applied to the params first, and
                            // EXTRA_URI_HANDLER_FROM in the target extras then replaces it for
                            // every later check. Example: SOURCE_ARG 3 with handler-from 39 gives
                            // intExtra 39, so the load is marked external instead of forced to the
                            // foreground.
                            var intExtra = target.getIntExtra("BrowserFragment.SOURCE_ARG", -1)
                            SourceMapper.apply(params, intExtra)
                            val extras = target.getExtras()
                            if (extras != null) {
                                intExtra = extras.getInt("EXTRA_URI_HANDLER_FROM", intExtra)
                            }
                            // Sources 31, 50, 13 and 39 mark the load as external. Only http and
                            // https URIs also get the lazily provided extra headers.
                            if (intExtra == 31 || intExtra == 50 || intExtra == 13 || intExtra == 39) {
                                params.markExternal()
                                val scheme = uri.scheme
                                if ("http" == scheme || "https" == scheme) {
                                    params.extraHeaders = (fragmentHandler.headersProvider as LazyHeaders).value
                                }
                            }
                            // The interceptor and the extras applier run after the source
                            // handling, so they see those settings and may change them.
                            if (interceptor.isPresent()) {
                                ((interceptor.get() as ComponentProvider<*>).get() as LoadParamsInterceptor).intercept(params)
                            }
                            (fragmentHandler.extrasApplier as ExtrasApplier).apply(target.getExtras(), params)
                            // A new tab is forced by the URI rules, by navigation data set by the
                            // applier, or for service URIs.
                            if (NewTabRules.requiresNewTab(uri) || params.navigationData != null || ServiceUris.isServiceUri(uri)) {
                                params.openInNewTab = true
                            }
                            val sessionActive = (fragmentHandler.sessionState as SessionStateImpl).isActive()
                            // Sources 3 and 5 always open in the foreground; source 19 does so
                            // only while the session is inactive.
                            if (intExtra == 3 || (intExtra == 19 && !sessionActive) || intExtra == 5) {
                                params.setForeground(true)
                            }
                            if (intExtra == 12) {
                                params.openSource = "open_url.alice"
                                params.sourceId = 768
                            }
                            // A non-empty referrer switches referrerPolicy to 0. A null or empty
                            // one leaves the policy as it was.
                            params.referrer = target.getStringExtra("BrowserFragment.REFERER_ARG")
                            if (!TextUtils.isEmpty(params.referrer)) {
                                params.referrerPolicy = 0
                            }
                            val whoCalls = fragmentHandler.whoCallsUrls as WhoCallsUrls
                            val whoCallsContext = whoCalls.context as YandexBrowserMainActivity
                            // Unlike the checks above, this reads the raw SOURCE_ARG, so an
                            // EXTRA_URI_HANDLER_FROM override does not affect it. The URI_ARG text
                            // must exactly equal one of two string resources.
                            if (target.getIntExtra("BrowserFragment.SOURCE_ARG", -1) == 11) {
                                val sourceUri = Extras.getParcelableExtra(target, "BrowserFragment.URI_ARG", Uri::class.java) as Uri?
                                if (sourceUri != null) {
                                    val sourceUrl = sourceUri.toString()
                                    val whoCallsUrl = whoCallsContext.getString(2132096506)
                                    val whoCallsAltUrl = whoCallsContext.getString(2132096507)
                                    if (sourceUrl == whoCallsUrl || sourceUrl == whoCallsAltUrl) {
                                        params.openSource = "who_calls"
                                        params.sourceId = 7936
                                    }
                                }
                            }
                            // Background opening mode takes precedence over source 45, which opens
                            // with flag 64 as a fullscreen tab; all other cases use a plain open.
                            if (target.getIntExtra("BrowserFragment.LINK_OPENING_MODE_ARG", 0) == 1) {
                                fragmentNavigator.openInBackground(params)
                            } else if (intExtra == 45) {
                                params.openSource = "fullscreen_tab"
                                params.sourceId = 5632
                                fragmentNavigator.openWithFlags(params, 64)
                            } else {
                                fragmentNavigator.open(params)
                            }
                            // Source 30 may show a service tooltip after the tab opens. Each
                            // pattern comes from remote config and falls back to a built-in
                            // pattern only when the configured one fails to compile. The weather
                            // pattern is tested first, so a URL matching both gets the weather
                            // tooltip.
                            if (intExtra == 30) {
                                val tooltips = fragmentHandler.weatherZenTracker as ServiceTooltips
                                val url = uri.toString()
                                val config = ServicePatterns.CONFIG
                                val weatherPattern = try {
                                    Pattern.compile(RemoteConfig.getStringOrDefault(config, "pogoda_uri_pattern", ""))
                                } catch (e: PatternSyntaxException) {
                                    Pattern.compile("https?://yandex\\.ru/pogoda/?([?#/].*)?$")
                                }
                                val serviceName: String? = if (weatherPattern.matcher(url).matches()) {
                                    "pogoda"
                                } else {
                                    val zenPattern = try {
                                        Pattern.compile(RemoteConfig.getStringOrDefault(config, "zen_uri_pattern", ""))
                                    } catch (e: PatternSyntaxException) {
                                        Pattern.compile("https?://zen.yandex\\.ru/media/?([?#/].*)?$")
                                    }
                                    if (zenPattern.matcher(url).matches()) "zen" else null
                                }
                                if (serviceName != null) {
                                    tooltips.showTooltip(
                                        if (serviceName == "zen") {
                                            2132088462
                                        } else if (serviceName == "pogoda") {
                                            2132088459
                                        } else null,
                                        serviceName
                                    )
                                }
                            }
                        }
                    }
                    return HandleResult.routed("target")
                }
                // Targets that are neither external nor BrowserFragment reach the direct handler,
                // then the downloads check.
                if (directTargetHandler.handle(target)) {
                    return HandleResult.routed("target")
                }
                // The downloads provider is resolved for every target that reaches this point,
                // even one that is not a downloads intent.
                val downloads = downloadsHandler.get()
                val downloadsOpened = if (DownloadsHandler.isDownloadsIntent(target)) {
                    // The category extra is read only on modern SDKs, and any RuntimeException
                    // while reading it is swallowed. Either way a null category opens ALL. A
                    // non-downloads target, or one that open declines, falls through to the
                    // general chain.
                    val category: DownloadCategory? = if (SdkChecks.isModern()) {
                        var serializable: Serializable? = null
                        try {
                            serializable = Extras.getSerializableExtra(target, "initial_download_category", DownloadCategory::class.java)
                        } catch (e: RuntimeException) {
                            // Unreadable extras fall back to the default category
                        }
                        serializable as DownloadCategory?
                    } else {
                        null
                    }
                    downloads.open(category ?: DownloadCategory.ALL)
                } else false
                if (downloadsOpened) {
                    return HandleResult.routed("target")
                }
            }
            // From here each handler is consulted in turn with the same IntentArgs or raw intent,
            // and the first that accepts ends the call. Handlers behind an optional module are
            // skipped when it is absent; most of them first run a static canHandle or scheme test.
            val args = IntentArgs(intent)
            val loyalty = loyaltyCards
            if (loyalty.isPresent() && loyalty.get().handle(args)) {
                return HandleResult.routed("loyalty cards")
            }
            // The password manager shortcut counts as handled only when the launcher reports that
            // it opened.
            if (PassmanShortcuts.isPassmanShortcut(PassmanShortcuts.getShortcutId(intent)) && passwordManagerLauncher.open(args)) {
                handleResult = UriResult.HANDLED_IN_FOREIGN_ACTIVITY
                return HandleResult.routed("passman shortcut")
            }
            // Share to Alice applies only to SEND intents aimed at ShareImageActivity; other SEND
            // intents continue down the chain.
            if (args.action() == "android.intent.action.SEND") {
                val shareComponent = intent.getComponent()
                if (shareComponent?.className == "com.yandex.browser.ShareImageActivity") {
                    val share = shareToAlice
                    if (share.isPresent() && (share.get() as ShareToAliceHandler).handle(args)) {
                        handleResult = UriResult.HANDLED_IN_FOREIGN_ACTIVITY
                        return HandleResult.routed("share alice")
                    }
                }
            }
            if (TapToSearchHandler.canHandle(args)) {
                val tap = this.tapToSearch
                if (tap.isPresent() && (tap.get() as TapToSearchHandler).handle(args)) {
                    return HandleResult.handled("tap to search")
                }
            }
            // Default browser handling starts another screen, hence the foreign-activity result,
            // while mist update below stays in the main activity.
            if (defaultBrowserHandler.handle(args)) {
                handleResult = UriResult.HANDLED_IN_FOREIGN_ACTIVITY
                return HandleResult.handled("set default browser")
            }
            val mist = mistUpdate
            if (mist.isPresent() && mist.get().handle(intent)) {
                handleResult = UriResult.HANDLED_IN_MAIN_ACTIVITY
                return HandleResult.handled("mist update")
            }
            // Library and NTP actions run a static canHandle before the feature provider is
            // resolved, so non-matching intents never create those handlers.
            if (LibraryHandler.canHandle(intent) && libraryHandler.get().handle(args)) {
                handleResult = UriResult.HANDLED_IN_MAIN_ACTIVITY
                return HandleResult.handled("library")
            }
            if (NtpActionsHandler.canHandle(intent) && ntpActions.get().handle(intent)) {
                handleResult = UriResult.HANDLED_IN_MAIN_ACTIVITY
                return HandleResult.handled("ntp actions")
            }
            val favoritesDependency = favorites
            // For favorites, summarization and IoT, presence is checked before canHandle, so a
            // missing module short-circuits without inspecting the intent.
            if (favoritesDependency.isPresent() && FavoritesHandler.canHandle(intent) && favoritesDependency.get().get().handle(intent)) {
                handleResult = UriResult.HANDLED_IN_MAIN_ACTIVITY
                return HandleResult.handled("favorites")
            }
            val summarizationDependency = summarization
            if (summarizationDependency.isPresent() && SummarizationHandler.canHandle(intent) && summarizationDependency.get().get().handle(intent)) {
                handleResult = UriResult.HANDLED_IN_MAIN_ACTIVITY
                return HandleResult.handled("summarization article")
            }
            val iotDependency = iotHandler
            if (iotDependency.isPresent() && IotHandler.canHandle(intent) && iotDependency.get().get().handle(intent)) {
                handleResult = UriResult.HANDLED_IN_MAIN_ACTIVITY
                return HandleResult.handled("open iot ui")
            }
            // Language install, webview and tab animation return handled as soon as the intent
            // matches, without consulting any result from their handler.
            if (LanguagePacks.isInstallIntent(intent)) {
                languageInstaller.get().get().install(intent)
                return HandleResult.handled("install language")
            }
            if (intent.data?.scheme == "bro-webview") {
                webView.get().open(intent)
                return HandleResult.handled("webview")
            }
            if (intent.data?.scheme == "open-tab-with-animation") {
                tabAnimation.get().open(intent)
                return HandleResult.handled("open tab with animation")
            }
            // The suggest handler is consulted only when the static check passes and the module is
            // present; otherwise routing continues.
            if (SuggestIntentHandler.Companion.a(intent)) {
                val suggest = suggestHandler
                if (suggest.isPresent()) {
                    suggest.get().get().a(intent)
                    return HandleResult.handled("suggest deeplink")
                }
            }
            if (MordaIntents.isUpdateIntent(intent)) {
                mordaUpdater.get().update(intent)
                return HandleResult.handled("morda update")
            }
            if (intent.data?.scheme == "morda-settings") {
                val settings = mordaSettings
                if (settings.isPresent()) {
                    settings.get().get().handle(intent)
                    return HandleResult.handled("morda settings")
                }
            }
            // Nullify intents are reported handled even when no resetter module is present, so
            // they never reach the home page fallback.
            if (DataUsage.isNullifyIntent(intent)) {
                val resetterProvider = dataUsage.value
                if (resetterProvider != null) {
                    ((resetterProvider as ModuleProvider<*>).get() as DataUsageResetter).reset(intent)
                }
                return HandleResult.handled("nullify data usage")
            }
            if (AppConfig.isVibrateIntent(intent)) {
                vibrator.vibrate(intent)
                return HandleResult.handled("vibrate device")
            }
            if (intent.data?.scheme == "flex-morda") {
                (flexMorda.get().get() as FlexMordaActionsImpl).handle(intent)
                return HandleResult.handled("flex ntp morda actions")
            }
            if (FeedHandler.isFeedIntent(intent)) {
                val feedDependency = feed
                if (feedDependency.isPresent()) {
                    (feedDependency.get().get() as FeedHandlerImpl).handle(intent)
                    return HandleResult.handled("the feed")
                }
            }
            // debug-panel URIs are claimed without any action, which keeps them from reaching
            // later handlers.
            if (intent.data?.scheme == "debug-panel") {
                return HandleResult.handled("debug panel")
            }
            if (intent.data?.scheme == "voice-search" && voiceSearch.get().handle(intent)) {
                return HandleResult.handled("voice search")
            }
            val panelData = intent.data
            val isSlidePanel = if (panelData == null) {
                false
            } else {
                SlidePanel.SCHEMES
                kotlin.text.b.s(panelData.toString(), "slidepanel", false)
            }
            // The slide panel, alicepro, chat share and process text branches let the intent
            // continue when their dependency is absent or declines.
            if (isSlidePanel) {
                val panel = slidePanel
                if (panel.isPresent() && panel.get().get().handle(intent)) {
                    return HandleResult.handled("slide panel")
                }
            }
            if (intent.data?.scheme == "alicepro") {
                val pro = alicePro
                if (pro.isPresent()) {
                    pro.get().get().handle(intent)
                    return HandleResult.handled("alice pro")
                }
            }
            if (AliceChatShareHandler.canHandle(args)) {
                val chatShare = aliceChatShare
                if (chatShare.isPresent() && (chatShare.get() as AliceChatShareHandler).handle(args)) {
                    return HandleResult.handled("share file alice chat")
                }
            }
            if (ProcessTextHandler.canHandle(args)) {
                val textProcessing = processText
                if (textProcessing.isPresent() && (textProcessing.get() as ProcessTextHandler).handle(args)) {
                    return HandleResult.handled("alice process text")
                }
            }
            // Normalization decides the last step. Intents that are neither the morda action nor a
            // home shortcut go to the router's URI handler manager when they carry supported data,
            // and its answer is final. Otherwise the welcome screen may show, and failing that no
            // handler matched.
            val normalized = processor.normalize(activity, intent)
            val homeShortcut = HomeIntents.isHomeShortcut(intent)
            if (!"ru.yandex.searchplugin.ACTION_MORDA".equals(normalized.getAction()) && !homeShortcut) {
                val normalizedData = normalized.getData()
                if (normalizedData != null && Extras.isSupportedUri(normalizedData)) {
                    val from = normalized.getIntExtra("EXTRA_URI_HANDLER_FROM", -1)
                    return if (uriHandlerManager.tryHandle(from, normalizedData)) {
                        HandleResult.handled("uri handler manager")
                    } else {
                        HandleResult.notHandled("uri handler manager")
                    }
                }
                if (welcomeScreen.showIfNeeded()) {
                    return HandleResult.handled("welcome screen appearance")
                }
                return HandleResult.notHandled("no handler matched")
            }
            // Morda and home-shortcut intents open the home page. The tabs are reset to home only
            // when handleMordaStart did not consume the start, the session is inactive and the
            // intent is not a home shortcut.
            if (!TargetIntents.handleMordaStart(startupInfo, normalized, intent) && !sessionState.isActive() && !homeShortcut) {
                navigator.resetToHome()
            }
            // Fetching the preloader from its lazy provider is the whole preload step; the
            // returned object is not used here.
            if (AliceIntents.needsPreload(normalized)) {
                alicePreloader.get()
            }
            mordaOpener.open(normalized)
            return HandleResult.handled("morda")
        } else {
            // In the music branch, the player comes from the launcher's lazy provider and opens
            // over the launcher's activity, and handleResult marks it as handled outside the main
            // activity.
            val launcher = musicLauncher
            ((launcher.musicPlayer as LazyProvider<*>).get() as MusicPlayer).openBigPlayer(launcher.activity as YandexBrowserMainActivity)
            handleResult = UriResult.HANDLED_IN_FOREIGN_ACTIVITY
            return HandleResult.routed("music deeplink")
        }
    }
}
