/*
 * Hosts the keyboard's settings UI in a Compose view and connects it to app-wide services, view
 * models and account flows. Construction registers the view model creators and declares the lazily
 * read view models. onCreate then picks a light or dark theme, fills the lateinit fields from the
 * app's components, and starts lifecycle-scoped collectors that pass screen, theme, color-picker
 * and account states to their handlers. The first intent and any later one from onNewIntent go
 * through handleIntent, which opens div-kit deep links and story links. Each time the window gains
 * focus while the keyboard is not both enabled and selected, a non-cancelable setup dialog
 * appears.
 */
package ru.yandex.androidkeyboard.inputmethod.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.inputmethod.InputMethodManager

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity

import com.yandex.passport.internal.entities.c

import unnamed.AboutViewModel
import unnamed.AccountManager
import unnamed.AccountViewModel
import unnamed.ActionHelper
import unnamed.ActionsViewModel
import unnamed.ActivityLazyProvider
import unnamed.ActivityScopeProducer
import unnamed.AnalyticsHelper
import unnamed.AppContextHolder
import unnamed.ArrayMaps
import unnamed.AutologinCoordinator
import unnamed.AutologinState
import unnamed.BackgroundDispatcher
import unnamed.BackgroundJob
import unnamed.ClipboardSettingsViewModel
import unnamed.ColorPickerHostViewModel
import unnamed.ColorPickerState
import unnamed.ColorPickerViewModel
import unnamed.ColorRepository
import unnamed.CoroutineUtils
import unnamed.DefaultCreator
import unnamed.DialogBuilder
import unnamed.DialogClickListener
import unnamed.DictionaryViewModel
import unnamed.DispatcherProvider
import unnamed.DispatcherRegistry
import unnamed.DivKitViewModel
import unnamed.EdgeToEdgeSetup
import unnamed.EmojiSettingsViewModel
import unnamed.EventLogger
import unnamed.FeatureController
import unnamed.FeatureFlags
import unnamed.FeedbackViewModel
import unnamed.FlowAdapter
import unnamed.FlowTransform
import unnamed.GestureInputController
import unnamed.GesturesViewModel
import unnamed.HomeAccountViewModel
import unnamed.HomeBannerViewModel
import unnamed.InitializerFactory
import unnamed.InputSettingsViewModel
import unnamed.KeyboardComponents
import unnamed.KeyboardLifecycleObserver
import unnamed.KeyboardPrefs
import unnamed.KeyboardSettings
import unnamed.KeyboardStatus
import unnamed.LanguagesViewModel
import unnamed.Launcher
import unnamed.LauncherAction
import unnamed.LayoutsViewModel
import unnamed.Lazies
import unnamed.LifecycleFlows
import unnamed.LifecycleHelper
import unnamed.LifecycleScopes
import unnamed.Navigation
import unnamed.NewFeaturesViewModel
import unnamed.OnEachFlow
import unnamed.PassportAccount
import unnamed.PassportController
import unnamed.PreferenceStore
import unnamed.PresenterBridge
import unnamed.PrivacyViewModel
import unnamed.PromoManager
import unnamed.ResultHandler
import unnamed.ScopedViewModelLazy
import unnamed.ScreenController
import unnamed.ScreenLifecycleObserver
import unnamed.SearchProvider
import unnamed.SettingsAnalytics
import unnamed.SettingsController
import unnamed.SettingsDispatcher
import unnamed.SettingsHelper
import unnamed.SettingsHomeViewModel
import unnamed.SettingsNavigator
import unnamed.SettingsRootViewModel
import unnamed.SettingsScreenContent
import unnamed.SharedFlows
import unnamed.SoundSettingsViewModel
import unnamed.StateHandlerReference
import unnamed.StoreOperation
import unnamed.StoreSyncTask
import unnamed.StoriesViewModel
import unnamed.StoryLinkTask
import unnamed.SuggestController
import unnamed.SuggestSettingsViewModel
import unnamed.ThemeEditor
import unnamed.ThemeHolder
import unnamed.ThemeIntents
import unnamed.ThemeList
import unnamed.ThemeListViewModel
import unnamed.ThemeRepository
import unnamed.ThemeSelectController
import unnamed.ThemeUtils
import unnamed.TipsViewModel
import unnamed.TranslateViewModel
import unnamed.UiDispatcher
import unnamed.ViewModelCreator
import unnamed.ViewModelFactoryBuilder
import unnamed.ViewModelSource
import unnamed.VoiceInputViewModel
import unnamed.WizardState

