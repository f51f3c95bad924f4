/*
 * Hosts the keyboard settings screen as Compose content. onCreate chooses a light or dark theme,
 * fills the lateinit dependencies from app components, and sends state flows to handler methods
 * while the activity is at least STARTED. It also starts the auth flows, reports which entry point
 * opened the main screen, and then handles the launch intent. handleDeepLink and
 * handleThemeApplyLink run for the launch intent and again for each intent delivered through
 * onNewIntent. onWindowFocusChanged shows a setup dialog whenever focus returns while the keyboard
 * is not both enabled and selected.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.inputmethod.InputMethodManager
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

/**
 * Every dependency is a lateinit field assigned only inside onCreate. Reading one before onCreate,
 * or after onCreate has left early through a failure branch, throws
 * UninitializedPropertyAccessException.
 */
abstract class KeyboardSettingsActivity : FragmentActivity() {
    lateinit var themeStore: ThemeStore
    lateinit var firstResultLauncher: ResultLauncher
    lateinit var sessionRepository: SessionRepository
    lateinit var secondResultLauncher: ResultLauncher
    lateinit var appPackageManager: PackageManager
    lateinit var themeViewModelHolder: ViewModelHolder
    lateinit var accountStateTracker: AccountStateTracker
    lateinit var settingsStateHolder: ViewModelHolder
    lateinit var settingsSource: SettingsSource
    lateinit var colorPickerStateHolder: ViewModelHolder
    lateinit var sourceTracker: SourceTracker
    lateinit var colorPickerViewModelHolder: ViewModelHolder
    lateinit var promoController: PromoController
    lateinit var settingsRootViewModelHolder: ViewModelHolder
    lateinit var themesViewModel: ThemesViewModel
    lateinit var settingsViewModelHolder: ViewModelHolder
    lateinit var featureController: FeatureController
    lateinit var auxiliaryViewModelHolder: ViewModelHolder
    lateinit var appearanceController: AppearanceController
    lateinit var divKitLinkHandlerHolder: ViewModelHolder
    lateinit var keyboardSettingsRepository: KeyboardSettingsRepository
    lateinit var loginOptions: LoginOptions
    lateinit var fontSettings: FontSettings
    lateinit var layoutSettings: LayoutSettings
    lateinit var keyboardOpenDetectTracker: KeyboardOpenDetectTracker
    lateinit var themeEditorRepository: ThemeEditorRepository
    lateinit var onboardingTracker: OnboardingTracker
    lateinit var themeDownloader: ThemeDownloader
    lateinit var focusListener: FocusListener
    lateinit var resourceContext: ResourceContext
    /**
     * Its value is read once in onCreate. The controller supplies the passport API, the autologin
     * state, the IO and main contexts, and the environment and callbacks that go into
     * loginOptions.
     */
    lateinit var authControllerLazy: Lazy<AuthController>
    lateinit var deferredDependency: Lazy<*>
    lateinit var sourceBinder: SettingsSourceBinder
    lateinit var navigator: Navigator
    lateinit var analyticsReporter: AnalyticsReporter
    lateinit var themeCache: ThemeCache
    lateinit var presenterHolder: PresenterHolder
    lateinit var sharingTracker: SharingTracker
    lateinit var imeSettings: ImeSettings
    lateinit var preferenceStore: PreferenceStore
    lateinit var promoRectangle: PromoRectangle
    lateinit var intentHandler: IntentHandler
    lateinit var themeLoader: ThemeLoader
    lateinit var appSettings: AppSettings
    lateinit var keyboardHeightSettings: KeyboardHeightSettings
    lateinit var themeRepositoryHolder: ThemeRepositoryHolder
    lateinit var inputMethodManager: InputMethodManager
    lateinit var preferenceDialogHolder: PreferenceDialogHolder
    lateinit var themeEventBus: ThemeEventBus
    lateinit var themePicker: ThemePicker
    lateinit var focusWatcher: FocusWatcher
    lateinit var screenConfig: ScreenConfig
    lateinit var passportController: PassportController
    lateinit var lifecycleHelper: LifecycleHelper
    lateinit var lastSource: String
    /**
     * Despite its name, this holds a dispatcher: it is set to BackgroundDispatchers.DEFAULT and
     * later passed as the context of the auth-state task.
     */
    lateinit var themeFileUri: BackgroundDispatcher
    lateinit var passportSession: PassportSession