abstract class KeyboardSettingsActivity : FragmentActivity() {
    /**
     * Like every lateinit field in this class, it is set only in onCreate, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var inputMethodManager: InputMethodManager

    lateinit var appPackageManager: PackageManager

    lateinit var settingsNavigator: SettingsNavigator

    @JvmField
    val passportLazy = Lazies.create(3, ActivityLazyProvider(this, 7))

    @JvmField
    val autologinLazy = Lazies.create(3, ActivityLazyProvider(this, 0))

    @JvmField
    val dragFlow = SharedFlows.create(0, 0, 0, 7)

    @JvmField
    var settingsSource: String = ""

    /**
     * Assigned once in the init block below. Property initializers and init blocks run in
     * declaration order, so it is set before the ScopedViewModelLazy fields that follow are
     * constructed.
     */
    @JvmField
    val screenRegistry: InitializerFactory

    init {
        // Registers the view models the settings screens can create.
        val builder = ViewModelFactoryBuilder()
        // The creators receive this during construction, when none of the lateinit fields is set
        // yet. They can only use those fields once invoked after onCreate has filled them.
        builder.addInitializer(AboutViewModel::class, ViewModelCreator(this, 12))
        builder.addInitializer(LanguagesViewModel::class, ViewModelCreator(this, 13))
        builder.addInitializer(LayoutsViewModel::class, ViewModelCreator(this, 14))
        builder.addInitializer(InputSettingsViewModel::class, ViewModelCreator(this, 15))
        builder.addInitializer(SoundSettingsViewModel::class, ViewModelCreator(this, 16))
        builder.addInitializer(VoiceInputViewModel::class, ViewModelCreator(this, 17))
        builder.addInitializer(DictionaryViewModel::class, ViewModelCreator(this, 18))
        builder.addInitializer(ClipboardSettingsViewModel::class, ViewModelCreator(this, 19))
        builder.addInitializer(PrivacyViewModel::class, ViewModelCreator(this, 20))
        builder.addInitializer(SuggestSettingsViewModel::class, ViewModelCreator(this, 22))
        builder.addInitializer(AccountViewModel::class, ViewModelCreator(this, 23))
        builder.addInitializer(ThemeListViewModel::class, ViewModelCreator(this, 24))
        // This is the only entry not built with ViewModelCreator(this, …), so its creator gets no
        // reference to the activity.
        builder.addInitializer(ColorPickerHostViewModel::class, DefaultCreator(5))
        builder.addInitializer(GesturesViewModel::class, ViewModelCreator(this, 25))
        builder.addInitializer(SettingsHomeViewModel::class, ViewModelCreator(this, 26))
        builder.addInitializer(HomeBannerViewModel::class, ViewModelCreator(this, 0))
        builder.addInitializer(HomeAccountViewModel::class, ViewModelCreator(this, 1))
        builder.addInitializer(ColorPickerViewModel::class, ViewModelCreator(this, 2))
        builder.addInitializer(EmojiSettingsViewModel::class, ViewModelCreator(this, 3))
        builder.addInitializer(FeedbackViewModel::class, ViewModelCreator(this, 4))
        builder.addInitializer(TranslateViewModel::class, ViewModelCreator(this, 5))
        builder.addInitializer(ActionsViewModel::class, ViewModelCreator(this, 6))
        builder.addInitializer(SettingsRootViewModel::class, ViewModelCreator(this, 7))
        builder.addInitializer(DivKitViewModel::class, ViewModelCreator(this, 8))
        builder.addInitializer(StoriesViewModel::class, ViewModelCreator(this, 9))
        builder.addInitializer(TipsViewModel::class, ViewModelCreator(this, 10))
        builder.addInitializer(NewFeaturesViewModel::class, ViewModelCreator(this, 11))
        // The collected creators are spread into InitializerFactory as a vararg array, in whatever
        // order builder.initializers.values yields them.
        screenRegistry = InitializerFactory(*builder.initializers.values.toTypedArray())
    }