    /**
     * These four accessors cast the holder's value on every call. A holder carrying any other type
     * throws ClassCastException at the call site, not when the field is set.
     */
    fun currentSettingsState(): SettingsState {
        return settingsStateHolder.value as SettingsState
    }

    fun settingsViewModel(): SettingsViewModel {
        return settingsViewModelHolder.value as SettingsViewModel
    }

    fun colorPickerViewModel(): ColorPickerViewModel {
        return colorPickerViewModelHolder.value as ColorPickerViewModel
    }

    fun themeViewModel(): ThemeViewModel {
        return themeViewModelHolder.value as ThemeViewModel
    }

    fun handleDeepLink(deepLink: Intent?) {
        val holder = divKitLinkHandlerHolder
        if (deepLink != null) {
            val data = deepLink.data
            if (data != null) {
                val linkHandler = holder.value as DivKitLinkHandler
                // The processed check compares the full URI string, so a matching URI that has
                // already been processed is skipped even though its scheme and host match.
                if (data.scheme == "examplekeyboard" && data.host == "div-kit"
                    && !linkHandler.processedLinks.isProcessed(data.toString())
                ) {
                    linkHandler.navigator.open(data)
                    return
                }
            } else {
                // This branch is reached only when the intent has no data URI, so an intent
                // carrying both a URI and this extra never opens the extra's link.
                val featureHref = deepLink.getStringExtra("new_feature_story_link")
                if (featureHref != null) {
                    val linkHandler = holder.value as DivKitLinkHandler
                    val divUri = Uri.parse(featureHref)
                    // This path checks only scheme and host, with no processed check, so the same
                    // extra opens again every time it arrives.
                    if (divUri.scheme == "examplekeyboard" && divUri.host == "div-kit") {
                        linkHandler.navigator.open(divUri)
                        val storyStore = linkHandler.storyTracker.store
                        // After opening the link, the story task is wrapped in a StorageTask and
                        // launched on the story store's own scope with no extra context. It is
                        // therefore not tied to this activity's lifecycle scope.
                        val storyTask = StoryLinkTask(storyStore, featureHref, null, 23.toByte())
                        CoroutineLaunchers.launch(
                            storyStore.scope,
                            null,
                            null,
                            StorageTask(storyStore, storyTask, null, 16.toByte()),
                            3
                        )
                    }
                }
            }
        }
    }

    fun handleThemeApplyLink(deepLink: Intent?) {
        if (deepLink != null) {
            val uri = deepLink.data
            if (uri != null) {
                // The view model cast happens for any intent that has a data URI, even one that
                // does not match the apply path.
                val themeViewModel = themeViewModel()
                var themeId: String? = null
                // The path is compared with == to "/themes/apply", so a trailing slash or any
                // extra segment makes the link fail to match.
                if (uri.scheme == "examplekeyboard" && uri.host == "settings" && uri.path == "/themes/apply") {
                    themeId = uri.getQueryParameter("theme_id")
                    if (themeId != null && themeId.isBlank()) {
                        themeId = null
                    }
                }
                if (themeId != null) {
                    // The task runs in the theme view model's scope on its work context, so it
                    // belongs to the view model and not to this activity's lifecycle scope.
                    CoroutineLaunchers.launch(
                        ViewModelScopes.viewModelScope(themeViewModel),
                        themeViewModel.workContext,
                        null,
                        ThemeTask(themeViewModel, themeId, null, 16.toByte()),
                        2
                    )
                }
            }
        }
    }

    /**
     * The order matters here. The splash screen is installed before super.onCreate, as the
     * androidx splash API requires. setTheme runs before setContentView so the inflated layout
     * picks up the chosen theme.
     */
    public final override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val themeMode = ThemeIntents.themeMode(intent)
        // "light" and "dark" from the intent override the system setting. Any other value, null
        // included, follows the current night-mode configuration.
        val dark = when (themeMode) {
            "light" -> false
            "dark" -> true
            else -> NightModes.isNightMode(resources.configuration)
        }
        setTheme(if (dark) 2132149188 else 2132149189)
        setContentView(2131625027)

        val systemService = applicationContext.getSystemService(InputMethodManager::class.java)
        // If the system service is missing, onCreate returns here, and every field assigned below
        // stays uninitialised for the rest of the activity's life.
        if (systemService == null) {
            Failures.fail("Required value was null.")
            return
        }
        inputMethodManager = systemService
        themeStore = Components.themeComponent(this).themeStore as ThemeStore
        appSettings = Components.appComponent(this).appSettingsProvider.value as AppSettings
        preferenceDialogHolder = PreferenceDialogHolder.DEFAULT
        passportController = Components.passportController(this)
        themeFileUri = BackgroundDispatchers.DEFAULT