    /**
     * Each wrapper pairs a view model class with two ActivityScopeProducer instances and one
     * ActivityLazyProvider. The view model is reached through .value, which this class first reads
     * inside onCreate, after super.onCreate, and later in handleIntent.
     */
    @JvmField
    val themeListViewModel = ScopedViewModelLazy(
        ThemeListViewModel::class,
        ActivityScopeProducer(this, 6),
        ActivityLazyProvider(this, 1),
        ActivityScopeProducer(this, 7)
    )

    @JvmField
    val homeViewModel = ScopedViewModelLazy(
        SettingsHomeViewModel::class,
        ActivityScopeProducer(this, 8),
        ActivityLazyProvider(this, 2),
        ActivityScopeProducer(this, 9)
    )

    @JvmField
    val colorPickerHostModel = ScopedViewModelLazy(
        ColorPickerHostViewModel::class,
        ActivityScopeProducer(this, 10),
        ActivityLazyProvider(this, 3),
        ActivityScopeProducer(this, 11)
    )

    @JvmField
    val colorPickerViewModel = ScopedViewModelLazy(
        ColorPickerViewModel::class,
        ActivityScopeProducer(this, 0),
        ActivityLazyProvider(this, 4),
        ActivityScopeProducer(this, 1)
    )

    @JvmField
    val settingsRootViewModel = ScopedViewModelLazy(
        SettingsRootViewModel::class,
        ActivityScopeProducer(this, 2),
        ActivityLazyProvider(this, 5),
        ActivityScopeProducer(this, 3)
    )

    @JvmField
    val divKitViewModel = ScopedViewModelLazy(
        DivKitViewModel::class,
        ActivityScopeProducer(this, 4),
        ActivityLazyProvider(this, 6),
        ActivityScopeProducer(this, 5)
    )

    lateinit var lifecycleHelper: LifecycleHelper

    lateinit var featureController: FeatureController

    lateinit var wizardState: WizardState

    lateinit var autologinCoordinator: AutologinCoordinator

    lateinit var gestureInputController: GestureInputController

    lateinit var accountManager: AccountManager

    lateinit var eventLogger: EventLogger

    lateinit var autologinState: AutologinState

    lateinit var clipboardManager: BackgroundDispatcher

    lateinit var resultHandler: ResultHandler

    lateinit var actionHelper: ActionHelper

    lateinit var themeList: ThemeList

    lateinit var preferenceStore: PreferenceStore

    lateinit var keyboardPrefs: KeyboardPrefs

    lateinit var settingsViewModel: SettingsController

    lateinit var launcher: Launcher

    lateinit var themeRepository: ThemeRepository

    lateinit var screenController: ScreenController

    lateinit var promoManager: PromoManager

    lateinit var analyticsHelper: AnalyticsHelper

    lateinit var keyboardSettings: KeyboardSettings

    lateinit var colorPickerState: ColorPickerState

    lateinit var featureFlags: FeatureFlags

    lateinit var suggestController: SuggestController

    lateinit var passportAccount: PassportAccount

    lateinit var themeHolder: ThemeHolder

    lateinit var searchProvider: SearchProvider

    lateinit var themeSelectViewModel: ThemeSelectController

    lateinit var presenterBridge: PresenterBridge

    lateinit var dispatcher: SettingsDispatcher

    lateinit var viewModelProvider: ViewModelSource

    lateinit var screenFactory: SettingsHelper

    lateinit var aliceState: SettingsAnalytics

    lateinit var navigation: Navigation

    lateinit var colorRepository: ColorRepository

    lateinit var passportProvider: UiDispatcher

    lateinit var appContext: AppContextHolder

    lateinit var themeEditor: ThemeEditor

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * onCreate calls this twice: once to get the target for picked-color events and once to get
     * its screenState flow.
     */
    fun getColorPickerViewModel(): ColorPickerViewModel {
        return colorPickerViewModel.value
    }

    /**
     * A null intent does nothing. An intent with a data URI takes only the first branch. Without
     * data, the "new_feature_story_link" string extra is read instead, so a story link in an
     * intent that also carries data is ignored.
     */
    fun handleIntent(intent: Intent?) {
        if (intent != null) {
            val data = intent.getData()
            if (data != null) {
                // The div-kit view model is read for any non-null data, even when the URI turns
                // out not to match.
                val value = divKitViewModel.value
                // A URI is routed only when its scheme and host both match and the link filter
                // reports it as not yet handled. For example, an https link or a link the filter
                // already handled is dropped silently.
                if (data.getScheme() == "yandexkeyboard" && data.getHost() == "div-kit" &&
                    !value.linkFilter.isHandled(data.toString())
                ) {
                    value.router.open(data)
                }
            } else {
                // The story link arrives as a plain string and is parsed here. Unlike the data
                // branch, this path does not consult linkFilter.
                val stringExtra = intent.getStringExtra("new_feature_story_link")
                if (stringExtra != null) {
                    val value2 = divKitViewModel.value
                    val parse = Uri.parse(stringExtra)
                    if (parse.getScheme() == "yandexkeyboard" && parse.getHost() == "div-kit") {
                        // After the matching link opens, a StoryLinkTask carrying the raw string
                        // is queued on the stories store.
                        value2.router.open(parse)
                        val store = value2.storiesInteractor.store
                        val storyTask = StoryLinkTask(store, stringExtra, null, 26)
                        // Runs on the store's own scope rather than the activity's lifecycle
                        // scope, so its lifetime follows the store.
                        CoroutineUtils.launch(
                            3,
                            store.scope,
                            null,
                            StoreOperation(store, storyTask, null)
                        )
                    }
                }
            }
        }
    }

    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is applied right after super.onCreate, before the theme and content view
        // are set.
        EdgeToEdgeSetup.apply(this)
        // Explicit theme mode from the intent wins over the system night mode.
        var nightModeActive: Boolean
        // A "dark" or "light" mode from the intent is used as given. Any other result, including
        // none, falls back to the device configuration.
        when (ThemeIntents.resolveThemeMode(intent)) {
            "dark" -> {
                nightModeActive = true
            }

            "light" -> {
                nightModeActive = false
            }

            else -> {
                val configuration = resources.getConfiguration()
                val tempValue = ThemeUtils.typedValue
                nightModeActive =
                    if (Build.VERSION.SDK_INT >= 30) {
                        configuration.isNightModeActive()
                    } else {
                        (configuration.uiMode and 48) == 32
                    }
            }
        }
        // The theme must be set before setContentView so the inflated layout and the Compose view
        // use the chosen variant.
        setTheme(if (nightModeActive) 2132149157 else 2132149158)
        setContentView(2131625054)
        val systemService = applicationContext.getSystemService(InputMethodManager::class.java)
        // requireNotNull throws IllegalArgumentException if the service is unavailable.
        // onWindowFocusChanged depends on this field.
        this.inputMethodManager = requireNotNull(systemService)
        accountManager = KeyboardComponents.coreComponent(this).accountManager
        this.viewModelProvider = KeyboardComponents.appComponent(this).viewModelProvider.value
        val instance = DispatcherRegistry.defaultDispatcher
        this.clipboardManager = BackgroundDispatcher.INSTANCE
        this.suggestController = KeyboardComponents.suggestController(this)
        this.passportProvider = DispatcherProvider.instance
        appPackageManager = requireNotNull(applicationContext.packageManager)
        themeList = KeyboardComponents.appComponent(this).themeList.value
        preferenceStore = KeyboardComponents.appComponent(this).preferenceStore
        screenFactory = SettingsHelper(KeyboardComponents.reporter(this), 20)
        val contextHolder = AppContextHolder(applicationContext, 7)
        this.appContext = contextHolder
        this.presenterBridge = PresenterBridge(contextHolder, KeyboardComponents.presenterDependencies(this))
        val appContext2 = appContext
        val component = KeyboardComponents.appComponent(this)
        val storageBackend = KeyboardComponents.storageBackend(this)
        // The shared helper is created once per app component.
        val settingsHelper = synchronized(component) {
            // The check and the assignment both happen under the component's monitor, so
            // concurrent callers see a single instance instead of each creating their own.
            if (component.settingsHelper == null) {
                component.settingsHelper = SettingsHelper(storageBackend, 29)
            }
            requireNotNull(component.settingsHelper)
        }
        // The dispatcher is built from the same AppContextHolder that was just stored in
        // appContext and passed to presenterBridge.
        this.dispatcher = SettingsDispatcher(11, appContext2, settingsHelper)
        this.eventLogger =
            KeyboardComponents.appComponent(this).eventLogger.value
        this.themeEditor =
            KeyboardComponents.appComponent(this).themeEditor.value
        this.keyboardPrefs =
            KeyboardComponents.appComponent(this).keyboardPrefs.value
        this.screenController =
            KeyboardComponents.appComponent(this).screenController.value
        this.themeRepository =
            KeyboardComponents.appComponent(this).themeRepository.value
        this.wizardState =
            KeyboardComponents.appComponent(this).wizardState.value
        this.featureController =
            KeyboardComponents.appComponent(this).featureController.value
        this.analyticsHelper =
            KeyboardComponents.appComponent(this).analyticsHelper.value
        this.colorRepository =
            KeyboardComponents.appComponent(this).colorRepository.value
        this.settingsNavigator =
            KeyboardComponents.appComponent(this).settingsNavigator
        this.actionHelper = ActionHelper(KeyboardComponents.reporter(this))
        this.launcher = Launcher(this, 0)
        this.themeHolder = KeyboardComponents.appComponent(this).themeHolder.value
        this.colorPickerState =
            KeyboardComponents.appComponent(this).colorPickerState.value
        this.gestureInputController =
            GestureInputController(KeyboardComponents.appComponent(this).internalReporter())
        this.searchProvider =
            KeyboardComponents.appComponent(this).searchProvider.value
        this.featureFlags = KeyboardComponents.appComponent(this).featureFlags()
        this.promoManager =
            KeyboardComponents.appComponent(this).promoManager.value
        this.passportAccount = KeyboardComponents.passportAccount(this)
        val environment = passportAccount.environment
        // The settings object takes the account environment and a loader adapted from that
        // environment's storage, and only then is stored in the field.
        val settings = KeyboardSettings()
        settings.environment = environment
        settings.loader = FlowAdapter(environment.storage, 0)
        this.keyboardSettings = settings
        this.aliceState =
            KeyboardComponents.appComponent(this).aliceState.value
        this.lifecycleHelper =
            KeyboardComponents.appComponent(this).lifecycleHelper.value
        this.autologinState =
            KeyboardComponents.appComponent(this).autologinState.value
        this.navigation =
            KeyboardComponents.navigation(this)
        val selectController = KeyboardComponents.appComponent(this).themeSelectViewModel.value
        // The controller is attached to this activity before it is stored, so anything reading the
        // field afterwards sees an attached controller.
        selectController.attach(this)
        this.themeSelectViewModel = selectController
        this.settingsViewModel =
            KeyboardComponents.appComponent(this).settingsViewModel.value
        // This observer is registered before the flow collectors; a second ScreenLifecycleObserver
        // and a KeyboardLifecycleObserver are added after them.
        lifecycle.addObserver(ScreenLifecycleObserver(this, 0))