        val applicationPackageManager = applicationContext.packageManager
        if (applicationPackageManager == null) {
            Failures.fail("Required value was null.")
            return
        }
        appPackageManager = applicationPackageManager
        imeSettings = Components.appComponent(this).imeSettingsProvider.value as ImeSettings
        preferenceStore = Components.appComponent(this).preferenceStore

        val sharingReporter = Components.eventReporter(this)
        // Objects built in onCreate follow one sequence: construct with a byte argument, set their
        // fields, call ObjectLifecycle.afterInit(), and only then store the object in its field.
        val tracker = SharingTracker(7.toByte())
        tracker.reporter = sharingReporter
        ObjectLifecycle.afterInit()
        sharingTracker = tracker

        // This one instance is shared by the intent handler and the theme loader. It must be
        // assigned before the loader reads resourceContext below.
        val context = ResourceContext(applicationContext, 1.toByte())
        resourceContext = context
        val fileHelper = Components.themeFileHelper(this)
        val handler = IntentHandler(10.toByte())
        handler.resources = context
        handler.fileHelper = fileHelper
        ObjectLifecycle.afterInit()
        intentHandler = handler

        val appComponent = Components.appComponent(this)
        val sourceFactory = Components.themeSourceFactory(this)
        // The shared theme source is created once, under the component's lock
        val themeSource = synchronized(appComponent) {
            // The factory is fetched outside the lock but used only when appComponent has no theme
            // source yet. Later activities reuse the stored instance and ignore their own factory.
            appComponent.themeSource ?: ThemeSource().also {
                it.factory = sourceFactory
                ObjectLifecycle.afterInit()
                appComponent.themeSource = it
            }
        }
        val loader = ThemeLoader(0)
        // This reads the field assigned just above, so moving the loader's construction before
        // that assignment would throw.
        loader.resources = resourceContext
        loader.themeSource = themeSource
        ObjectLifecycle.afterInit()
        themeLoader = loader

        themeRepositoryHolder = Components.appComponent(this).themeRepositoryProvider.value as ThemeRepositoryHolder
        themeEditorRepository = Components.appComponent(this).themeEditorRepositoryProvider.value as ThemeEditorRepository
        themesViewModel = Components.appComponent(this).themesViewModelProvider.value as ThemesViewModel
        themeDownloader = Components.appComponent(this).themeDownloaderProvider.value as ThemeDownloader
        accountStateTracker = Components.appComponent(this).accountStateTrackerProvider.value as AccountStateTracker
        keyboardHeightSettings =
            Components.appComponent(this).keyboardHeightSettingsProvider.value as KeyboardHeightSettings
        analyticsReporter = Components.appComponent(this).analyticsReporter()
        themeCache = Components.appComponent(this).themeCacheProvider.value as ThemeCache
        keyboardSettingsRepository =
            Components.appComponent(this).keyboardSettingsRepositoryProvider.value as KeyboardSettingsRepository
        sessionRepository = Components.appComponent(this).sessionRepository

        val helperReporter = Components.eventReporter(this)
        val helper = LifecycleHelper(7.toByte())
        helper.reporter = helperReporter
        ObjectLifecycle.afterInit()
        lifecycleHelper = helper

        val watcher = FocusWatcher(9.toByte())
        watcher.activity = this
        ObjectLifecycle.afterInit()
        focusWatcher = watcher

        themePicker = Components.appComponent(this).themePickerProvider.value as ThemePicker
        fontSettings = Components.appComponent(this).fontSettingsProvider.value as FontSettings
        layoutSettings = Components.appComponent(this).layoutSettingsProvider.value as LayoutSettings

        val presenterReporter = Components.appComponent(this).presenterReporter()
        val holder = PresenterHolder(9.toByte())
        holder.reporter = presenterReporter
        ObjectLifecycle.afterInit()
        presenterHolder = holder

        promoRectangle = Components.appComponent(this).promoRectangleProvider.value as PromoRectangle
        featureController = Components.appComponent(this).featureController()
        appearanceController = Components.appComponent(this).appearanceControllerProvider.value as AppearanceController