        // Each collector follows the same pattern: gate a view model flow with flowWithLifecycle,
        // forward every emission to the handler named in the StateHandlerReference, and launch it
        // in the lifecycle scope so it stops with the activity.
        val themeStates = LifecycleFlows.flowWithLifecycle(themeListViewModel.value.themeSelectState, lifecycle)
        val themeHandler = StateHandlerReference(2, this, KeyboardSettingsActivity::class.java, "handleThemeSelectState", "handleThemeSelectState(Lru/yandex/androidkeyboard/themes/list/ThemeSelectState;)V", 4, 12)
        CoroutineUtils.launchIn(OnEachFlow(2, themeStates, themeHandler), LifecycleScopes.scopeOf(lifecycle))

        // Picked colors come from the host view model but are delivered to ColorPickerViewModel,
        // not to the activity. This links the two color-picker view models.
        val colorStates = LifecycleFlows.flowWithLifecycle(colorPickerHostModel.value.pickedColor, lifecycle)
        val colorPicker = getColorPickerViewModel()
        val colorHandler = StateHandlerReference(2, colorPicker, ColorPickerViewModel::class.java, "handleColorPickerColor", "handleColorPickerColor-8_81llA(J)V", 4, 13)
        CoroutineUtils.launchIn(OnEachFlow(2, colorStates, colorHandler), LifecycleScopes.scopeOf(lifecycle))