        val source = Components.settingsSource(this)
        settingsSource = source
        val sourceState = settingsSource.sourceState
        // The binder receives the settings source's state together with a layout binding built
        // from that state's layout. The layout is cast to SourceLayout, and any other type throws
        // here.
        val binder = SettingsSourceBinder(0)
        binder.sourceState = sourceState
        val layout = sourceState.layout as SourceLayout
        val layoutBinding = LayoutBinding(0.toByte())
        layoutBinding.layout = layout
        ObjectLifecycle.afterInit()
        binder.layoutBinding = layoutBinding
        ObjectLifecycle.afterInit()
        sourceBinder = binder
        settingsSource.javaClass

        sourceTracker = Components.appComponent(this).sourceTrackerProvider.value as SourceTracker
        themeEventBus = Components.appComponent(this).themeEventBusProvider.value as ThemeEventBus
        promoController = Components.appComponent(this).promoControllerProvider.value as PromoController
        navigator = Components.navigator(this)
        val openDetectTracker =
            Components.appComponent(this).keyboardOpenDetectTrackerProvider.value as KeyboardOpenDetectTracker
        // The tracker is attached to this activity before it is stored, so the stored instance is
        // always attached.
        openDetectTracker.attach(this)
        keyboardOpenDetectTracker = openDetectTracker
        onboardingTracker = Components.appComponent(this).onboardingTrackerProvider.value as OnboardingTracker

        val settingsObserver = SettingsLifecycleObserver(0.toByte())
        settingsObserver.activity = this
        ObjectLifecycle.afterInit()
        lifecycle.a(settingsObserver)

        // Each flow below is wrapped with flowWithLifecycle at STARTED and collected in
        // lifecycleScope. Collection pauses while the activity is stopped and ends when it is
        // destroyed. Theme select states go to handleThemeSelectState on this activity.
        val selectState = themeViewModel().selectState
        val startedState = Lifecycle.State.STARTED
        FlowCollectors.launchIn(
            CollectionFlowExtensions.onEach(
                CoroutineLaunchers.flowWithLifecycle(selectState, lifecycle, startedState),
                FunctionReferenceAction(
                    2, this, KeyboardSettingsActivity::class.java, "handleThemeSelectState",
                    "handleThemeSelectState(Lru/yandex/androidkeyboard/themes/list/ThemeSelectState;)V", 4,
                    15.toByte()
                )
            ),
            LifecycleScopes.lifecycleScope(this)
        )
        // Colour values go to the colour picker view model's handleColorPickerColor, not to the
        // activity. The picker state and its view model come from two different holders.
        val colorFlow = CoroutineLaunchers.flowWithLifecycle(
            (colorPickerStateHolder.value as ColorPickerState).color,
            lifecycle,
            startedState
        )
        val colorPickerViewModel = colorPickerViewModel()
        FlowCollectors.launchIn(
            CollectionFlowExtensions.onEach(
                colorFlow,
                FunctionReferenceAction(
                    2, colorPickerViewModel, ColorPickerViewModel::class.java, "handleColorPickerColor",
                    "handleColorPickerColor-8_81llA(J)V", 4, 16.toByte()
                )
            ),
            LifecycleScopes.lifecycleScope(this)
        )
        FlowCollectors.launchIn(
            CollectionFlowExtensions.onEach(
                CoroutineLaunchers.flowWithLifecycle(colorPickerViewModel().screenState, lifecycle, startedState),
                FunctionReferenceAction(
                    2, this, KeyboardSettingsActivity::class.java, "handleColorPickerScreenState",
                    "handleColorPickerScreenState(Lru/yandex/androidkeyboard/themes/editor/ColorPickerScreenState;)V",
                    4, 17.toByte()
                )
            ),
            LifecycleScopes.lifecycleScope(this)
        )

        val secondSettingsObserver = SettingsLifecycleObserver(1.toByte())
        secondSettingsObserver.activity = this
        ObjectLifecycle.afterInit()
        lifecycle.a(secondSettingsObserver)
        val activityObserver = ActivityLifecycleObserver(1.toByte())
        activityObserver.activity = this
        ObjectLifecycle.afterInit()
        lifecycle.a(activityObserver)

        val launchIntent = intent
        val opensThemesScreen: Boolean
        if (!launchIntent.getBooleanExtra("open_themes_screen", false)) {
            if (!ThemeFileIntents.isThemeFileIntent(this, launchIntent)) {
                opensThemesScreen = false
            } else {
                launchIntent.putExtra("theme_file_uri", launchIntent.data.toString())
                opensThemesScreen = true
            }
        } else {
            opensThemesScreen = true
        }

        val listener = FocusListener(0.toByte())
        listener.activity = this
        ObjectLifecycle.afterInit()
        focusListener = listener