        val pickerStates = LifecycleFlows.flowWithLifecycle(getColorPickerViewModel().screenState, lifecycle)
        val pickerHandler = StateHandlerReference(2, this, KeyboardSettingsActivity::class.java, "handleColorPickerScreenState", "handleColorPickerScreenState(Lru/yandex/androidkeyboard/themes/editor/ColorPickerScreenState;)V", 4, 14)
        CoroutineUtils.launchIn(OnEachFlow(2, pickerStates, pickerHandler), LifecycleScopes.scopeOf(lifecycle))

        lifecycle.addObserver(ScreenLifecycleObserver(this, 1))
        lifecycle.addObserver(KeyboardLifecycleObserver(this, 0))
        // Read once here. When true, it only suppresses the main-screen open event reported below.
        val openThemesScreen = intent.getBooleanExtra("open_themes_screen", false)
        this.resultHandler = ResultHandler(this, 0)
        // requireViewById throws if the inflated layout lacks this view, so the layout and the id
        // must stay in step.
        val view = requireViewById<ComposeView>(2131431432)
        view.setContent { SettingsScreenContent(this) }

        // The lazy value is cast unchecked. A value of any other type would throw
        // ClassCastException here.
        val passportController = passportLazy.value as PassportController
        val wip = LifecycleScopes.scopeOf(lifecycle)
        // The result launchers are created with the lifecycle scope, and every account collector
        // below is launched in that same scope.
        val launchers = passportController.launcherFactory().create(this, wip)
        val mappedState = FlowAdapter(passportController.accountState, 21)
        val filteredState = FlowTransform(mappedState, passportController, 11)
        // The account state is mapped and transformed twice, run on the controller's work context,
        // handed to LauncherAction, and then collected on the controller's collect context.
        val accountFlow = CoroutineUtils.flowOn(FlowTransform(filteredState, passportController, 10), passportController.workContext)
        val launcherAction = LauncherAction(launchers, passportController, null, 5)
        CoroutineUtils.launchIn(CoroutineUtils.flowOn(OnEachFlow(2, accountFlow, launcherAction), passportController.collectContext), wip)
        // Autologin, logout and authorization results from the launchers are each forwarded to the
        // matching handler on the controller.
        val autologinHandler = StateHandlerReference(2, passportController, PassportController::class.java, "handleAutologinResult", "handleAutologinResult(Ljava/lang/Object;)V", 4, 2)
        CoroutineUtils.launchIn(OnEachFlow(2, launchers.autologinResults, autologinHandler), wip)
        val logoutHandler = StateHandlerReference(2, passportController, PassportController::class.java, "handleLogoutResult", "handleLogoutResult(Lcom/yandex/passport/api/PassportLogoutResult;)V", 4, 3)
        CoroutineUtils.launchIn(OnEachFlow(2, launchers.logoutResults, logoutHandler), wip)
        val authorizationHandler = StateHandlerReference(2, passportController, PassportController::class.java, "handleAuthorizationResult", "handleAuthorizationResult(Lcom/yandex/passport/api/PassportAuthorizationResult;)V", 4, 4)
        CoroutineUtils.launchIn(OnEachFlow(2, launchers.authorizationResults, authorizationHandler), wip)
        val passportAuthStatus = passportController.passportAuthStatus
        val authorizationResultFlow = passportController.authorizationResultFlow
        val logoutResultFlow = passportController.logoutResultFlow
        // The coordinator bundles the launchers, the controller's authorization and logout result
        // flows, and a filter built from the auth status. It is complete before it is stored.
        val obj7 = AutologinCoordinator(0)
        obj7.launchers = launchers
        obj7.authorizationResultFlow = authorizationResultFlow
        obj7.logoutResultFlow = logoutResultFlow
        val builder = c()
        builder.b = passportAuthStatus
        obj7.filter = builder.a()
        this.autologinCoordinator = obj7
        // The home view model only gets the coordinator at this point in onCreate, so it must not
        // rely on it earlier.
        homeViewModel.value.autologinCoordinator = autologinCoordinator

        // Root screen states are forwarded to the activity's handleScreenState in the same way as
        // the theme and color-picker states.
        val rootStates = LifecycleFlows.flowWithLifecycle(settingsRootViewModel.value.screenState, lifecycle)
        val rootHandler = StateHandlerReference(2, this, KeyboardSettingsActivity::class.java, "handleScreenState", "handleScreenState(Lru/yandex/androidkeyboard/preference/models/SettingsRootScreenState;)V", 4, 11)
        CoroutineUtils.launchIn(OnEachFlow(2, rootStates, rootHandler), LifecycleScopes.scopeOf(lifecycle))

        val backgroundTask = KeyboardComponents.backgroundTask(this)
        val taskScope = LifecycleScopes.scopeOf(lifecycle)
        // The background task is tied to the lifecycle scope and runs on the dispatcher held in
        // passportProvider.
        CoroutineUtils.launch(2, taskScope, passportProvider, BackgroundJob(backgroundTask, null, 20))

        val manager = autologinState.store

        // The sync task is queued only while the autologin store reports pending work.
        if (manager.isPending()) {
            val syncTask = StoreSyncTask(manager, null, 15)
            CoroutineUtils.launch(3, manager.scope, null, StoreOperation(manager, syncTask, null))
        }

        // Reports which entry point opened the main settings screen.
        if (!openThemesScreen) {
            // A missing extra counts as "launcher".
            var string = intent.getStringExtra("settings_screen_source")
            if (string == null) {
                string = "launcher"
            }
            val eventReportManager = aliceState.reporter

            val eventName = "settings_main_screen_opened"
            // Only the listed sources are accepted, and each is reported unchanged. Any other
            // value throws IllegalArgumentException out of onCreate, so a new entry point needs a
            // branch here.
            val finalValue = when (string) {
                "alice_button" -> "alice_button"
                "ai_fix_promo" -> "ai_fix_promo"
                "launcher" -> "launcher"
                "more_keys_menu" -> "more_keys_menu"
                "search_app" -> "search_app"
                "suggest_bar" -> "suggest_bar"
                "tile" -> "tile"
                "wizard" -> "wizard"
                else -> throw IllegalArgumentException()
            }

            // For a "tile" source, the event sent under "settings" is a map from
            // "settings_main_screen_opened" to a map with "source" set to "tile".
            val map = ArrayMaps.of("source" to finalValue)
            eventReportManager.reportEvent("settings", ArrayMaps.of(eventName to map))
        }

        // Routing runs last, after every view model and collector above is in place.
        handleIntent(intent)
    }

    /**
     * A later intent goes through the same routing only. The theme choice, the flow setup and the
     * open event in onCreate are not repeated.
     */
    public final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Asks the user to set up the keyboard while it is not enabled and selected.
        if (hasFocus &&
            (!KeyboardStatus.isKeyboardEnabled(this, inputMethodManager) ||
                !KeyboardStatus.isKeyboardSelected(this, inputMethodManager))
        ) {
            // The check runs again on every focus gain, so the dialog reappears each time the
            // activity regains focus while the keyboard is still not both enabled and selected.
            val dialogBuilder = DialogBuilder(ContextThemeWrapper(this, 2132151125), 0)
            dialogBuilder.setTitle(2132093177)
            dialogBuilder.setMessage(2132093176)
            dialogBuilder.setPositiveButton(android.R.string.ok, DialogClickListener(this, 19))
            // Since the dialog cannot be cancelled, the positive button's listener is the only way
            // it closes.
            dialogBuilder.params.cancelable = false
            dialogBuilder.create().show()
        }
    }
}