        // requireViewById throws if the inflated layout lacks this view, so it depends on the
        // setContentView call above.
        val composeView = requireViewById<ComposeView>(2131431028)
        val content = SettingsContent(1.toByte())
        content.activity = this
        ObjectLifecycle.afterInit()
        composeView.setContent(ComposableContent(-647945295, content, true))

        // Autologin state passes through a StateMapper and two FlowTransform stages. The first
        // flowOn runs that upstream chain on the controller's IO context. The outer flowOn runs
        // the AutologinAction step on its main context, and everything is collected in the
        // lifecycle scope.
        val authController = authControllerLazy.value
        val scope = LifecycleScopes.lifecycleScope(this)
        val launchers = authController.passportApi().c(this, scope)
        val autologinState = authController.autologinState
        val stateMapper = StateMapper(4.toByte())
        stateMapper.source = autologinState
        ObjectLifecycle.afterInit()
        val filteredState = FlowTransform(12.toByte())
        filteredState.upstream = stateMapper
        filteredState.controller = authController
        ObjectLifecycle.afterInit()
        val mappedState = FlowTransform(11.toByte())
        mappedState.upstream = filteredState
        mappedState.controller = authController
        ObjectLifecycle.afterInit()
        FlowCollectors.launchIn(
            FlowDispatchers.flowOn(
                CollectionFlowExtensions.onEach(
                    FlowDispatchers.flowOn(mappedState, authController.ioContext),
                    AutologinAction(launchers, authController, null, 8.toByte())
                ),
                authController.mainContext
            ),
            scope
        )
        // These three result flows are collected in the lifecycle scope without flowWithLifecycle.
        // They keep delivering while the activity is stopped and stop only when it is destroyed.
        FlowCollectors.launchIn(
            CollectionFlowExtensions.onEach(
                launchers.e,
                FunctionReferenceAction(
                    2, authController, AuthController::class.java, "handleAutologinResult",
                    "handleAutologinResult(Ljava/lang/Object;)V", 4, 3.toByte()
                )
            ),
            scope
        )
        FlowCollectors.launchIn(
            CollectionFlowExtensions.onEach(
                launchers.d,
                FunctionReferenceAction(
                    2, authController, AuthController::class.java, "handleLogoutResult",
                    "handleLogoutResult(Lcom/yandex/passport/api/PassportLogoutResult;)V", 4, 4.toByte()
                )
            ),
            scope
        )
        FlowCollectors.launchIn(
            CollectionFlowExtensions.onEach(
                launchers.c,
                FunctionReferenceAction(
                    2, authController, AuthController::class.java, "handleAuthorizationResult",
                    "handleAuthorizationResult(Lcom/yandex/passport/api/PassportAuthorizationResult;)V", 4,
                    5.toByte()
                )
            ),
            scope
        )

        // loginOptions bundles the launchers, environment settings, auth callbacks and an account
        // filter built from the passport environment. The same instance is then given to the
        // current settings state.
        val passportEnvironment = authController.passportEnvironment
        val environmentSettings = authController.environmentSettings
        val authCallbacks = authController.authCallbacks
        val options = LoginOptions(0)
        options.passportLaunchers = launchers
        options.environmentSettings = environmentSettings
        options.authCallbacks = authCallbacks
        val filterBuilder = com.yandex.passport.internal.entities.c()
        filterBuilder.a = passportEnvironment
        options.accountFilter = filterBuilder.a()
        ObjectLifecycle.afterInit()
        loginOptions = options
        currentSettingsState().authOptions = loginOptions

        // Root screen states are delivered to handleScreenState only while the activity is at
        // least STARTED.
        FlowCollectors.launchIn(
            CollectionFlowExtensions.onEach(
                CoroutineLaunchers.flowWithLifecycle(
                    (settingsRootViewModelHolder.value as SettingsRootViewModel).screenState,
                    lifecycle,
                    startedState
                ),
                FunctionReferenceAction(
                    2, this, KeyboardSettingsActivity::class.java, "handleScreenState",
                    "handleScreenState(Lru/yandex/androidkeyboard/preference/models/SettingsRootScreenState;)V", 4,
                    14.toByte()
                )
            ),
            LifecycleScopes.lifecycleScope(this)
        )

        val authState = Components.authState(this)
        val authScope = LifecycleScopes.lifecycleScope(this)
        // The auth-state task runs in the lifecycle scope on the dispatcher held in themeFileUri,
        // so it is cancelled when the activity is destroyed.
        CoroutineLaunchers.launch(authScope, themeFileUri, null, AuthStateTask(authState, null, 4.toByte()), 2)
        Components.appComponent(this).launchMetrics.javaClass
        LaunchMetrics.INSTANCE.javaClass

        val storyStore = promoController.storyStore
        // The promo storage task is launched only when the story store says it should show. Like
        // the story link task, it runs on the store's own scope.
        if (storyStore.shouldShow()) {
            val promoTask = PromoTask(storyStore, null, 23.toByte())
            CoroutineLaunchers.launch(
                storyStore.scope,
                null,
                null,
                StorageTask(storyStore, promoTask, null, 16.toByte()),
                3
            )
        }

        // The main-screen source is reported only when the themes screen was not requested, and a
        // missing extra counts as "launcher". For example, "tile" sends the event
        // settings_main_screen_opened with source "tile" under "settings".
        if (!opensThemesScreen) {
            var screenSource = intent.getStringExtra("settings_screen_source")
            if (screenSource == null) {
                screenSource = "launcher"
            }
            val reporter = sourceTracker.reporter
            val source = when (screenSource) {
                "suggest_bar" -> "suggest_bar"
                "launcher" -> "launcher"
                "ai_fix_promo" -> "ai_fix_promo"
                "wizard" -> "wizard"
                "search_app" -> "search_app"
                "floating_mode_promo" -> "floating_mode_promo"
                "tile" -> "tile"
                "more_keys_menu" -> "more_keys_menu"
                else -> {
                    // An unrecognised source returns from onCreate here. That skips deep-link
                    // handling, theme import and theme-apply handling for this launch.
                    Failures.failNoMatch()
                    return
                }
            }
            reporter.report(
                "settings",
                CollectionFlowExtensions.arrayMapOf(
                    Pair("settings_main_screen_opened", CollectionFlowExtensions.arrayMapOf(Pair("source", source)))
                )
            )
        }

        handleDeepLink(intent)
        val themeIntent = intent
        // The import reads back the theme_file_uri extra set earlier. A URI equal to the view
        // model's importedThemeUri starts no second report or task, which guards against running
        // twice for the same URI.
        if (ThemeFileIntents.isThemeFileIntent(this, themeIntent) && themeIntent != null) {
            val themeFileExtra = themeIntent.getStringExtra("theme_file_uri")
            val uri = if (themeFileExtra != null) Uri.parse(themeFileExtra) else null
            if (uri != null) {
                val themeViewModel = themeViewModel()
                if (themeViewModel.importedThemeUri != uri) {
                    themeViewModel.importedThemeUri = uri
                    val reporter = themeViewModel.analytics.reporter
                    // The start status is reported before the import task is launched, so the
                    // report is sent even if the task later fails.
                    reporter.report(
                        "theme_sharing",
                        CollectionFlowExtensions.arrayMapOf(
                            Pair("theme_importing", CollectionFlowExtensions.arrayMapOf(Pair("status", "start")))
                        )
                    )
                    CoroutineLaunchers.launch(
                        ViewModelScopes.viewModelScope(themeViewModel),
                        themeViewModel.workContext,
                        null,
                        ThemeTask(themeViewModel, uri, null, 17.toByte()),
                        2
                    )
                }
            }
        }
        // Theme-apply handling runs last, after any deep link and theme file import from the same
        // intent.
        handleThemeApplyLink(intent)
    }

    /**
     * Later intents get only deep-link and theme-apply handling. Theme file import and the source
     * report happen only in onCreate.
     */
    public final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
        handleThemeApplyLink(intent)
    }

    /**
     * The check runs on every focus gain. Dismissing the dialog returns focus to the activity, so
     * the dialog comes back until the keyboard is both enabled and selected.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (ImeStates.isImeEnabled(this, inputMethodManager)
                && ImeStates.isImeSelected(this, inputMethodManager)
            ) {
                return
            }
            // The keyboard is not enabled or not selected: ask the user to set it up
            val wrapper = ContextThemeWrapper(this, 2132151095)
            val builder = g9u(wrapper, 0)
            builder.t(2132093538)
            builder.n(2132093537)
            // The click listener holds this activity, so the dialog's button can act on it.
            val clickListener = ImeSetupClickListener(16.toByte())
            clickListener.activity = this
            ObjectLifecycle.afterInit()
            builder.q(android.R.string.ok, clickListener)
            builder.a.n = false
            builder.create().show()
        }
    }
}
