/*
 * Assembles the object graph of one custom tab screen from two roots, activity and appComponent,
 * which must both be set before anything else here runs. Each accessor builds its object from
 * those roots and from other accessors, stores it in a nullable field, and returns that instance
 * from then on. Call order therefore decides which caller creates a shared object, but never which
 * object is shared. createInstance and createBaseInstance turn numeric ids into the same accessors
 * or into objects built fresh per lookup, so a dependency can be handed over by id instead of by
 * instance. Boolean flags and byte-valued feature caches decide which optional objects exist, and
 * lifecycle(), the fragment restore delegates and the lists under ids 55..59 hand the graph to the
 * activity.
 */
package unnamed

import android.animation.LayoutTransition
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.yandex.auth.browser.LibBroPassportOpenUrlHandler
import com.yandex.auth.browser.PassportOpenUrlAppHandlerSearchAppImpl
import com.yandex.auth.browser.di.LibPassportResultModule
import com.yandex.auth.browser.impl.InternalPassportEnvironmentProvider
import com.yandex.auth.browser.impl.PassportApiFacadeJavaImpl
import com.yandex.auth.browser.impl.PassportConfigImpl
import com.yandex.auth.browser.impl.account.InternalAccountUidFactory
import com.yandex.auth.browser.launcher.activity.PortalLoginFlowActivityLauncherImpl
import com.yandex.browser.customtab.CustomTabActivity
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the custom tab's objects on demand. Each accessor checks its field, builds the object on
 * first use, stores it, and returns that same instance afterwards. The field is assigned only
 * after construction finishes, so two accessors that call each other directly would recurse
 * without end. Links that would close such a loop are passed as numeric-id providers instead (see
 * createInstance and windowLayoutManager).
 */
class CustomTabComponent2 :
    ActivityComponent,
    FragmentRestoreDelegatesProvider,
    CustomTabFeatures,
    ActivityScopeHost {
    /**
     * Created without arguments by tabEventHub() and returned for id 14. The toast presenter, page
     * load metrics, startup time tracker, the four info sheet factories in bottomSheetRegistry()
     * and several menus all hold this same hub, so events posted on it reach every one of them.
     */
    @JvmField var tabEventHub: TabEventHub? = null
    @JvmField var contentController: CustomTabContentController? = null
    @JvmField var searchOverlayObserver: SearchOverlayObserver? = null
    @JvmField var keyboardLayoutController: KeyboardLayoutController? = null
    @JvmField var linkFallbackAdapter: LinkFallbackAdapter? = null
    @JvmField var toastPresenter: ToastPresenter? = null
    @JvmField var webQueryModel: WebQueryModel? = null
    @JvmField var webShareController: WebShareController? = null
    @JvmField var omniboxHintObserver: OmniboxHintObserver? = null
    @JvmField var backForwardObserver: BackForwardObserver? = null
    @JvmField var nightStyleController: NightStyleController? = null
    @JvmField var menuUiState: MenuUiState? = null
    @JvmField var linkBookmarkHelper: LinkBookmarkHelper? = null
    @JvmField var pageViewGroupController: PageViewGroupController? = null
    @JvmField var adsReporter: AdsReporter? = null
    @JvmField var tabViewRegistry: TabViewRegistry? = null
    @JvmField var imageSaveHelper: ImageSaveHelper? = null
    @JvmField var webTabRenderer: WebTabRenderer? = null
    @JvmField var pageInfoCache: PageInfoCache? = null
    @JvmField var overlayDispatcher: TabOverlayDispatcher? = null
    @JvmField var noOpAdsReporter: NoOpAdsReporter? = null
    @JvmField var notificationUiHelper: NotificationUiHelper? = null
    @JvmField var nativeTabHost: NativeTabHost? = null
    @JvmField var errorPageFactory: ErrorPageFactory? = null
    @JvmField var searchBarController: SearchBarController? = null
    @JvmField var tabLoadStateTracker: TabLoadStateTracker? = null
    @JvmField var assistantBridge: AssistantBridge? = null
    /**
     * Filled by whichever branch of systemBarsController() runs first. The StatusBarColorizer or
     * MergedDelegate strategy and the SystemBarsController built around it then share this one
     * MergedSupplier(25).
     */
    @JvmField var statusBarSupplier: MergedSupplier? = null
    @JvmField var contextMenuHelper: ContextMenuHelper? = null
    @JvmField var mainSheetFactory: MainSheetFactory? = null
    @JvmField var searchBoxState: SearchBoxState? = null
    @JvmField var popupHost: PopupHost? = null
    @JvmField var resizeTracker: ResizeTracker? = null
    @JvmField var systemBarsColorizer: SystemBarsColorizer? = null
    @JvmField var keyboardCommands: TabKeyboardCommands? = null
    @JvmField var badgeIconLoader: BadgeIconLoader? = null
    @JvmField var inputQueueDispatcher: InputQueueDispatcher? = null
    @JvmField var insetsKeeper: InsetsKeeper? = null
    @JvmField var sourceScreen: SourceScreen? = null
    @JvmField var windowLayoutTracker: WindowLayoutTracker? = null
    @JvmField var passwordSuggestionAdapter: PasswordSuggestionAdapter? = null
    @JvmField var menuRowFactory: MenuRowFactory? = null
    @JvmField var adsController: AdsController? = null
    @JvmField var topBarHintController: TopBarHintController? = null
    @JvmField var tabClientRegistry: TabClientRegistry? = null
    @JvmField var rootLayoutHost: RootLayoutHost? = null
    @JvmField var pageSaveHelper: PageSaveHelper? = null
    @JvmField var shareSheetFactory: ShareSheetFactory? = null
    /**
     * The Observable2 that observerHub() creates on first use. Many objects receive it as a
     * constructor argument, and a few register themselves on it directly when first built:
     * NativeTabModel, GestureOverlay, StartupTimeTracker, PageLoadMetrics and the LayoutChangeSet
     * made by rootLayoutAnimator().
     */
    @JvmField var observerHub: Observable2? = null
    @JvmField var callbackRegistry: CallbackRegistry? = null
    /**
     * One SwipeDismissState shared by webShareController(), id 81's page title observer and
     * bottomBarController(). Each creates it inline when the field is still null, so the first of
     * the three to run makes the instance the other two reuse. bottomBarController() adds its
     * scroll listener to this object.
     */
    @JvmField var swipeDismissState: SwipeDismissState? = null
    @JvmField var loginAssistant: LoginAssistant? = null
    @JvmField var pageOwnerAdapter: PageOwnerAdapter? = null
    @JvmField var sheetIconFactory: SheetIconFactory? = null
    @JvmField var tabGestureController: TabGestureController? = null
    @JvmField var assistantFeatureConfig: AssistantFeatureConfig? = null
    @JvmField var mediaSessionBridge: MediaSessionBridge? = null
    @JvmField var authSuggestionsController: AuthSuggestionsController? = null
    @JvmField var authSuggestionConfig: AuthSuggestionConfig? = null
    @JvmField var linkSheetFactory: LinkSheetFactory? = null
    @JvmField var loginLauncherHolder: LoginLauncherHolder? = null
    @JvmField var findInPageBar: FindInPageBar? = null
    @JvmField var tabModeController: TabModeController? = null
    @JvmField var navigationHelper: NavigationHelper? = null
    @JvmField var translationStateSource: TranslationStateSource? = null
    @JvmField var sheetDimensions: SheetDimensions? = null
    @JvmField var searchEngineObserver: SearchEngineObserver? = null
    @JvmField var copyPasteDelegate: CopyPasteDelegate? = null
    @JvmField var pageZoomState: PageZoomState? = null
    @JvmField var adBlockController: AdBlockController? = null
    @JvmField var translateController: TranslateController? = null
    @JvmField var sheetStrings: SheetStrings? = null
    @JvmField var searchEngineStore: SearchEngineStore? = null
    @JvmField var fullscreenHelper: FullscreenHelper? = null
    /**
     * Filled by nativeTabModel(). Its tabs flow is also copied into PageOwnerAdapter, so ids 24,
     * 59 and 105 and nativeTabHost() all work against one tab list in native mode.
     */
    @JvmField var nativeTabModel: NativeTabModel? = null
    @JvmField var extensionsRegistry: TabExtensionsRegistry? = null
    @JvmField var pageTitleObserver: PageTitleObserver? = null
    @JvmField var nativeAuthSheetFactory: NativeAuthSheetFactory? = null
    @JvmField var blockedLinkBridge: BlockedLinkBridge? = null
    @JvmField var webTabModel: WebTabModel? = null
    @JvmField var launchTimingObserver: LaunchTimingObserver? = null
    @JvmField var tabScrollObserver: TabScrollObserver? = null
    @JvmField var webAuthSheetFactory: WebAuthSheetFactory? = null
    @JvmField var feedbackLauncher: FeedbackLauncher? = null
    @JvmField var uiModeState: UiModeState? = null
    @JvmField var pageLoadMetrics: PageLoadMetrics? = null
    @JvmField var findToolbarPresenter: FindToolbarPresenter? = null
    @JvmField var pdfFileHandler: PdfFileHandler? = null
    @JvmField var viewContainer: BrowserViewContainer? = null
    @JvmField var keyboardObserver: WebKeyboardObserver? = null
    /**
     * The MergedTabObserver(1) built in activityExtensions(). It receives a SessionTokenBox
     * delegate and a loading-model listener only when the launch intent yields a session token;
     * otherwise it stays bare but is still cached and listed.
     */
    @JvmField var sessionLinkObserver: MergedTabObserver? = null
    @JvmField var rootBackgroundController: RootBackgroundController? = null
    @JvmField var hapticFeedbackHelper: HapticFeedbackHelper? = null
    @JvmField var themeColorCache: ThemeColorCache? = null
    @JvmField var actionBarController: ActionBarController? = null
    @JvmField var uiModeSync: UiModeSync? = null
    @JvmField var sheetNightModeObserver: SheetNightModeObserver? = null
    @JvmField var nativeAuthOverlay: NativeAuthOverlay? = null
    @JvmField var adsVisibilityWatcher: AdsVisibilityWatcher? = null
    @JvmField var browserZoomWidget: BrowserZoomWidget? = null
    /**
     * The MergedTabObserver(0) built in activityExtensions(). Its delegate is the KeyBindingSet
     * wired to ids 23 and 0 plus the optional address line, zoom, key command, night style and
     * image save entries.
     */
    @JvmField var bottomBarObserver: MergedTabObserver? = null
    @JvmField var findInPageController: FindInPageController? = null
    @JvmField var authSheetStrings: AuthSheetStrings? = null
    @JvmField var linkContextMenu: LinkContextMenu? = null
    @JvmField var addressLineController: AddressLineController? = null
    @JvmField var jsDialogHandler: JsDialogHandler? = null
    @JvmField var pageCaptureController: PageCaptureController? = null
    /**
     * activity and appComponent must be assigned before any accessor runs. Reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var activity: CustomTabActivity
    @JvmField var installPromptLauncher: InstallPromptLauncher? = null
    @JvmField var keyCommandHandler: KeyCommandHandler? = null
    @JvmField var multiTabExtension: MultiTabExtension? = null
    @JvmField var sheetInputObserver: SheetInputObserver? = null
    @JvmField var overflowPanel: OverflowPanel? = null
    @JvmField var cookieObserver: CookieObserver? = null
    @JvmField var permissionRequester: PermissionRequester? = null
    @JvmField var sessionManagerAdapter: SessionManagerAdapter? = null
    @JvmField var uiModeApplier: UiModeApplier? = null
    @JvmField var secondaryOverflowPanel: OverflowPanel? = null
    @JvmField var quickGestureHandler: QuickGestureHandler? = null
    @JvmField var imeInsetsListener: ImeInsetsListener? = null
    @JvmField var downloadStarter: DownloadStarter? = null
    @JvmField var urlDropTarget: UrlDropTarget? = null
    @JvmField var chromeTabsWiring: ChromeTabsWiring? = null
    lateinit var appComponent: AppComponent2
    @JvmField var globalFragmentLauncher: GlobalFragmentLauncher? = null
    @JvmField var saveDialogLauncher: SaveDialogLauncher? = null
    @JvmField var viewerRouter: ViewerRouter? = null
    @JvmField var bottomBarController: BottomBarController? = null
    /**
     * The boolean flags in this class are read when an object is first built. Changing one later
     * does not affect instances already cached.
     */
    @JvmField var readerModeEnabled = false
    @JvmField var historyAdapter: HistoryAdapter? = null
    @JvmField var appPromoController: AppPromoController? = null
    @JvmField var intentInfo: CustomTabIntentInfo? = null
    @JvmField var externalAppDispatcher: ExternalAppDispatcher? = null
    @JvmField var rootLayoutAnimator: RootLayoutAnimator? = null
    @JvmField var homeButtonController: HomeButtonController? = null
    @JvmField var pinnedTabEnabled = false
    @JvmField var tabActivityHolder: TabActivityHolder? = null
    @JvmField var assistantPanelController: AssistantPanelController? = null
    @JvmField var touchCaptureLayer: TouchCaptureLayer? = null
    @JvmField var qrScanLauncher: QrScanLauncher? = null
    @JvmField var tabDisplayController: TabDisplayController? = null
    @JvmField var windowChromeController: WindowChromeController? = null
    @JvmField var snapshotCacheEnabled = false
    @JvmField var statusBarColorizer: StatusBarColorizer? = null
    @JvmField var dragController: DragController? = null
    @JvmField var externalLinkHandler: ExternalLinkHandler? = null
    @JvmField var geoLocationPrompt: GeoLocationPrompt? = null
    @JvmField var tabNavigationShortcuts: TabNavigationShortcuts? = null
    @JvmField var voiceSearchEnabled = false
    @JvmField var windowLayoutManager: WindowLayoutManager? = null
    @JvmField var liveViewAdapter: LiveViewAdapter? = null
    @JvmField var externalIntentHandler: ExternalIntentHandler? = null
    @JvmField var tabLifecycleGlue: TabLifecycleGlue? = null
    @JvmField var appearanceResources: AppearanceResources? = null
    @JvmField var searchEngineSyncEnabled = false
    @JvmField var tabRootView: TabRootView? = null
    @JvmField var sharedHistoryQueue: SharedHistoryQueue? = null
    @JvmField var downloadTracker: DownloadTracker? = null
    @JvmField var passportAccountObserver: PassportAccountObserver? = null
    @JvmField var titleUrlState: TitleUrlState? = null
    @JvmField var offlineModeEnabled = false
    @JvmField var gestureFeedbackHelper: GestureFeedbackHelper? = null
    @JvmField var safeBrowsingFlag: SafeBrowsingFlag? = null
    @JvmField var downloadDialogController: DownloadDialogController? = null
    @JvmField var shareFlowController: ShareFlowController? = null
    @JvmField var nativeTabCache: NativeTabCache? = null
    @JvmField var shareSheetEnabled = false
    @JvmField var geoZoneHelper: GeoZoneHelper? = null
    @JvmField var keyboardMetricsObserver: KeyboardMetricsObserver? = null
    @JvmField var downloadActivityDelegate: DownloadActivityDelegate? = null
    @JvmField var securityEventObserver: SecurityEventObserver? = null
    @JvmField var contextMenuShareAction: ContextMenuShareAction? = null
    /**
     * Chooses between native and web variants in createBaseInstance ids 24, 59, 66 and 81, in
     * nativeTabFactory() and in activityExtensions(). tabHost() consults it again on every call,
     * so a change after startup can make tabHost() return a different host from the one that
     * objects built earlier already hold.
     */
    @JvmField var nativeTabMode = false
    @JvmField var selectionController: SelectionController? = null
    @JvmField var historyIconCache: HistoryIconCache? = null
    @JvmField var safeAreaProvider: SafeAreaProvider? = null
    @JvmField var pullToRefreshController: PullToRefreshController? = null
    @JvmField var tabTitleSource: TabTitleSource? = null
    @JvmField var linkContextMenuEnabled = false
    @JvmField var adsLoadController: AdsLoadController? = null
    @JvmField var lifecycleController: LifecycleController? = null
    @JvmField var popupWindowHelper: PopupWindowHelper? = null
    @JvmField var blockingErrorController: BlockingErrorController? = null
    @JvmField var galleryPickerLauncher: GalleryPickerLauncher? = null
    @JvmField var darkThemeForced = false
    @JvmField var backPressBridge: BackPressBridge? = null
    @JvmField var pageScreenshotter: PageScreenshotter? = null
    @JvmField var listenerRegistry: ListenerRegistry? = null
    @JvmField var tabHistoryObserver: TabHistoryObserver? = null
    @JvmField var tabContentSwitcher: TabContentSwitcher? = null
    /**
     * Read by systemBarsController(), windowColorController() and the key bindings in
     * activityExtensions(). It decides whether ids 37, 38 and 39 are wired in.
     * systemBarsColoringEnabled is a separate flag that governs the SystemBarsColorizer.
     */
    @JvmField var statusBarColoringEnabled = false
    @JvmField var permissionRegistry: PermissionRegistry? = null
    @JvmField var urlLoadCoordinator: UrlLoadCoordinator? = null
    @JvmField var systemBarsController: SystemBarsController? = null
    @JvmField var contextMenuExtension: ContextMenuExtension? = null
    @JvmField var chromeColors: ChromeColorsProvider? = null
    @JvmField var assistantEnabled = false
    @JvmField var keyTracker: KeyTracker? = null
    @JvmField var downloadRouter: DownloadRouter? = null
    @JvmField var permissionDialogPresenter: PermissionDialogPresenter? = null
    @JvmField var insetsExtension: InsetsExtension? = null
    @JvmField var adsPlaceholder: AdsPlaceholder? = null
    /**
     * Feature-check caches: 0 means not evaluated yet, 1 means true and 2 means false. Each check
     * runs at most once per component, and the answer then stays fixed even if the underlying
     * feature changes.
     */
    @JvmField var assistantAvailableState: Byte = 0
    @JvmField var appPermissionTracker: AppPermissionTracker? = null
    @JvmField var externalHandlerDispatcher: ExternalHandlerDispatcher? = null
    @JvmField var urlLaunchKit: UrlLaunchKit? = null
    @JvmField var tabHandleExtension: TabHandleExtension? = null
    @JvmField var topBarAdsSlot: TopBarAdsSlot? = null
    /**
     * Cache for MediaFeature, consulted by pageViewGroupController() only when
     * app.mediaSessionEnabled is false. With that app flag true, this byte is never filled.
     */
    @JvmField var mediaControlsState: Byte = 0
    @JvmField var intentLauncherKit: IntentLauncherKit? = null
    @JvmField var downloadController: DownloadController? = null
    @JvmField var adsRefreshScheduler: AdsRefreshScheduler? = null
    @JvmField var externalFileOpener: ExternalFileOpener? = null
    @JvmField var videoAdsSlot: VideoAdsSlot? = null
    /**
     * Cache behind isAdsFeatureAvailable(). The checks in adsEventSink() and id 86 test
     * app.adsEnabled first and short-circuit, so with ads off this byte can stay 0 for the life of
     * the component.
     */
    @JvmField var adsFeatureState: Byte = 0
    @JvmField var passportDialogHelper: PassportDialogHelper? = null
    @JvmField var sizeClassTracker: SizeClassTracker? = null
    @JvmField var commandBus: BrowserCommandBus? = null
    @JvmField var passportResultHandler: PassportResultHandler? = null
    @JvmField var bottomSheetRegistry: BottomSheetRegistry? = null
    @JvmField var addressEllipsizeEnabled = false
    @JvmField var tabSnapshotCache: TabSnapshotCache? = null
    @JvmField var focusTracker: FocusTracker? = null
    @JvmField var webViewTabHost: WebViewTabHost? = null
    @JvmField var iconProvider: MergedIconProvider? = null
    @JvmField var tabWindowAnchor: TabWindowAnchor? = null
    /**
     * Read by systemBarsColorizerOption() and id 86. When set, one SystemBarsColorizer is built
     * over activity.window and id 121 fills the second DelayedTask of id 86.
     */
    @JvmField var systemBarsColoringEnabled = false
    @JvmField var pageStateNotifier: PageStateNotifier? = null
    @JvmField var passportIntentRouter: PassportIntentRouter? = null
    @JvmField var tabThumbnailStore: TabThumbnailStore? = null
    @JvmField var sheetStackState: SheetStackState? = null
    @JvmField var bottomAdsSlot: BottomAdsSlot? = null
    @JvmField var secondaryThemeDisabled = false
    @JvmField var topToolbarController: TopToolbarController? = null
    @JvmField var viewContainerObserver: ViewContainerObserver? = null
    @JvmField var tabNavigationState: TabNavigationState? = null
    @JvmField var passportLoginController: PassportLoginController? = null
    @JvmField var sheetVisibilityState: SheetVisibilityState? = null
    /**
     * Gates the auth entries of ids 66 and 68, nativeTabFactory(), webTabFactory(),
     * bottomSheetRegistry() and authOverlay(). Id 66 and nativeTabFactory() also require
     * nativeTabMode, and authOverlay() also requires native auth to be available.
     */
    @JvmField var authSheetsEnabled = false
    @JvmField var bannerPlacement: BannerPlacement? = null
    @JvmField var windowColorController: WindowColorController? = null
    @JvmField var tabIdGenerator: TabIdGenerator? = null
    @JvmField var interactionIdleTracker: InteractionIdleTracker? = null
    @JvmField var pullGestureExtension: PullGestureExtension? = null
    /**
     * When set, id 57 adds the passport account observer and activityExtensions() gives
     * MultiTabExtension a provider for id 75. When clear, MultiTabExtension gets EMPTY in that
     * slot.
     */
    @JvmField var passportEnabled = false
    @JvmField var jankMonitor: JankMonitor? = null
    @JvmField var textSelectionHelper: TextSelectionHelper? = null
    @JvmField var nativeTabFactory: NativeTabFactory? = null
    @JvmField var activityStarter: ActivityStarter? = null
    @JvmField var tabBackgroundState: TabBackgroundState? = null
    /**
     * When set, id 59 leaves out pull-to-refresh without running the swipe check, and id 81 gives
     * SheetInputObserver an EMPTY pull slot without creating PullGestureExtension.
     */
    @JvmField var pullGestureDisabled = false
    @JvmField var topBarScrollController: TopBarScrollController? = null
    @JvmField var tabLoadingModel: TabLoadingModel? = null
    @JvmField var webTabFactory: WebTabFactory? = null
    @JvmField var rootLayoutMeasurer: RootLayoutMeasurer? = null
    @JvmField var tabHeaderAdapter: TabHeaderAdapter? = null
    /**
     * Cache for SwipeFeature, filled only from id 59 and only while pullGestureDisabled is false.
     */
    @JvmField var swipeFeatureState: Byte = 0
    @JvmField var pageOverflowWatcher: PageOverflowWatcher? = null
    @JvmField var warmupInfo: WarmupInfo? = null
    @JvmField var displayMetricsProvider: DisplayMetricsProvider? = null
    @JvmField var urlValueProvider: ValueProvider? = null
    @JvmField var tabStyleSupplier: MergedSupplier? = null
    /**
     * Copied into a local by createBaseInstance. Id 59 adds the context menu extension, and id 82
     * adds TabNavigationShortcuts, only when it is set.
     */
    @JvmField var contextMenuEnabled = false
    @JvmField var startupReporter: StartupReporter? = null
    @JvmField var startupTimeTracker: StartupTimeTracker? = null
    @JvmField var autofillSheetLauncher: AutofillSheetLauncher? = null
    @JvmField var activityBoundHolder: ActivityBoundHolder? = null
    @JvmField var notificationTrigger: NotificationTrigger? = null
    /**
     * Cache for WidgetFeature.INSTANCE.isEnabled(), filled by activityExtensions() only when
     * app.isWidgetPanelSupported() is true and the key bindings observer is being built for the
     * first time.
     */
    @JvmField var widgetFeatureState: Byte = 0
    @JvmField var accessibilityState: AccessibilityState? = null
    @JvmField var printManager: PrintManagerAdapter? = null
    @JvmField var contextMenuState: ContextMenuState? = null
    @JvmField var feedbackSender: FeedbackSender? = null
    @JvmField var gestureOverlay: GestureOverlay? = null
    /**
     * When true, id 122 and activityExtensions() treat the widget panel as available without
     * calling WidgetFeature.isAvailable(), so those paths leave widgetAvailableState untouched.
     */
    @JvmField var widgetPanelForced = false
    @JvmField var networkStateNotifier: NetworkStateNotifier? = null
    @JvmField var layoutChangeNotifier: LayoutChangeNotifier? = null
    @JvmField var bookmarkStore: BookmarkStore? = null
    @JvmField var authSuggestionSource: AuthSuggestionSource? = null
    @JvmField var imageOptionsHandler: ImageOptionsHandler? = null
    /**
     * Cache for WidgetFeature.isAvailable(). Both readers skip it when widgetPanelForced is true,
     * so it may stay 0.
     */
    @JvmField var widgetAvailableState: Byte = 0
    @JvmField var linkBubble: LinkBubble? = null
    @JvmField var frameKeeper: FrameKeeper? = null
    @JvmField var viewSnapshotter: ViewSnapshotter? = null
    @JvmField var portalLoginHandler: PortalLoginHandler? = null
    @JvmField var translateBarPresenter: TranslateBarPresenter? = null
    @JvmField var inlineKeyboardHelper: InlineKeyboardHelper? = null
    @JvmField var imageSaveEnabled = false
    @JvmField var safeLinkFilter: SafeLinkFilter? = null
    @JvmField var linkOpenBehavior: LinkOpenBehavior? = null
    @JvmField var bookmarkEditor: BookmarkEditor? = null
    @JvmField var suggestRowFactory: SuggestRowFactory? = null
    @JvmField var typingObserver: TypingObserver? = null
    /**
     * Consulted only inside id 59's context menu branch, so it changes anything only when
     * contextMenuEnabled is also set.
     */
    @JvmField var keyboardCommandsEnabled = false
    @JvmField var permissionBannerPresenter: PermissionBannerPresenter? = null
    @JvmField var viewContainerKeyHandler: ViewContainerKeyHandler? = null
    @JvmField var insightsTracker: InsightsTracker? = null
    @JvmField var attachmentPicker: AttachmentPicker? = null
    @JvmField var suggestStyle: SuggestStyle? = null
    @JvmField var jsSearchHandler: JsSearchHandler? = null
    /**
     * When set, the fifth DelayedTask of id 86 carries id 123, the inline keyboard helper.
     * Otherwise that task holds EMPTY.
     */
    @JvmField var extraTaskEnabled = false
    @JvmField var screenshotHelper: ScreenshotHelper? = null
    @JvmField var jsTranslateBridge: JsTranslateBridge? = null
    @JvmField var appPreferencesEditor: AppPreferencesEditor? = null
    @JvmField var zoomHandler: ZoomHandler? = null
    @JvmField var authSuggestionLoader: AuthSuggestionLoader? = null
    @JvmField var rootBackgroundRenderer: RootBackgroundRenderer? = null
    /**
     * Cache behind isNativeAuthAvailable(). Both authOverlay() and bottomSheetRegistry() test
     * authSheetsEnabled first, so with auth sheets off neither calls the check and this byte stays
     * 0.
     */
    @JvmField var nativeAuthState: Byte = 0

    /**
     * Builds the editor from the shared downloadStarter() and pageStateNotifier() plus a
     * BookmarkIconLoader and BookmarkToast made only for it. Id 71's PageContextMenu receives this
     * cached editor, so every page context menu edits bookmarks through one instance. The first
     * call can be costly: downloadStarter() builds accessibilityState(), which builds the tab
     * loading model and, through it, the root view and toolbar.
     */
    fun bookmarkEditor(): BookmarkEditor {
        var editor = this.bookmarkEditor
        if (editor == null) {
            editor = BookmarkEditor(
                downloadStarter(),
                BookmarkIconLoader(appComponent.application, MergedSupplier(29)),
                BookmarkToast(activity),
                pageStateNotifier()
            )
            this.bookmarkEditor = editor
        }
        return editor
    }

    fun rootLayoutMeasurer(): RootLayoutMeasurer {
        var measurer = this.rootLayoutMeasurer
        if (measurer == null) {
            // rootLayoutHost() builds viewContainer() on first use, so requesting the measurer can
            // create the browser view container, its load tracker and its resize tracker before
            // anything else asked for them.
            val host = rootLayoutHost()
            val appearance = appearanceResources()
            // rootLayoutHost() returns the cached host, so the measurer's host and the binder's
            // target are the same object.
            val binderHost = rootLayoutHost()
            // Built without arguments and given only a target, this TabGestureController is
            // separate from the activity-bound one that topToolbarController() stores in
            // tabGestureController, and from the one tabContentSwitcher() aims at the switcher.
            val binder = TabGestureController()
            binder.target = binderHost
            DiChecks.verify()
            measurer = RootLayoutMeasurer(host, appearance, binder)
            this.rootLayoutMeasurer = measurer
        }
        return measurer
    }

    /**
     * When the login launcher is disabled, EMPTY is returned and no holder is built. Otherwise the
     * holder is built once and wrapped anew on every call.
     */
    fun getLoginLauncherSource(): IslandState {
        // appComponent.loginLauncherEnabled is read on each call. topToolbarController() calls
        // this once while it is first built, so the option the cached toolbar holds is fixed by
        // the flag's value at that moment.
        val app = appComponent
        if (app.loginLauncherEnabled) {
            var holder = loginLauncherHolder
            if (holder == null) {
                // The view and the holder are given the same observerHub() instance, and
                // callbacks() is the shared CallbackRegistry built over that hub. The app's
                // account provider is looked up only on this first build.
                holder = LoginLauncherHolder(
                    LoginLauncherView(activity, observerHub()),
                    observerHub(),
                    app.loginAccountProvider(),
                    callbacks()
                )
                loginLauncherHolder = holder
            }
            return IslandState(holder)
        }
        return IslandState.EMPTY
    }

    fun bookmarkStore(): BookmarkStore {
        var store = this.bookmarkStore
        if (store == null) {
            store = BookmarkStore(activity)
            this.bookmarkStore = store
        }
        return store
    }

    fun webShareController(): WebShareController {
        var controller = webShareController
        if (controller == null) {
            // SwipeDismissState is created inline here when missing. webShareController(), id 81
            // and bottomBarController() all check the same field, so the first of them to run
            // creates the instance the other two reuse.
            var dismissState = swipeDismissState
            if (dismissState == null) {
                dismissState = SwipeDismissState()
                swipeDismissState = dismissState
            }
            // The share controller gets the dismiss state wrapped in an IslandState, while
            // PageTitleObserver and bottomBarController() receive the raw object. All three still
            // point at one SwipeDismissState.
            val dismissOption = IslandState(dismissState)
            val notifier = layoutChangeNotifier()
            val callbackRegistry = callbacks()
            controller = WebShareController(dismissOption, notifier, callbackRegistry)
            webShareController = controller
        }
        return controller
    }

    fun isAssistantAvailable(): Boolean {
        var state = this.assistantAvailableState
        if (state == 0.toByte()) {
            // Example: a first call with AssistantFeature disabled stores 2 and returns false, and
            // later calls return false from the byte alone even if the feature turns on. Id 45,
            // assistantPanelController() and activityExtensions() test assistantEnabled first and
            // call this only when that flag is false.
            state = (if (AssistantFeature.INSTANCE.isEnabled()) 1 else 2).toByte()
            this.assistantAvailableState = state
        }
        return state == 1.toByte()
    }

    /**
     * Returned for id 128, which NativeAuthOverlay receives, and passed directly to the main,
     * share and link sheet factories and descriptors. The MergedIconProvider(27) is constructed
     * only for this loader.
     */
    fun badgeIconLoader(): BadgeIconLoader {
        var loader = badgeIconLoader
        if (loader == null) {
            // overlayDispatcher() builds tabModeController(), which builds intentInfo(). The first
            // badge loader request can therefore send the launch report if nothing earlier did.
            loader = BadgeIconLoader(activity.resources, overlayDispatcher(), MergedIconProvider(27))
            badgeIconLoader = loader
        }
        return loader
    }

    /**
     * Reached from createInstance(104), for PageSaveHelper, and from the translate bar of id 68.
     * Both paths share this controller and the one TranslationStateSource stored in
     * translationStateSource.
     */
    fun translateController(): TranslateController {
        val app = appComponent
        val controller = translateController
        if (controller == null) {
            var stateSource = translationStateSource
            if (stateSource == null) {
                val holder = tabActivityHolder()
                // Shared with TranslateBarPresenter in createBaseInstance(68), and whichever runs
                // first creates it.
                stateSource = TranslationStateSource(15, holder)
                translationStateSource = stateSource
            }
            // App settings, languages and the language filter are collected only on the first
            // call. A later change in what appComponent returns does not reach the cached
            // controller.
            val settings = app.translateSettings()
            val languages = app.translateLanguages()
            val languageFilter = TranslateLanguageFilter(languages)
            val metrics = displayMetricsProvider()
            val observers = observerHub()
            val created = TranslateController(stateSource, settings, languageFilter, metrics, observers)
            translateController = created
            return created
        }
        return controller
    }

    // Ids 100..199 are served here, lower ids by createBaseInstance.
    fun createInstance(id: Int): Any? {
        // Example: 119 gives block 1, index 19 (a DefaultPageActionFactory), while 45 gives block
        // 0 and goes to createBaseInstance(45). Ids of 200 or more and ids of -100 or less hit
        // Unreachable.fail here and return null. Ids -99..-1 reach createBaseInstance and fail
        // there.
        val block = id / 100
        if (block != 0) {
            if (block == 1) {
                // Within block 1 the index is id - 100, so it runs from 0 to 99. Only indices
                // 0..28 have entries, and 29..99 reach the else branch.
                val index = id % 100
                val activity = this.activity
                val app = appComponent
                // empty is handed to several constructors below, among them
                // SheetNightModeObserver, FindItemFactory and ImageOptionsHandler. Those slots
                // stay empty whatever the flags are.
                val empty = IslandState.EMPTY
                // Indices that read or fill a field return the cached instance shared with the
                // matching accessor. Indices 0, 1, 3, 7, 9..11, 14..17, 19, 26 and 27 build a new
                // object on every call.
                when (index) {
                    // Example: createInstance(100) is the seventh lazy slot of id 66's
                    // MenuActionsModel, which takes ids 94..101 in order. Each lookup returns a
                    // new SuggestSectionAdapter over the shared suggestStyle() and navigation
                    // state.
                    0 -> {
                        val application = app.application
                        val style = suggestStyle()
                        // Id 112 is index 12 of this block, which is tabContentSwitcher().
                        val provider = ComponentProvider(this, 112, 0)
                        val navigationState = tabNavigationState()
                        val source = TabSourceAdapter(provider, navigationState, 0)
                        return SuggestSectionAdapter(application, style, source)
                    }
                    // Id 101, the eighth lazy slot of id 66's MenuActionsModel. It differs from
                    // index 0 in its source, the shared LinkOpenBehavior with mode 2 instead of id
                    // 112 with mode 0, and in the trailing char argument, which selects another
                    // SuggestSectionAdapter constructor.
                    1 -> {
                        val application = app.application
                        val style = suggestStyle()
                        // Id 68 creates LinkOpenBehavior the same way, and the shared field means
                        // both menus read one behavior object whichever builds it first.
                        var behavior = this.linkOpenBehavior
                        if (behavior == null) {
                            behavior = LinkOpenBehavior()
                            this.linkOpenBehavior = behavior
                        }
                        val navigationState = tabNavigationState()
                        val source = TabSourceAdapter(behavior, navigationState, 2)
                        return SuggestSectionAdapter(application, style, source, '\u0000')
                    }
                    // Id 102, which id 66 offers only in native mode with auth sheets on.
                    // PasswordSuggestionAdapter receives id 105 (pageOwnerAdapter) and id 48
                    // (nativeTabFactory()) as providers, the same pair id 77 gives
                    // AuthPasswordRow, plus the shared authSuggestionConfig().
                    2 -> {
                        val adapter = passwordSuggestionAdapter
                        if (adapter == null) {
                            val application = app.application
                            val style = suggestStyle()
                            val provider = ComponentProvider(this, 105, 0)
                            val provider1 = ComponentProvider(this, 48, 0)
                            val config = authSuggestionConfig()
                            val created = PasswordSuggestionAdapter(application, style, provider, provider1, config)
                            passwordSuggestionAdapter = created
                            return created
                        }
                        return adapter
                    }
                    // Id 103, the lazy slot after the auth entry in id 66. Rebuilt on every lookup
                    // over a new TabListSource that wraps the shared navigation state.
                    3 -> {
                        val application = app.application
                        val style = suggestStyle()
                        val navigationState = tabNavigationState()
                        val listSource = TabListSource(navigationState)
                        return NavigationSuggestAdapter(application, style, listSource)
                    }
                    // Id 104, which id 66 places in its last slot in native mode. Building the
                    // save helper calls translateController(), so the first lookup can also create
                    // tabActivityHolder(), the TranslationStateSource, displayMetricsProvider()
                    // and the translate language filter.
                    4 -> {
                        var helper = pageSaveHelper
                        if (helper == null) {
                            val application = app.application
                            val fileStore = PageFileStore(application)
                            val settings = app.translateSettings()
                            val translate = translateController()
                            helper = PageSaveHelper(fileStore, settings, translate)
                            pageSaveHelper = helper
                        }
                        return helper
                    }
                    // Id 105, handed as a provider to ids 77 and 102. Whichever of this branch or
                    // nativeTabHost() runs first also builds nativeTabModel(), which in turn
                    // builds nativeTabFactory(), the tab thumbnail store and the navigation state.
                    5 -> {
                        var owner = pageOwnerAdapter
                        if (owner == null) {
                            // Takes the model's tabs object. nativeTabHost builds the same
                            // adapter, and whichever runs first fills pageOwnerAdapter for both.
                            val model = nativeTabModel()
                            owner = PageOwnerAdapter()
                            owner.model = model
                            owner.tabs = model.tabs
                            DiChecks.verify()
                            pageOwnerAdapter = owner
                        }
                        return owner
                    }
                    // Id 106, the provider findInPageController() gives FindInPageController. Id
                    // 81 builds the same observer with its own `option`, which is EMPTY there too,
                    // so the cached observer is configured the same whichever path creates it.
                    6 -> {
                        var observer = sheetNightModeObserver
                        if (observer == null) {
                            val uiMode = uiModeState()
                            val observers = observerHub()
                            observer = SheetNightModeObserver(uiMode, observers, empty)
                            sheetNightModeObserver = observer
                        }
                        return observer
                    }
                    // Indices 7, 9 and 10 return a new action over the activity on every lookup.
                    // Ids 107, 109 and 110 are the lazy providers given to menu items 87, 90 and
                    // 91, and nothing in this class caches those actions.
                    7 -> return CopyLinkAction(activity)
                    // Id 108 is the one provider handed to menu items 88, 89, 92 and 93. Unlike
                    // indices 7, 9 and 10, this action is cached, so those four items reach the
                    // same ContextMenuShareAction.
                    8 -> {
                        var action = this.contextMenuShareAction
                        if (action == null) {
                            action = ContextMenuShareAction(activity)
                            this.contextMenuShareAction = action
                        }
                        return action
                    }
                    9 -> return CopyTextAction(activity)
                    10 -> return OpenInBrowserAction(activity)
                    // Id 111, the lazy provider TabKeyboardCommands receives in id 59. Each lookup
                    // reads app.tabPrefs() again and builds a new OpenInNewTabAction.
                    11 -> {
                        val prefs = app.tabPrefs()
                        return OpenInNewTabAction(prefs)
                    }
                    // Ids 112 and 113 resolve to the cached switcher and chrome colors, so holders
                    // of these ids and direct callers of tabContentSwitcher() or chromeColors()
                    // see one object. authOverlay() hands NativeAuthOverlay id 113.
                    12 -> return tabContentSwitcher()
                    13 -> return chromeColors()
                    // Id 114 is the lazy provider of RootBackgroundController, built in id 81.
                    // Each createInstance(114) builds a new ViewSourceAction, though the
                    // viewContainer() inside it is shared.
                    14 -> {
                        val container = viewContainer()
                        return ViewSourceAction(container)
                    }
                    // Ids 115, 116 and 117 are the three lazy providers findInPageController()
                    // passes to FindInPageController. None of the three factories is cached, so
                    // every lookup of these ids builds a new one.
                    15 -> {
                        val viewFactory = MergedViewFactory(activity)
                        return GalleryItemFactory(viewFactory)
                    }
                    16 -> {
                        val ads = adsController()
                        val shareFlow = shareFlowController()
                        // shareFlowController() is cached, but its first build calls
                        // createInstance(119) and bottomBarController(). The first ads item
                        // factory can therefore also create the bottom bar and its three listener
                        // registrations.
                        val viewFactory = MergedViewFactory(22, shareFlow)
                        val eventHub = tabEventHub()
                        val observers = observerHub()
                        return AdsItemFactory(ads, viewFactory, eventHub, observers)
                    }
                    17 -> {
                        val sheets = bottomSheetRegistry()
                        val holder = tabActivityHolder()
                        return FindItemFactory(activity, sheets, holder, empty)
                    }
                    // Id 118, which PageCaptureController receives. chromeTabsWiring in id 81
                    // fills the same tabWindowAnchor field, so the capture controller and the
                    // wiring share one anchor.
                    18 -> {
                        var anchor = this.tabWindowAnchor
                        if (anchor == null) {
                            anchor = TabWindowAnchor()
                            this.tabWindowAnchor = anchor
                        }
                        return anchor
                    }
                    19 -> return DefaultPageActionFactory(activity)
                    // Id 120, held by the last DelayedTask that id 86 always adds. Once built, the
                    // trigger is cached and later lookups of id 120 return it.
                    20 -> {
                        val trigger = this.notificationTrigger
                        if (trigger == null) {
                            val eventHub = tabEventHub()
                            val notifier = pageStateNotifier()
                            // ShareDialogConfig(0) is constructed only for this trigger; the other
                            // inputs are cached accessors or app-level stores.
                            val shareConfig = ShareDialogConfig(0)
                            val stackState = sheetStackState()
                            val colorScheme = app.colorScheme()
                            val prefs = app.prefsStore()
                            val shortcuts = app.shortcutStore()
                            val created = NotificationTrigger(
                                activity, eventHub, notifier, shareConfig, stackState, colorScheme, prefs, shortcuts
                            )
                            this.notificationTrigger = created
                            return created
                        }
                        return trigger
                    }
                    // Id 121, the second DelayedTask of id 86 when systemBarsColoringEnabled is
                    // set. The overlay is registered on observerHub() inside the null check, so
                    // repeated lookups of id 121 do not register it again.
                    21 -> {
                        var overlay = this.gestureOverlay
                        if (overlay == null) {
                            val observers = observerHub()
                            overlay = GestureOverlay()
                            observers.register(overlay)
                            this.gestureOverlay = overlay
                        }
                        return overlay
                    }
                    // Id 122, carried by the fourth DelayedTask of id 86 whatever the flags. The
                    // fifth constructor argument is always EMPTY here, and only the image
                    // translation slot depends on flags.
                    22 -> {
                        val handler = this.imageOptionsHandler
                        if (handler == null) {
                            val cache = app.keyValueCache()
                            val imageSearch = app.imageSearchOption()
                            // widgetPanelForced skips the availability check entirely. Image
                            // translation is offered only when one of the two is true, and
                            // otherwise the slot is EMPTY.
                            var translateEnabled = widgetPanelForced
                            // Example: widgetPanelForced false with WidgetFeature.isAvailable()
                            // true stores 1 and builds an ImageTranslateAction. widgetPanelForced
                            // true builds the action too but leaves widgetAvailableState at 0 for
                            // activityExtensions() to fill later.
                            if (!translateEnabled) {
                                // This cache is shared with the widget panel check in
                                // activityExtensions, so whichever runs first fixes the answer for
                                // both.
                                var state = this.widgetAvailableState
                                if (state == 0.toByte()) {
                                    state = (if (WidgetFeature.isAvailable()) 1 else 2).toByte()
                                    this.widgetAvailableState = state
                                }
                                translateEnabled = state == 1.toByte()
                            }
                            val imageTranslate: IslandState
                            if (translateEnabled) {
                                val translator = app.imageTranslator()
                                val boundsAnalyzer = ImageBoundsAnalyzer()
                                // PdfFileHandler is created only on this path, so it exists only
                                // after an image options handler has been built with translation
                                // enabled.
                                var pdfHandler = pdfFileHandler
                                if (pdfHandler == null) {
                                    pdfHandler = PdfFileHandler()
                                    pdfFileHandler = pdfHandler
                                }
                                val action = ImageTranslateAction(activity, translator, boundsAnalyzer, pdfHandler)
                                imageTranslate = IslandState(action)
                            } else {
                                imageTranslate = empty
                            }
                            val observers = observerHub()
                            val created = ImageOptionsHandler(activity, cache, imageSearch, imageTranslate, empty, observers)
                            this.imageOptionsHandler = created
                            return created
                        }
                        return handler
                    }
                    // Id 123, placed in id 86 only with extraTaskEnabled. The hint style is fixed
                    // when the helper is first built from app.keyboardHintsEnabled; a later change
                    // to that flag does not reach the cached helper.
                    23 -> {
                        val helper = this.inlineKeyboardHelper
                        if (helper == null) {
                            val toolbar = topToolbarController()
                            val eventHub = tabEventHub()
                            val stackState = sheetStackState()
                            val prefs = app.prefsStore()
                            val keyboardConfig = app.keyboardConfig()
                            val layoutSpec = KeyboardLayoutSpec(0)
                            val hintStyle: KeyboardHintStyle =
                                if (app.keyboardHintsEnabled) CompactKeyboardHintStyle(0) else DefaultKeyboardHintStyle(0)
                            val created = InlineKeyboardHelper(
                                activity, toolbar, eventHub, stackState, prefs, keyboardConfig, layoutSpec, hintStyle
                            )
                            this.inlineKeyboardHelper = created
                            return created
                        }
                        return helper
                    }
                    24 -> {
                        // Cached TypingObserver over two app-level sources; the first lookup fixes
                        // which instances it holds.
                        var observer = this.typingObserver
                        if (observer == null) {
                            val inputHistory = app.inputHistory()
                            val typingStats = app.typingStats()
                            observer = TypingObserver(inputHistory, typingStats)
                            this.typingObserver = observer
                        }
                        return observer
                    }
                    // Id 125, the sixth DelayedTask of id 86. app.navigationEvents() and
                    // observerHub() are each requested twice, once for SearchResultsOpener and
                    // once for the handler, and the hub is the same cached object both times.
                    // Preferences reach the handler through a ValueWrapper.
                    25 -> {
                        var handler = this.jsSearchHandler
                        if (handler == null) {
                            val prefs = app.prefsStore()
                            val prefsWrapper = ValueWrapper(prefs)
                            val startupState = app.startupState()
                            val navigationEvents = app.navigationEvents()
                            val observers = observerHub()
                            val resultsOpener = SearchResultsOpener(activity, startupState, navigationEvents, observers)
                            val navigationEvents1 = app.navigationEvents()
                            val observers1 = observerHub()
                            handler = JsSearchHandler(prefsWrapper, resultsOpener, navigationEvents1, observers1)
                            this.jsSearchHandler = handler
                        }
                        return handler
                    }
                    // Id 126, the first lazy provider tabContentSwitcher() gives the switcher.
                    // This branch calls tabContentSwitcher() itself, so the switcher can receive
                    // it only as an id. The content view and TabContentBinder are new per lookup,
                    // while the switcher, trackers, renderer, dispatcher and intent info are
                    // shared.
                    26 -> {
                        val switcher = tabContentSwitcher()
                        val loadTracker = tabLoadStateTracker()
                        // rootBackgroundRenderer is also created in id 81's web top slot with the
                        // same RootBackgroundSource over rootLayoutHost(). The first path to run
                        // creates the instance both use.
                        var renderer = this.rootBackgroundRenderer
                        if (renderer == null) {
                            val host = rootLayoutHost()
                            val backgroundSource = RootBackgroundSource(host)
                            renderer = RootBackgroundRenderer(backgroundSource)
                            this.rootBackgroundRenderer = renderer
                        }
                        val dispatcher = overlayDispatcher()
                        val info = intentInfo()
                        val host = rootLayoutHost()
                        val loadTracker1 = tabLoadStateTracker()
                        val binder = TabContentBinder(host, activity, loadTracker1)
                        return CustomTabContentView(activity, switcher, loadTracker, renderer, dispatcher, info, binder)
                    }
                    // Id 127, the switcher's second lazy provider; every lookup returns a new
                    // ViewContainerMetrics.
                    27 -> return ViewContainerMetrics()
                    // Id 128 is the badge source authOverlay() gives NativeAuthOverlay, so the
                    // overlay and the bottom sheets use one loader.
                    28 -> return badgeIconLoader()
                    else -> {
                        // Indices 29..99 of block 1, meaning ids 129..199, land here.
                        Unreachable.fail()
                        return null
                    }
                }
            }
            Unreachable.fail()
            return null
        }
        // For ids 0..99, id % 100 is the id itself, so createBaseInstance sees the number the
        // caller used.
        return createBaseInstance(id % 100)
    }

    /**
     * Shared by id 113, authSuggestionConfig() and whichever auth sheet factory
     * bottomSheetRegistry() builds. The first call fixes the UiModeState, event hub and observer
     * hub it holds, and since those accessors are cached, later callers get the same three.
     */
    fun chromeColors(): ChromeColorsProvider {
        var colors = this.chromeColors
        if (colors == null) {
            colors = ChromeColorsProvider(uiModeState(), tabEventHub(), observerHub())
            this.chromeColors = colors
        }
        return colors
    }

    /**
     * Returned for id 13, so TabKeyboardCommands and TabNavigationShortcuts reach this same helper
     * through their id 13 providers. ViewOverlayInsets is built once, together with the helper.
     */
    fun screenshotHelper(): ScreenshotHelper {
        val activity = this.activity
        var helper = this.screenshotHelper
        if (helper == null) {
            helper = ScreenshotHelper(activity, observerHub(), ViewOverlayInsets(activity))
            this.screenshotHelper = helper
        }
        return helper
    }

    /**
     * Serves ids 0..99. `option` starts as EMPTY on every call, and some branches overwrite it
     * partway through. Anything built before the overwrite receives EMPTY and anything after
     * receives the new value, so reordering statements inside a branch changes the wiring.
     */
    fun createBaseInstance(id: Int): Any? {
        // activity, the four flags and appComponent are copied into locals on every call, so each
        // branch sees the flag values at the moment of the lookup. Cached objects built by an
        // earlier lookup keep the values they saw then.
        val activity = this.activity
        val authSheets = this.authSheetsEnabled
        val pullDisabled = this.pullGestureDisabled
        val nativeMode = this.nativeTabMode
        val contextMenus = this.contextMenuEnabled
        val app = appComponent
        var option = IslandState.EMPTY
        when (id) {
            // windowLayoutManager() and the key bindings in activityExtensions() reach tabRootView
            // through this id.
            0 -> return tabRootView()
            1 -> {
                var controller = this.adsLoadController
                if (controller == null) {
                    val eventHub = tabEventHub()
                    val observers = observerHub()
                    controller = AdsLoadController(eventHub, observers)
                    this.adsLoadController = controller
                }
                return controller
            }
            // Not cached: each lookup wraps this component and app in a new AppScopeProvider. Ids
            // 68 and 94 hand id 2 to ExternalLinkAction as a lazy option.
            2 -> return AppScopeProvider(this, app, 1)
            3 -> return intentLauncherKit()
            4 -> {
                val application = app.application
                val handlerConfig = MergedHandlerConfig(25)
                // Id 7 builds a new PassportAccountResolver on each lookup, so JsBridgeLoader gets
                // a provider for it rather than a fixed instance.
                val provider = ComponentProvider(this, 7, 0)
                val providerOption = IslandState(provider)
                return JsBridgeLoader(application, handlerConfig, providerOption)
            }
            5 -> return passportDialogHelper()
            6 -> return topToolbarController()
            7 -> {
                // Not cached; the two passport sources are read from appComponent on each lookup.
                val accounts = app.passportAccounts()
                val uiConfig = app.passportUiConfig()
                return PassportAccountResolver(accounts, uiConfig)
            }
            8 -> return accessibilityState()
            9 -> return TextScaleHelper()
            10 -> return printManager()
            11 -> {
                var notifier = this.networkStateNotifier
                if (notifier == null) {
                    notifier = NetworkStateNotifier()
                    this.networkStateNotifier = notifier
                }
                return notifier
            }
            12 -> {
                val presenter = this.permissionBannerPresenter
                if (presenter == null) {
                    // Id 32 builds a new PermissionUiController each time it is resolved. Nothing
                    // caches it.
                    val lazyProvider = ComponentLazyProvider(this, 32, 0)
                    // This provider is bound to app, so its 3 refers to appComponent's own
                    // numbering, not to this class's id 3 (intentLauncherKit()).
                    val appProvider = ComponentProvider(app, 3, 1)
                    val flags = app.browserFlags()
                    val observers = observerHub()
                    val created = PermissionBannerPresenter(activity, lazyProvider, appProvider, flags, observers)
                    this.permissionBannerPresenter = created
                    return created
                }
                return presenter
            }
            13 -> return screenshotHelper()
            14 -> return tabEventHub()
            15 -> return searchBarController()
            16 -> return viewContainerKeyHandler()
            17 -> return contentController()
            18 -> return pageViewGroupController()
            19 -> return overlayDispatcher()
            20 -> return tabLoadStateTracker()
            21 -> return fullscreenHelper()
            // Cached bridge. Its provider is bound to app, so the 117 it carries refers to
            // appComponent's numbering, not to createInstance(117).
            22 -> {
                var bridge = blockedLinkBridge
                if (bridge == null) {
                    val blocklist = app.blocklistStore()
                    val appProvider = ComponentProvider(app, 117, 1)
                    bridge = BlockedLinkBridge(blocklist, appProvider)
                    blockedLinkBridge = bridge
                }
                return bridge
            }
            23 -> return viewContainer()
            // Example: with nativeTabMode true, id 24 returns nativeTabModel() and this lookup
            // never builds webTabModel(). Ids 68 and 69 and pageViewGroupController() hold id 24
            // as a lazy provider, so the flag's value when they resolve it decides which model
            // they get.
            24 -> {
                if (nativeMode) {
                    return nativeTabModel()
                }
                return webTabModel()
            }
            25 -> return dragController()
            26 -> return downloadController()
            // Ids 27 and 28 build a new TabMenuState and a new FeedbackDefaults on each lookup;
            // nothing here caches them.
            27 -> return TabMenuState()
            28 -> return FeedbackDefaults()
            29 -> return windowColorController()
            // Cached TextSelectionHelper. topBarScrollController() builds it the same way when it
            // runs first, and sessionManagerAdapter() holds it through id 30.
            30 -> {
                var helper = this.textSelectionHelper
                if (helper == null) {
                    val textConfig = MergedTextConfig(9)
                    val clipboard = ClipboardHelper(textConfig)
                    helper = TextSelectionHelper(activity, clipboard)
                    this.textSelectionHelper = helper
                }
                return helper
            }
            // Id 31 is TopBarScrollController's lazy provider. Each lookup wraps the cached scroll
            // controller in a new TopBarScrollBinder, a binder that needs the controller to exist
            // already.
            31 -> {
                val scrollController = topBarScrollController()
                return TopBarScrollBinder(scrollController)
            }
            // Not cached: every lookup builds a new PermissionUiController with its own dialog
            // factory and suggestion panel. The panel's SearchSuggestionGroup gets the label
            // "none" and an empty category array. adsController() and observerHub() are each
            // called twice and return the same instances.
            32 -> {
                val dialogs = permissionDialogPresenter()
                val ads = adsController()
                val observers = observerHub()
                val prefs = app.prefsStore()
                val screenshots = screenshotHelper()
                val flags = app.browserFlags()
                val categories = arrayOfNulls<SearchCategory>(0)
                val group = SearchSuggestionGroup("none", categories)
                val eventHub = tabEventHub()
                val permissionSettings = app.permissionSettings()
                val observers1 = observerHub()
                val dialogFactory = PermissionDialogFactory(eventHub, permissionSettings, observers1)
                val panel = PermissionSuggestionPanel(group, dialogFactory)
                val ads1 = adsController()
                val adsGate = PermissionAdsGate(ads1)
                return PermissionUiController(activity, dialogs, ads, observers, prefs, screenshots, flags, panel, adsGate)
            }
            // Ids 33 and 34 are AdsController's two lazy providers; both build a new object on
            // each lookup.
            33 -> return MergedAdsFlag(1)
            34 -> return AdsVisibilityLogger()
            // Id 35, AssistantPanelController's lazy provider, built fresh on each lookup. Its
            // final argument is `option`, still EMPTY because this branch never replaces it.
            35 -> {
                val adsOption = adsControllerOption()
                val screen = sourceScreen()
                val callbackRegistry = callbacks()
                val analytics = app.analyticsHub()
                val featureConfig = assistantFeatureConfig()
                val requestFactory = AssistantRequestFactory(featureConfig)
                return AssistantPresenter(adsOption, screen, callbackRegistry, analytics, requestFactory, option)
            }
            36 -> return tabClientRegistry()
            37 -> {
                // Id 37 is handed out only in slots gated by statusBarColoringEnabled, in
                // windowColorController() and the key bindings; once built, the widget is cached.
                var widget = browserZoomWidget
                if (widget == null) {
                    widget = BrowserZoomWidget(activity)
                    browserZoomWidget = widget
                }
                return widget
            }
            38 -> return addressLineController()
            39 -> {
                // Id 39, reached through systemBarsController() and the key bindings when
                // statusBarColoringEnabled is set.
                var handler = keyCommandHandler
                if (handler == null) {
                    handler = KeyCommandHandler(activity)
                    keyCommandHandler = handler
                }
                return handler
            }
            40 -> return permissionRequester()
            41 -> return downloadStarter()
            42 -> return externalAppDispatcher()
            43 -> return externalLinkHandler()
            44 -> {
                // Id 44, passportIntentRouter()'s lazy provider, built fresh on each lookup.
                // `option` is still EMPTY here, so the handler's first slot is always empty.
                val urlHandler: PassportOpenUrlAppHandlerSearchAppImpl = app.passportOpenUrlHandler()
                return LibBroPassportOpenUrlHandler(option, urlHandler, activity)
            }
            45 -> {
                // Id 45, AssistantOverlay's lazy provider. A new AssistantController is built on
                // every lookup, though the settings, hub, events and the optional bridge's inputs
                // are shared.
                val settings = app.assistantSettings()
                val observers = observerHub()
                val events = app.assistantEvents()
                val list = ArrayList<Any>(1)
                // The assistant ads bridge is added only when the assistant is enabled or
                // available, so the list holds zero or one entries.
                if (assistantEnabled || isAssistantAvailable()) {
                    val ads = adsController()
                    val callbackRegistry = callbacks()
                    val analytics = app.analyticsHub()
                    val adsConfig = AssistantAdsConfig()
                    list.add(AssistantAdsBridge(ads, callbackRegistry, analytics, adsConfig))
                }
                return AssistantController(settings, observers, events, list)
            }
            46 -> {
                // Id 46, a new one-entry list on every lookup. Id 54's PassportFragmentFactory and
                // the fragment controller in globalFragmentLauncher() both hold id 46.
                val list = ArrayList<Any>(1)
                list.add(globalFragmentLauncher())
                return list
            }
            47 -> {
                // Id 47 is the idProvider of both NativeTabModel and WebTabModel, so the two
                // models draw ids from one cached generator.
                var generator = this.tabIdGenerator
                if (generator == null) {
                    val defaults = TabIdDefaults()
                    generator = TabIdGenerator(defaults)
                    this.tabIdGenerator = generator
                }
                return generator
            }
            48 -> return nativeTabFactory()
            49 -> return webTabFactory()
            50 -> {
                // Id 50, WebTabModel's lazy provider; each lookup wraps activity.resources in new
                // LocaleResources.
                val resources = activity.resources
                return LocaleResources(resources)
            }
            51 -> {
                // Ids 51 and 53 build a new BookmarkFlowBinder or BookmarkDialogHelper on each
                // lookup. actionBarController() and autofillSheetLauncherOption() hold them as
                // lazy providers.
                val rootView = tabRootView()
                return BookmarkFlowBinder(rootView)
            }
            52 -> return contextMenuState()
            53 -> {
                val supplier = MergedSupplier(29)
                return BookmarkDialogHelper(activity, supplier)
            }
            54 -> {
                // Id 54, a new list each lookup. Its first two entries point at lists too: id 46
                // resolves to a list holding globalFragmentLauncher(), and id 64 to the download
                // delegate, passport intent router and passport result handler.
                val list = ArrayList<Any>(3)
                val provider = ComponentProvider(this, 46, 0)
                list.add(PassportFragmentFactory(provider))
                list.add(LibPassportResultModule.providePassportFragmentFactoryDelegate(ComponentProvider(this, 64, 0)))
                list.add(SettingsFragmentFactory(0))
                return list
            }
            55 -> return ArrayList<Any>(0)
            56 -> return activityExtensions()
            57 -> {
                // Id 57, a new list each lookup holding cached objects in this order: download
                // activity delegate, download dialog controller, passport account observer when
                // passportEnabled, popup window helper, tab view registry. Example:
                // passportEnabled false gives four entries, true gives five.
                val list = ArrayList<Any>(6)
                list.add(downloadActivityDelegate())
                var dialogs = this.downloadDialogController
                if (dialogs == null) {
                    // downloadTracker is shared with downloadController(), and the dialog
                    // controller built here is the one downloadController() reuses. Whichever runs
                    // first creates both.
                    var tracker = this.downloadTracker
                    if (tracker == null) {
                        val navigationEvents = app.navigationEvents()
                        val observers = observerHub()
                        tracker = DownloadTracker(navigationEvents, observers)
                        this.downloadTracker = tracker
                    }
                    val navigationEvents = app.navigationEvents()
                    dialogs = DownloadDialogController(activity, tracker, navigationEvents)
                    this.downloadDialogController = dialogs
                }
                list.add(dialogs)
                // The passport account observer joins the list only when passportEnabled is set.
                // It is still shared with PassportLoginController (id 75) once built.
                if (passportEnabled) {
                    var accountObserver = this.passportAccountObserver
                    if (accountObserver == null) {
                        val accountEvents = app.passportAccountEvents()
                        val provider: InternalPassportEnvironmentProvider = app.passportEnvironmentProvider()
                        val factory = InternalAccountUidFactory(provider)
                        accountObserver = PassportAccountObserver(accountEvents, factory)
                        this.passportAccountObserver = accountObserver
                    }
                    list.add(accountObserver)
                }
                list.add(popupWindowHelper())
                list.add(tabViewRegistry())
                return list
            }
            58 -> {
                val list = ArrayList<Any>(1)
                list.add(safeAreaProvider())
                return list
            }
            59 -> {
                // Id 59, a new list each lookup of mostly cached entries. Optional entries
                // (pull-to-refresh, the context menu extension, the tab history observer) are
                // simply left out when their condition fails, so the positions of later entries
                // shift.
                val list = ArrayList<Any>(23)
                list.add(observerHub())
                // FocusTracker is shared with tabRootView(), which creates it the same way over
                // listenerRegistry().
                var focus = this.focusTracker
                if (focus == null) {
                    val listeners = listenerRegistry()
                    focus = FocusTracker(listeners)
                    this.focusTracker = focus
                }
                list.add(focus)
                list.add(tabRootView())
                list.add(viewContainer())
                list.add(tabLoadingModel())
                // Same native or web choice as id 24, so this entry is the model id 24 would
                // return at this moment.
                list.add(if (nativeMode) nativeTabModel() else webTabModel())
                list.add(extensionsRegistry())
                var blockingError = this.blockingErrorController
                if (blockingError == null) {
                    // ErrorOverlayController gets id 86, the list of seven DelayedTasks, as a
                    // provider.
                    val provider = ComponentProvider(this, 86, 0)
                    val starter = activityStarter()
                    val startupState = app.startupState()
                    val observers = observerHub()
                    val overlay = ErrorOverlayController(provider, starter, startupState, observers)
                    val errorConfig = app.errorPageConfig()
                    blockingError = BlockingErrorController(overlay, errorConfig)
                    this.blockingErrorController = blockingError
                }
                list.add(blockingError)
                var securityObserver = this.securityEventObserver
                if (securityObserver == null) {
                    val securityEvents = app.securityEvents()
                    val observers = observerHub()
                    securityObserver = SecurityEventObserver(securityEvents, observers)
                    this.securityEventObserver = securityObserver
                }
                list.add(securityObserver)
                // SearchOverlayObserver is shared with searchBarController(), which builds it the
                // same way.
                var overlayObserver = searchOverlayObserver
                if (overlayObserver == null) {
                    val observers = observerHub()
                    overlayObserver = SearchOverlayObserver(activity, observers)
                    searchOverlayObserver = overlayObserver
                }
                list.add(overlayObserver)
                var insets = this.insetsExtension
                if (insets == null) {
                    val defaults = InsetsDefaults()
                    // InsetsExtension needs topToolbarController() and windowLayoutManager(), so
                    // the first lookup of id 59 can build the toolbar and the window layout
                    // manager if they do not exist.
                    val toolbar = topToolbarController()
                    val toolbarInsets = ToolbarInsetsSource(toolbar)
                    val calculator = InsetsCalculator(defaults, toolbarInsets)
                    val windowLayout = windowLayoutManager()
                    val observers = observerHub()
                    insets = InsetsExtension(calculator, windowLayout, observers)
                    this.insetsExtension = insets
                }
                list.add(insets)
                // Pull-to-refresh joins only when pull gestures are not disabled and the swipe
                // check passes. With pull disabled the swipe check is neither run nor cached.
                if (!pullDisabled) {
                    // Example: pullDisabled false and SwipeFeature enabled stores 1 and adds the
                    // controller. With SwipeFeature disabled it stores 2 and adds nothing, and
                    // later lookups skip it without asking the feature again.
                    var state = this.swipeFeatureState
                    if (state == 0.toByte()) {
                        state = (if (SwipeFeature.isEnabled()) 1 else 2).toByte()
                        this.swipeFeatureState = state
                    }
                    if (state == 1.toByte()) {
                        var pullToRefresh = this.pullToRefreshController
                        if (pullToRefresh == null) {
                            val starter = activityStarter()
                            val adsOption = adsControllerOption()
                            val observers = observerHub()
                            // FeedbackSender is shared with the PullGestureExtension built for id
                            // 81's sheet input observer.
                            var sender = this.feedbackSender
                            if (sender == null) {
                                val startupState = app.startupState()
                                val observers1 = observerHub()
                                sender = FeedbackSender(startupState, observers1)
                                this.feedbackSender = sender
                            }
                            val loadTracker = tabLoadStateTracker()
                            val tracer = app.perfTracer()
                            // Built before `option` can be replaced further down this branch, so
                            // pull-to-refresh always receives EMPTY here.
                            pullToRefresh = PullToRefreshController(starter, adsOption, observers, option, sender, loadTracker, tracer)
                            this.pullToRefreshController = pullToRefresh
                        }
                        list.add(pullToRefresh)
                    }
                }
                var handleExtension = this.tabHandleExtension
                if (handleExtension == null) {
                    handleExtension = TabHandleExtension()
                    // The same construction appears under id 74, and both store into
                    // tabHandleExtension, so the two ids share one instance.
                    handleExtension.observers = ObserverList()
                    DiChecks.verify()
                    this.tabHandleExtension = handleExtension
                }
                list.add(handleExtension)
                // The context menu extension is added only when contextMenus is set, and its items
                // come from ids 87..93.
                if (contextMenus) {
                    var menuExtension = this.contextMenuExtension
                    if (menuExtension == null) {
                        val loadingModel = tabLoadingModel()
                        val menuHelper = contextMenuHelper()
                        // Besides the lazy menu items, ContextMenuActions gets an app-bound
                        // provider with 4, this class's id 52 (contextMenuState()) and id 5
                        // (passportDialogHelper()).
                        val appProvider = ComponentProvider(app, 4, 1)
                        val provider = ComponentProvider(this, 52, 0)
                        val lazyProvider = ComponentLazyProvider(this, 87, 0)
                        val provider1 = ComponentProvider(this, 5, 0)
                        val lazyProvider1 = ComponentLazyProvider(this, 88, 0)
                        val lazyProvider2 = ComponentLazyProvider(this, 89, 0)
                        val lazyProvider3 = ComponentLazyProvider(this, 90, 0)
                        val lazyProvider4 = ComponentLazyProvider(this, 91, 0)
                        val lazyProvider5 = ComponentLazyProvider(this, 92, 0)
                        val lazyProvider6 = ComponentLazyProvider(this, 93, 0)
                        // keyboardCommandsEnabled is read only here, inside the context menu
                        // branch. With contextMenus false it has no effect on id 59.
                        if (keyboardCommandsEnabled) {
                            var commands = keyboardCommands
                            if (commands == null) {
                                val hostActivity = this.activity
                                // TabKeyboardCommands reaches these ids: 40 permissionRequester(),
                                // 13 screenshotHelper(), 20 tabLoadStateTracker(), and lazy 111, a
                                // new OpenInNewTabAction per lookup.
                                val provider2 = ComponentProvider(this, 40, 0)
                                val provider3 = ComponentProvider(this, 13, 0)
                                val provider4 = ComponentProvider(this, 20, 0)
                                val observers = observerHub()
                                val lazyProvider7 = ComponentLazyProvider(this, 111, 0)
                                commands = TabKeyboardCommands(hostActivity, provider2, provider3, provider4, observers, lazyProvider7)
                                keyboardCommands = commands
                            }
                            // From here on `option` holds the keyboard commands, and in this
                            // branch only ContextMenuActions sees it.
                            option = IslandState(commands)
                        }
                        val actions = ContextMenuActions(
                            menuHelper, appProvider, provider, lazyProvider, provider1, lazyProvider1, lazyProvider2,
                            lazyProvider3, lazyProvider4, lazyProvider5, lazyProvider6, option
                        )
                        menuExtension = ContextMenuExtension()
                        menuExtension.loadingModel = loadingModel
                        menuExtension.actions = actions
                        DiChecks.verify()
                        this.contextMenuExtension = menuExtension
                    }
                    list.add(menuExtension)
                }
                // The tab history observer is added only when the app enables tab history.
                if (app.tabHistoryEnabled) {
                    // TabHistoryObserver is cached, so app.tabHistoryEnabled only decides whether
                    // a lookup adds it. If the flag turns false later, the instance survives but
                    // is left out of new lists.
                    var historyObserver = this.tabHistoryObserver
                    if (historyObserver == null) {
                        val historyStore = app.tabHistoryStore()
                        val observers = observerHub()
                        historyObserver = TabHistoryObserver(activity, historyStore, observers)
                        this.tabHistoryObserver = historyObserver
                    }
                    list.add(historyObserver)
                }
                // backForwardObserver is shared with externalAppDispatcher(), which builds it the
                // same way.
                var backForward = backForwardObserver
                if (backForward == null) {
                    val observers = observerHub()
                    backForward = BackForwardObserver(observers)
                    backForwardObserver = backForward
                }
                list.add(backForward)
                list.add(zoomHandler())
                list.add(shareFlowController())
                // OmniboxHintObserver is shared with searchBarController(), which builds it from
                // the same three app sources.
                var hintObserver = omniboxHintObserver
                if (hintObserver == null) {
                    val hints = app.omniboxHints()
                    val observers = observerHub()
                    val cache = app.keyValueCache()
                    hintObserver = OmniboxHintObserver(hints, observers, cache)
                    omniboxHintObserver = hintObserver
                }
                list.add(hintObserver)
                list.add(topBarScrollController())
                list.add(sessionManagerAdapter())
                var jank = this.jankMonitor
                if (jank == null) {
                    // The app-bound provider's 48 refers to appComponent's numbering, not to this
                    // class's id 48 (nativeTabFactory()).
                    val appProvider = ComponentProvider(app, 48, 1)
                    val observers = observerHub()
                    jank = JankMonitor(appProvider, observers)
                    this.jankMonitor = jank
                }
                list.add(jank)
                return list
            }
            60 -> return attachmentPicker()
            61 -> {
                // Id 61, the option externalAppDispatcher() holds. observerHub() is fetched twice
                // and is the same hub, and ExternalAppPrompt gets the cached file opener and zoom
                // handler.
                val controller = keyboardLayoutController
                if (controller == null) {
                    val focusOverlay = FocusOverlay(activity)
                    val linkHandler = externalLinkHandler()
                    val observers = observerHub()
                    val toaster = UiModeToaster(activity, observers)
                    val fileOpener = externalFileOpener()
                    val zoom = zoomHandler()
                    val appPrompt = ExternalAppPrompt(activity, fileOpener, zoom, 10)
                    val observers1 = observerHub()
                    val created = KeyboardLayoutController(focusOverlay, linkHandler, toaster, appPrompt, observers1)
                    keyboardLayoutController = created
                    return created
                }
                return controller
            }
            62 -> {
                // Id 62, externalAppDispatcher()'s lazy provider; each lookup builds a new
                // DownloadStarterBinder around the cached starter.
                val starter = downloadStarter()
                return DownloadStarterBinder(starter)
            }
            63 -> return tabViewRegistry()
            64 -> {
                // Id 64, a new list each lookup holding the download activity delegate, the
                // passport intent router and the passport result handler, in that order.
                val list = ArrayList<Any>(3)
                list.add(downloadActivityDelegate())
                list.add(passportIntentRouter())
                var resultHandler = this.passportResultHandler
                if (resultHandler == null) {
                    val launcher = app.passportLauncher()
                    // App-bound 9 is the same app provider number passportIntentRouter() and
                    // downloadActivityDelegate() use; it resolves on appComponent, not here.
                    val appProvider = ComponentProvider(app, 9, 1)
                    val registry = passportResultLauncherRegistry()
                    val observers = observerHub()
                    val accountEvents = app.passportAccountEvents()
                    resultHandler = PassportResultHandler(launcher, appProvider, registry, observers, accountEvents)
                    this.passportResultHandler = resultHandler
                }
                list.add(resultHandler)
                return list
            }
            65 -> {
                // Id 65, carried by the first DelayedTask of id 86 when ads are on. The tracker is
                // shared with the refresh scheduler adsEventSink() builds.
                var tracker = windowLayoutTracker
                if (tracker == null) {
                    tracker = WindowLayoutTracker(activity)
                    windowLayoutTracker = tracker
                }
                return tracker
            }
            66 -> {
                // Id 66, a new menu model on each lookup: a header over intentInfo(), the actions,
                // and a divider. The actions' lazy slots are ids 94..101, then the auth slot, id
                // 103, and the native slot. Example: nativeMode true with authSheets false gives
                // EMPTY for auth and id 104 (pageSaveHelper) in the last slot.
                val info = intentInfo()
                val header = MenuHeaderModel(info)
                val headerModel = MergedMenuModel(header)
                val lazyProvider = ComponentLazyProvider(this, 94, 0)
                val lazyProvider1 = ComponentLazyProvider(this, 95, 0)
                val lazyProvider2 = ComponentLazyProvider(this, 96, 0)
                val lazyProvider3 = ComponentLazyProvider(this, 97, 0)
                val lazyProvider4 = ComponentLazyProvider(this, 98, 0)
                val lazyProvider5 = ComponentLazyProvider(this, 99, 0)
                val lazyProvider6 = ComponentLazyProvider(this, 100, 0)
                val lazyProvider7 = ComponentLazyProvider(this, 101, 0)
                val authOption: IslandState
                // The auth entry (id 102) exists only when native mode and auth sheets are both
                // on.
                if (nativeMode && authSheets) {
                    val provider = ComponentProvider(this, 102, 0)
                    authOption = IslandState(provider)
                } else {
                    // Captured while `option` is still EMPTY. The native-mode assignment below
                    // affects only the last MenuActionsModel argument.
                    authOption = option
                }
                val lazyProvider8 = ComponentLazyProvider(this, 103, 0)
                if (nativeMode) {
                    val provider = ComponentProvider(this, 104, 0)
                    option = IslandState(provider)
                }
                val actions = MenuActionsModel(
                    lazyProvider, lazyProvider1, lazyProvider2, lazyProvider3, lazyProvider4, lazyProvider5,
                    lazyProvider6, lazyProvider7, authOption, lazyProvider8, option
                )
                val actionsModel = MergedMenuModel(actions)
                val divider = MenuDividerModel()
                return MergedMenuModel(headerModel, actionsModel, divider)
            }
            67 -> {
                // Id 67. LoginAssistant's options are lazy ids 77, 78 and 79, the password row,
                // the credentials row and the link fallback row, and each lookup of those ids
                // builds a new row.
                var assistant = loginAssistant
                if (assistant == null) {
                    val lazyProvider = ComponentLazyProvider(this, 77, 0)
                    val lazyProvider1 = ComponentLazyProvider(this, 78, 0)
                    val lazyProvider2 = ComponentLazyProvider(this, 79, 0)
                    val loginOptions = MergedLoginOptions(lazyProvider, lazyProvider1, lazyProvider2)
                    assistant = LoginAssistant(loginOptions)
                    loginAssistant = assistant
                }
                return assistant
            }
            68 -> {
                // Id 68, the web tab factory's lazy provider. Not cached: each lookup builds a new
                // CustomTabMenu. suggestRowFactory(), suggestStyle() and tabNavigationState() are
                // called many times, and each returns its cached instance.
                val info = intentInfo()
                val menuHeader = CustomTabMenuHeader(info)
                val rowFactory = suggestRowFactory()
                val style = suggestStyle()
                // The external link action is built exactly as in id 94 from ids 2, 3 and 4, but
                // here it becomes an ExternalLinkRow instead of a SuggestSectionAdapter.
                val lazyProvider = ComponentLazyProvider(this, 2, 0)
                val lazyOption = IslandState(lazyProvider)
                val provider = ComponentProvider(this, 3, 0)
                val lazyProvider1 = ComponentLazyProvider(this, 4, 0)
                val linkAction = ExternalLinkAction(activity, lazyOption, provider, lazyProvider1)
                val linkSection = ExternalLinkSection(linkAction)
                val linkRow = ExternalLinkRow(rowFactory, style, linkSection)
                val rowFactory1 = suggestRowFactory()
                val titleSource = tabTitleSource()
                val titleList = TabListSource(titleSource)
                val style1 = suggestStyle()
                val titleRow = MergedSuggestRow(rowFactory1, titleList, style1)
                val rowFactory2 = suggestRowFactory()
                val style2 = suggestStyle()
                val loadingModel = tabLoadingModel()
                val uiMode = uiModeState()
                val shareSource = PageShareSource(activity, loadingModel, uiMode)
                val shareRow = MergedSuggestRow(rowFactory2, style2, shareSource)
                val style3 = suggestStyle()
                val metrics = displayMetricsProvider()
                val titleSource1 = tabTitleSource()
                val shareFlow = shareFlowController()
                val shareTargets = ShareTargetSource(titleSource1, shareFlow)
                val copyRow = CopyRow(activity, style3, metrics, shareTargets)
                val rowFactory3 = suggestRowFactory()
                val style4 = suggestStyle()
                val navigationState = tabNavigationState()
                // app.translateService() is wrapped as an option for the translate row; id 98
                // builds the same source.
                val translateService = app.translateService()
                val translateOption = IslandState(translateService)
                val translateSource = TabSourceAdapter(navigationState, translateOption, 3)
                val translateRow = MergedAuthRow(translateSource, rowFactory3, style4)
                val rowFactory4 = suggestRowFactory()
                val style5 = suggestStyle()
                val gallerySource = galleryTabSource()
                val galleryRow = MergedSuggestRow(gallerySource, rowFactory4, style5)
                val rowFactory5 = suggestRowFactory()
                // Id 112 is tabContentSwitcher(), the same source createInstance(100) wraps.
                val provider1 = ComponentProvider(this, 112, 0)
                val navigationState1 = tabNavigationState()
                val tabSource = TabSourceAdapter(provider1, navigationState1, 0)
                val style6 = suggestStyle()
                val tabRow = TabRow(tabSource, rowFactory5, style6)
                val rowFactory6 = suggestRowFactory()
                var behavior = this.linkOpenBehavior
                if (behavior == null) {
                    behavior = LinkOpenBehavior()
                    this.linkOpenBehavior = behavior
                }
                val navigationState2 = tabNavigationState()
                val behaviorSource = TabSourceAdapter(behavior, navigationState2, 2)
                val style7 = suggestStyle()
                val behaviorRow = LinkBehaviorRow(behaviorSource, rowFactory6, style7)
                if (authSheets) {
                    var suggestionSource = this.authSuggestionSource
                    if (suggestionSource == null) {
                        val rowFactory7 = suggestRowFactory()
                        val lazyProvider2 = ComponentLazyProvider(this, 24, 0)
                        val style8 = suggestStyle()
                        val provider2 = ComponentProvider(this, 49, 0)
                        val config = authSuggestionConfig()
                        suggestionSource = AuthSuggestionSource(rowFactory7, lazyProvider2, style8, provider2, config)
                        this.authSuggestionSource = suggestionSource
                    }
                    // `option` carries the auth suggestion source only when auth sheets are on.
                    // Otherwise CustomTabMenuRows gets EMPTY in that slot.
                    option = IslandState(suggestionSource)
                }
                val rowFactory8 = suggestRowFactory()
                val navigationState3 = tabNavigationState()
                val listSource = TabListSource(navigationState3)
                val navigationState4 = tabNavigationState()
                val style9 = suggestStyle()
                val navigationRow = MergedAuthRow(rowFactory8, listSource, navigationState4, style9)
                // The translate bar presenter is cached, so every CustomTabMenu this branch builds
                // gets the same presenter even though the menu around it is new.
                var translateBar = this.translateBarPresenter
                if (translateBar == null) {
                    val hostActivity = this.activity
                    val metrics1 = displayMetricsProvider()
                    val settings = app.translateSettings()
                    var stateSource = translationStateSource
                    if (stateSource == null) {
                        val holder = tabActivityHolder()
                        stateSource = TranslationStateSource(15, holder)
                        translationStateSource = stateSource
                    }
                    val translate = translateController()
                    translateBar = TranslateBarPresenter(hostActivity, metrics1, settings, stateSource, translate)
                    this.translateBarPresenter = translateBar
                }
                val translateBarOption = IslandState(translateBar)
                // CustomTabMenuRows receives its eleven parts in this order, and only the ninth,
                // `option`, varies with authSheets.
                val rows = CustomTabMenuRows(
                    linkRow, titleRow, shareRow, copyRow, translateRow, galleryRow, tabRow, behaviorRow, option,
                    navigationRow, translateBarOption
                )
                val vibrator = MenuVibrator(activity)
                return CustomTabMenu(menuHeader, rows, vibrator)
            }
            69 -> {
                // Id 69, the web tab factory's auth provider when authSheetsEnabled.
                // AuthSuggestionLoader is shared with id 78 and LinkFallbackAdapter with id 79, so
                // the cached controller and those rows read the same sources.
                var controller = authSuggestionsController
                if (controller == null) {
                    val rowFactory = suggestRowFactory()
                    val lazyProvider = ComponentLazyProvider(this, 24, 0)
                    val style = suggestStyle()
                    val provider = ComponentProvider(this, 49, 0)
                    val suggestionRow = AuthSuggestionRow(activity, rowFactory, lazyProvider, style, provider)
                    val rowFactory1 = suggestRowFactory()
                    var loader = this.authSuggestionLoader
                    if (loader == null) {
                        val application = app.application
                        val navigationState = tabNavigationState()
                        loader = AuthSuggestionLoader(application, navigationState)
                        this.authSuggestionLoader = loader
                    }
                    val loaderRow = MergedAuthRow(rowFactory1, loader)
                    val rowFactory2 = suggestRowFactory()
                    val style1 = suggestStyle()
                    var fallback = linkFallbackAdapter
                    if (fallback == null) {
                        val application = app.application
                        val navigationState = tabNavigationState()
                        fallback = LinkFallbackAdapter(application, navigationState)
                        linkFallbackAdapter = fallback
                    }
                    val fallbackRow = MergedSuggestRow(rowFactory2, style1, fallback)
                    controller = AuthSuggestionsController(suggestionRow, loaderRow, fallbackRow)
                    authSuggestionsController = controller
                }
                return controller
            }
            70 -> {
                // Ids 70, 71 and 72 are the autofill sheet launcher's lazy providers. Each lookup
                // builds a new context menu, while the helpers inside (downloadStarter(),
                // navigationHelper(), bookmarkStore()) are shared.
                val application = app.application
                val supplier = MergedSupplier(29)
                val starter = downloadStarter()
                val navigation = navigationHelper()
                val fullscreen = fullscreenHelper()
                val bookmarks = bookmarkStore()
                val resources = activity.resources
                // ImageInfoFormatter is new per lookup and reads activity.resources.
                val imageInfo = ImageInfoFormatter(activity, resources)
                val prefs = app.tabPrefs()
                return ImageContextMenu(activity, application, supplier, starter, navigation, fullscreen, bookmarks, imageInfo, prefs)
            }
            71 -> {
                val application = app.application
                val supplier = MergedSupplier(29)
                val starter = downloadStarter()
                val navigation = navigationHelper()
                val startupState = app.startupState()
                val observers = observerHub()
                val navigationEvents = app.navigationEvents()
                // TextHighlighter is built from startup state, hub and navigation events for this
                // menu only.
                val highlighter = TextHighlighter(startupState, observers, navigationEvents)
                val launchKit = urlLaunchKit()
                val opener = UrlKitOpener(activity, launchKit)
                val accessibility = accessibilityState()
                val accessibilityOption = IslandState(accessibility)
                val gate = AccessibilityGate(accessibilityOption)
                val bookmarks = bookmarkStore()
                val editor = bookmarkEditor()
                val starter1 = downloadStarter()
                // A second MergedSupplier(29) is created for the gesture config, so the menu and
                // the video helper hold different supplier objects.
                val supplier1 = MergedSupplier(29)
                val gestureConfig = MergedGestureConfig(activity, supplier1, 2)
                val videoActions = VideoActionHelper(activity, starter1, gestureConfig)
                return PageContextMenu(
                    activity, application, supplier, starter, navigation, highlighter, opener, gate, bookmarks, editor,
                    videoActions
                )
            }
            72 -> {
                val application = app.application
                val supplier = MergedSupplier(29)
                val starter = downloadStarter()
                val navigation = navigationHelper()
                val resources = activity.resources
                val formatter = LinkFormatter(resources)
                // Id 80 builds a new TextSelectionTracker on every lookup.
                val lazyProvider = ComponentLazyProvider(this, 80, 0)
                val startupState = app.startupState()
                val selectionEvents = TextSelectionEvents(lazyProvider, startupState)
                val bookmarks = bookmarkStore()
                return TextContextMenu(activity, application, supplier, starter, navigation, formatter, selectionEvents, bookmarks)
            }
            73 -> return rootLayoutAnimator()
            74 -> {
                // Id 74, which VideoAdsSlot receives in id 81. Id 59 fills the same field.
                var handleExtension = this.tabHandleExtension
                if (handleExtension == null) {
                    handleExtension = TabHandleExtension()
                    handleExtension.observers = ObserverList()
                    DiChecks.verify()
                    this.tabHandleExtension = handleExtension
                }
                return handleExtension
            }
            75 -> {
                // Id 75, MultiTabExtension's provider when passportEnabled. Up to two
                // InternalAccountUidFactory objects are made here: one for the controller and, if
                // the account observer does not exist yet, a second for it.
                val loginController = this.passportLoginController
                if (loginController == null) {
                    val accounts = app.passportAccounts()
                    val accountsSource = PassportAccountsSource(accounts)
                    val prefs = app.tabPrefs()
                    val api: PassportApiFacadeJavaImpl = app.passportApi()
                    val provider: InternalPassportEnvironmentProvider = app.passportEnvironmentProvider()
                    val factory = InternalAccountUidFactory(provider)
                    var accountObserver = this.passportAccountObserver
                    if (accountObserver == null) {
                        val accountEvents = app.passportAccountEvents()
                        val provider1: InternalPassportEnvironmentProvider = app.passportEnvironmentProvider()
                        val factory1 = InternalAccountUidFactory(provider1)
                        accountObserver = PassportAccountObserver(accountEvents, factory1)
                        this.passportAccountObserver = accountObserver
                    }
                    val navigationEvents = app.navigationEvents()
                    val uiFlags = PassportUiFlags()
                    val application = app.application
                    val config = PassportConfigImpl(application)
                    val created = PassportLoginController(
                        accountsSource, prefs, api, factory, accountObserver, navigationEvents, uiFlags, config
                    )
                    this.passportLoginController = created
                    return created
                }
                return loginController
            }
            76 -> {
                // Id 76, ViewerRouter's lazy provider. Each lookup builds a new parser and
                // handler, while the requester, link handler and registry are cached.
                val requester = permissionRequester()
                val parser = ExternalViewIntentParser(activity, requester)
                val linkHandler = externalLinkHandler()
                val linkOption = IslandState(linkHandler)
                val registry = tabViewRegistry()
                val registryOption = IslandState(registry)
                return ExternalViewIntentHandler(parser, linkOption, registryOption, activity)
            }
            77 -> {
                // Id 77, a new AuthPasswordRow each lookup with a fresh AutofillStore. Ids 105 and
                // 48 are the same pair id 102 uses.
                val style = suggestStyle()
                val provider = ComponentProvider(this, 105, 0)
                val provider1 = ComponentProvider(this, 48, 0)
                val application = app.application
                val autofillStore = AutofillStore(application)
                return AuthPasswordRow(style, provider, provider1, autofillStore)
            }
            78 -> {
                // Id 78, a new AuthCredentialsRow each lookup with a fresh AuthCredentialStore.
                // The loader is the one shared with id 69.
                val application = app.application
                val credentialStore = AuthCredentialStore(application)
                var loader = this.authSuggestionLoader
                if (loader == null) {
                    val navigationState = tabNavigationState()
                    loader = AuthSuggestionLoader(application, navigationState)
                    this.authSuggestionLoader = loader
                }
                return AuthCredentialsRow(credentialStore, loader)
            }
            79 -> {
                // Id 79, a new LinkFallbackRow each lookup over the shared LinkFallbackAdapter.
                val application = app.application
                val style = suggestStyle()
                var fallback = linkFallbackAdapter
                if (fallback == null) {
                    val application1 = app.application
                    val navigationState = tabNavigationState()
                    fallback = LinkFallbackAdapter(application1, navigationState)
                    linkFallbackAdapter = fallback
                }
                return LinkFallbackRow(application, style, fallback)
            }
            80 -> {
                // Id 80, a new TextSelectionTracker over startup state and the hub.
                val startupState = app.startupState()
                val observers = observerHub()
                return TextSelectionTracker(startupState, observers)
            }
            81 -> {
                // `option` is never replaced in this branch, so every use of it below passes
                // EMPTY.
                val list = ArrayList<Any>(14)
                val bottomSlot: Any
                // In native mode all three ad slots are placeholders. Otherwise they are real
                // slots bound to the web tab host.
                if (nativeMode) {
                    // In native mode the bottom and video placeholders are new on each lookup,
                    // while the native top placeholder is cached in adsPlaceholder.
                    bottomSlot = AdsPlaceholder(0)
                } else {
                    var slot = bottomAdsSlot
                    if (slot == null) {
                        val sink = adsEventSink()
                        // tabHost() reads nativeTabMode again; on this path it is false, so it
                        // returns webViewTabHost().
                        val host = tabHost()
                        slot = BottomAdsSlot(sink, host)
                        bottomAdsSlot = slot
                    }
                    bottomSlot = slot
                }
                list.add(bottomSlot)
                val videoSlot: Any
                if (nativeMode) {
                    videoSlot = AdsPlaceholder(2)
                } else {
                    var slot = videoAdsSlot
                    if (slot == null) {
                        val host = tabHost()
                        val hostWrapper = ValueWrapper(host)
                        val dispatcher = overlayDispatcher()
                        val model = webTabModel()
                        val provider = ComponentProvider(this, 74, 0)
                        val videoConfig = app.videoAdsConfig()
                        val observers = observerHub()
                        slot = VideoAdsSlot(hostWrapper, dispatcher, model, provider, videoConfig, observers)
                        videoAdsSlot = slot
                    }
                    videoSlot = slot
                }
                list.add(videoSlot)
                val topSlot: Any
                if (nativeMode) {
                    var placeholder = this.adsPlaceholder
                    if (placeholder == null) {
                        // nativeTabHost() is built before the inflation, so its view exists by the
                        // time it is moved into the inflated group.
                        val rootHost: ViewProvider = rootLayoutHost()
                        val tabHostView: ViewProvider = nativeTabHost()
                        val created = AdsPlaceholder(1)
                        placeholder = created
                        // Inflated with the root view as parent but not attached, so the root's
                        // layout params apply. It is then added to the root by hand, and the
                        // native tab host's view is moved inside it. This runs once because the
                        // placeholder is cached. The tab host's view must have no parent yet,
                        // since ViewGroup.addView rejects a child that already has one.
                        val group = LayoutInflater.from(activity)
                            .inflate(2131624409, rootHost.getView() as ViewGroup, false) as ViewGroup
                        (rootHost.getView() as ViewGroup).addView(group)
                        group.addView(tabHostView.getView())
                        DiChecks.verify()
                        this.adsPlaceholder = created
                    }
                    topSlot = placeholder
                } else {
                    var slot = topBarAdsSlot
                    if (slot == null) {
                        val host = tabHost()
                        var renderer = this.rootBackgroundRenderer
                        if (renderer == null) {
                            val layoutHost = rootLayoutHost()
                            val backgroundSource = RootBackgroundSource(layoutHost)
                            renderer = RootBackgroundRenderer(backgroundSource)
                            this.rootBackgroundRenderer = renderer
                        }
                        slot = TopBarAdsSlot(host, renderer)
                        topBarAdsSlot = slot
                    }
                    topSlot = slot
                }
                list.add(topSlot)
                var background = rootBackgroundController
                if (background == null) {
                    // Id 114 is RootBackgroundController's lazy provider, a new ViewSourceAction
                    // per lookup.
                    val lazyProvider = ComponentLazyProvider(this, 114, 0)
                    val host = rootLayoutHost()
                    val experiments = AppComponent2.experimentSet()
                    background = RootBackgroundController(lazyProvider, host, experiments)
                    rootBackgroundController = background
                }
                list.add(background)
                var titleObserver = pageTitleObserver
                if (titleObserver == null) {
                    val loadTracker = tabLoadStateTracker()
                    val switcher = tabContentSwitcher()
                    val notifier = pageStateNotifier()
                    // rootLayoutMeasurer() pulls in rootLayoutHost() and appearanceResources(),
                    // both of which the observer also uses.
                    val measurer = rootLayoutMeasurer()
                    val appearance = appearanceResources()
                    var dismissState = swipeDismissState
                    if (dismissState == null) {
                        dismissState = SwipeDismissState()
                        swipeDismissState = dismissState
                    }
                    titleObserver = PageTitleObserver(loadTracker, switcher, notifier, measurer, appearance, dismissState)
                    pageTitleObserver = titleObserver
                }
                list.add(titleObserver)
                var applier = uiModeApplier
                if (applier == null) {
                    val target: UiModeTarget
                    // Example: native mode makes titleUrlState() the UI mode target. Web mode
                    // wraps application, webViewTabHost() and the overlay dispatcher in a new
                    // MergedLoginOptions inside MergedUiModeTarget(16).
                    if (nativeMode) {
                        target = titleUrlState()
                    } else {
                        val application = app.application
                        val host = tabHost()
                        val dispatcher = overlayDispatcher()
                        val loginOptions = MergedLoginOptions(application, host, dispatcher)
                        target = MergedUiModeTarget(16, loginOptions)
                    }
                    val uiMode = uiModeState()
                    applier = UiModeApplier(target, uiMode)
                    uiModeApplier = applier
                }
                list.add(applier)
                var scrollObserver = tabScrollObserver
                if (scrollObserver == null) {
                    val modeController = tabModeController()
                    // Id 73 (rootLayoutAnimator()) goes in as a provider. The animator itself
                    // takes rootLayoutMeasurer() and rootLayoutHost().
                    val provider = ComponentProvider(this, 73, 0)
                    val host = rootLayoutHost()
                    scrollObserver = TabScrollObserver()
                    scrollObserver.modeController = modeController
                    scrollObserver.lazyAnimator = provider
                    scrollObserver.host = host
                    // One listener serves both the mode controller's observers and the root host's
                    // layout callbacks.
                    val modeListener = TabScrollModeListener()
                    modeListener.observer = scrollObserver
                    DiChecks.verify()
                    val observers = modeController.observers
                    observers.remove(modeListener)
                    observers.add(modeListener)
                    host.addLayoutListener(modeListener)
                    DiChecks.verify()
                    tabScrollObserver = scrollObserver
                }
                list.add(scrollObserver)
                var wiring = chromeTabsWiring
                if (wiring == null) {
                    // Both arguments get the same cached object, nativeTabCache or webTabRenderer,
                    // seen through two interfaces.
                    val renderer: TabRenderer = if (nativeMode) nativeTabCache() else webTabRenderer()
                    val contentRenderer: TabContentRenderer = if (nativeMode) nativeTabCache() else webTabRenderer()
                    var backgroundState = this.tabBackgroundState
                    if (backgroundState == null) {
                        backgroundState = TabBackgroundState()
                        this.tabBackgroundState = backgroundState
                    }
                    var errorFactory = errorPageFactory
                    if (errorFactory == null) {
                        // ErrorPageFactory gets `option`, EMPTY here, and the bottom sheet
                        // registry, so the first wiring build can build the whole
                        // bottomSheetRegistry().
                        val sheets = bottomSheetRegistry()
                        errorFactory = ErrorPageFactory(option, sheets)
                        errorPageFactory = errorFactory
                    }
                    val errorOption = IslandState(errorFactory)
                    val backgroundSource = MergedBackgroundSource(errorOption, option)
                    val screenshots = screenshotHelper()
                    // TabHeaderAdapter is shared with webTabRenderer(). In web mode the renderer
                    // call above has already created it.
                    var headerAdapter = this.tabHeaderAdapter
                    if (headerAdapter == null) {
                        headerAdapter = TabHeaderAdapter(option)
                        this.tabHeaderAdapter = headerAdapter
                    }
                    var anchor = this.tabWindowAnchor
                    if (anchor == null) {
                        anchor = TabWindowAnchor()
                        this.tabWindowAnchor = anchor
                    }
                    wiring = ChromeTabsWiring(renderer, contentRenderer, backgroundState, backgroundSource, screenshots, headerAdapter, anchor)
                    chromeTabsWiring = wiring
                }
                list.add(wiring)
                list.add(findInPageController())
                var capture = pageCaptureController
                if (capture == null) {
                    val findController = findInPageController()
                    val provider = ComponentProvider(this, 118, 0)
                    val observers = observerHub()
                    capture = PageCaptureController(findController, provider, observers)
                    pageCaptureController = capture
                }
                list.add(capture)
                var inputObserver = sheetInputObserver
                if (inputObserver == null) {
                    val visibility = sheetVisibilityState()
                    val toasts = toastPresenter()
                    // Two SheetToastBinders wrap the same cached ToastPresenter, with 1 and 0 as
                    // their second arguments.
                    val toastBinder = SheetToastBinder(toasts, 1)
                    val toasts1 = toastPresenter()
                    val toastBinder1 = SheetToastBinder(toasts1, 0)
                    val pullOption: IslandState
                    // Example: pullDisabled true gives SheetInputObserver an EMPTY pull slot, and
                    // this path never creates PullGestureExtension or FeedbackSender.
                    if (!pullDisabled) {
                        var pullExtension = this.pullGestureExtension
                        if (pullExtension == null) {
                            val eventHub = tabEventHub()
                            var sender = this.feedbackSender
                            if (sender == null) {
                                val startupState = app.startupState()
                                val observers = observerHub()
                                sender = FeedbackSender(startupState, observers)
                                this.feedbackSender = sender
                            }
                            val observers = observerHub()
                            val feedbackDialog = FeedbackDialog(eventHub, sender, observers)
                            pullExtension = PullGestureExtension(feedbackDialog)
                            this.pullGestureExtension = pullExtension
                        }
                        pullOption = IslandState(pullExtension)
                    } else {
                        pullOption = option
                    }
                    // menuUiState is shared with bottomSheetRegistry()'s main sheet descriptor.
                    var uiState = menuUiState
                    if (uiState == null) {
                        val uiMode = uiModeState()
                        uiState = MenuUiState(uiMode)
                        menuUiState = uiState
                    }
                    val stateBinder = MenuStateBinder(uiState)
                    val created = SheetInputObserver(visibility, toastBinder, toastBinder1, pullOption, stateBinder)
                    sheetInputObserver = created
                    inputObserver = created
                }
                list.add(inputObserver)
                var nightObserver = sheetNightModeObserver
                // Same field as createInstance(106); both paths create it with an EMPTY third
                // argument.
                if (nightObserver == null) {
                    val uiMode = uiModeState()
                    val observers = observerHub()
                    nightObserver = SheetNightModeObserver(uiMode, observers, option)
                    sheetNightModeObserver = nightObserver
                }
                list.add(nightObserver)
                var findToolbar = findToolbarPresenter
                if (findToolbar == null) {
                    // The result is dropped. The call makes sure the view container exists before
                    // the toolbar and bottom bar are fetched.
                    viewContainer()
                    val toolbar = topToolbarController()
                    // bottomBarController() registers its listeners on the swipe dismiss state and
                    // load tracker when first built.
                    val bottomBar = bottomBarController()
                    val findSettings = app.findInPageSettings()
                    var containerObserver = this.viewContainerObserver
                    // viewContainerObserver is shared with topToolbarController().
                    if (containerObserver == null) {
                        val container = viewContainer()
                        containerObserver = ViewContainerObserver(container)
                        this.viewContainerObserver = containerObserver
                    }
                    findToolbar = FindToolbarPresenter(toolbar, bottomBar, findSettings, containerObserver)
                    findToolbarPresenter = findToolbar
                }
                list.add(findToolbar)
                return list
            }
            82 -> {
                // Id 82, a new list each lookup: home button, navigation shortcuts when
                // contextMenus, bottom bar, link context menu when linkContextMenuEnabled, then
                // window chrome. Example: contextMenus true and linkContextMenuEnabled false gives
                // four entries.
                val list = ArrayList<Any>(5)
                var homeButton = homeButtonController
                if (homeButton == null) {
                    val homeSettings = app.homePageSettings()
                    val observers = observerHub()
                    // HomeButtonController's third argument is `option`, which this branch never
                    // replaces, so it is EMPTY.
                    homeButton = HomeButtonController(homeSettings, observers, option)
                    homeButtonController = homeButton
                }
                list.add(homeButton)
                if (contextMenus) {
                    var shortcuts = tabNavigationShortcuts
                    if (shortcuts == null) {
                        val hostActivity = this.activity
                        // TabNavigationShortcuts reaches ids 14 (tabEventHub()), 8
                        // (accessibilityState()), 13 (screenshotHelper()) and 21
                        // (fullscreenHelper()).
                        val provider = ComponentProvider(this, 14, 0)
                        val provider1 = ComponentProvider(this, 8, 0)
                        val provider2 = ComponentProvider(this, 13, 0)
                        val provider3 = ComponentProvider(this, 21, 0)
                        val created = TabNavigationShortcuts(hostActivity, provider, provider1, provider2, provider3)
                        tabNavigationShortcuts = created
                        shortcuts = created
                    }
                    list.add(shortcuts)
                }
                list.add(bottomBarController())
                if (linkContextMenuEnabled) {
                    list.add(linkContextMenu())
                }
                var chrome = windowChromeController
                if (chrome == null) {
                    val systemBars = systemBarsController()
                    var colorCache = themeColorCache
                    if (colorCache == null) {
                        colorCache = ThemeColorCache()
                        themeColorCache = colorCache
                    }
                    // ThemeAnimator is made for this controller only, and themeColorCache is
                    // created here and nowhere else in this class.
                    val animator = ThemeAnimator()
                    val animatorOption = IslandState(animator)
                    val callbackRegistry = callbacks()
                    val analytics = app.analyticsHub()
                    val created = WindowChromeController(systemBars, colorCache, animatorOption, callbackRegistry, analytics)
                    windowChromeController = created
                    chrome = created
                }
                list.add(chrome)
                return list
            }
            83 -> {
                // Id 83, the night option of the key bindings when the widget panel checks pass.
                var nightStyle = nightStyleController
                if (nightStyle == null) {
                    nightStyle = NightStyleController(activity)
                    nightStyleController = nightStyle
                }
                return nightStyle
            }
            // Id 84, the key bindings' lazy provider; a new HardwareKeyHandler per lookup.
            84 -> return HardwareKeyHandler(activity)
            85 -> {
                // Id 85, wired into the key bindings only when imageSaveEnabled.
                var saveHelper = imageSaveHelper
                if (saveHelper == null) {
                    saveHelper = ImageSaveHelper(activity)
                    imageSaveHelper = saveHelper
                }
                return saveHelper
            }
            86 -> {
                // Id 86, a new list each lookup with seven DelayedTasks at fixed positions; only
                // the first also gets 2000L. Example: ads off, systemBarsColoringEnabled on and
                // extraTaskEnabled off gives EMPTY, id 121, EMPTY, id 122, EMPTY, id 125, id 120.
                val list = ArrayList<Any>(7)
                val windowOption: IslandState
                // The delayed task for id 65 (WindowLayoutTracker) is real only when ads are
                // enabled and the feature check passes. An empty task is still added otherwise, so
                // the list always has seven entries.
                if (app.adsEnabled && isAdsFeatureAvailable()) {
                    val provider = ComponentProvider(this, 65, 0)
                    windowOption = IslandState(provider)
                } else {
                    windowOption = option
                }
                list.add(DelayedTask(windowOption, 2000L))
                val systemBarsOption: IslandState
                if (systemBarsColoringEnabled) {
                    val provider = ComponentProvider(this, 121, 0)
                    systemBarsOption = IslandState(provider)
                } else {
                    systemBarsOption = option
                }
                list.add(DelayedTask(systemBarsOption))
                // This task is always EMPTY because it comes before the extraTaskEnabled
                // assignment. The next task gets id 123 only when extraTaskEnabled is set.
                list.add(DelayedTask(option))
                val provider = ComponentProvider(this, 122, 0)
                val providerOption = IslandState(provider)
                list.add(DelayedTask(providerOption))
                if (extraTaskEnabled) {
                    val provider1 = ComponentProvider(this, 123, 0)
                    option = IslandState(provider1)
                }
                list.add(DelayedTask(option))
                val provider1 = ComponentProvider(this, 125, 0)
                val providerOption1 = IslandState(provider1)
                list.add(DelayedTask(providerOption1))
                val provider2 = ComponentProvider(this, 120, 0)
                val providerOption2 = IslandState(provider2)
                list.add(DelayedTask(providerOption2))
                return list
            }
            87 -> {
                // Ids 87..93 are the seven lazy menu items of id 59's ContextMenuActions, each
                // built fresh per lookup over the shared contextMenuHelper(). Id 87 gets lazy id
                // 107, a new CopyLinkAction.
                val observers = observerHub()
                val lazyProvider = ComponentLazyProvider(this, 107, 0)
                val menuHelper = contextMenuHelper()
                val menuState = contextMenuState()
                val fullscreen = fullscreenHelper()
                val linkHelper = FullscreenLinkHelper(activity, fullscreen)
                return CopyLinkMenuItem(activity, observers, lazyProvider, menuHelper, menuState, linkHelper)
            }
            88 -> {
                // Ids 88, 89, 92 and 93 all take id 108, the one cached ContextMenuShareAction.
                val provider = ComponentProvider(this, 108, 0)
                val menuHelper = contextMenuHelper()
                return MoveToBrowserMenuItem(activity, provider, menuHelper)
            }
            89 -> {
                val provider = ComponentProvider(this, 108, 0)
                val menuHelper = contextMenuHelper()
                return KeepTabMenuItem(activity, provider, menuHelper)
            }
            90 -> {
                val observers = observerHub()
                // Id 90 takes lazy id 109, a new CopyTextAction, and checks permissions through
                // app.permissionChecker().
                val lazyProvider = ComponentLazyProvider(this, 109, 0)
                val menuHelper = contextMenuHelper()
                val permissions = app.permissionChecker()
                val menuState = contextMenuState()
                return CopyTextMenuItem(activity, observers, lazyProvider, menuHelper, permissions, menuState)
            }
            91 -> {
                // Id 91 takes lazy id 110, a new OpenInBrowserAction.
                val lazyProvider = ComponentLazyProvider(this, 110, 0)
                val menuHelper = contextMenuHelper()
                return FindMenuItem(activity, lazyProvider, menuHelper)
            }
            92 -> {
                val provider = ComponentProvider(this, 108, 0)
                val menuHelper = contextMenuHelper()
                val permissions = app.permissionChecker()
                return PrintMenuItem(activity, provider, menuHelper, permissions)
            }
            93 -> {
                val provider = ComponentProvider(this, 108, 0)
                val menuHelper = contextMenuHelper()
                return NewTabMenuItem(activity, provider, menuHelper)
            }
            94 -> {
                // Ids 94..99 are the first six lazy slots of id 66's MenuActionsModel, and each
                // lookup returns a new adapter. Id 94 builds the external link action exactly as
                // id 68 does.
                val application = app.application
                val style = suggestStyle()
                val lazyProvider = ComponentLazyProvider(this, 2, 0)
                val lazyOption = IslandState(lazyProvider)
                val provider = ComponentProvider(this, 3, 0)
                val lazyProvider1 = ComponentLazyProvider(this, 4, 0)
                val linkAction = ExternalLinkAction(activity, lazyOption, provider, lazyProvider1)
                val linkSection = ExternalLinkSection(linkAction)
                return SuggestSectionAdapter(application, style, linkSection)
            }
            95 -> {
                val application = app.application
                val style = suggestStyle()
                val titleSource = tabTitleSource()
                val listSource = TabListSource(titleSource)
                return SuggestSectionAdapter(application, style, listSource)
            }
            96 -> {
                val style = suggestStyle()
                val loadingModel = tabLoadingModel()
                val uiMode = uiModeState()
                val shareSource = PageShareSource(activity, loadingModel, uiMode)
                // Unlike its neighbors, id 96 passes activity instead of app.application as the
                // adapter's first argument.
                return SuggestSectionAdapter(activity, style, shareSource)
            }
            97 -> {
                val application = app.application
                val style = suggestStyle()
                val titleSource = tabTitleSource()
                val shareFlow = shareFlowController()
                val shareTargets = ShareTargetSource(titleSource, shareFlow)
                return ShareSuggestAdapter(application, style, shareTargets)
            }
            98 -> {
                val application = app.application
                val style = suggestStyle()
                val navigationState = tabNavigationState()
                // The translate source matches id 68's translate row: the navigation state,
                // app.translateService() as an option, and 3.
                val translateService = app.translateService()
                val translateOption = IslandState(translateService)
                val translateSource = TabSourceAdapter(navigationState, translateOption, 3)
                return TranslateSuggestAdapter(application, style, translateSource)
            }
            99 -> {
                val application = app.application
                val style = suggestStyle()
                val gallerySource = galleryTabSource()
                // The trailing Byte argument selects a different SuggestSectionAdapter constructor
                // from the char argument used for id 101.
                return SuggestSectionAdapter(application, style, gallerySource, 0.toByte())
            }
            else -> {
                Unreachable.fail()
                return null
            }
        }
    }

    /**
     * Returned for id 20 and handed to many objects. bottomBarController() subscribes to this same
     * tracker through stateListeners and addListener.
     */
    fun tabLoadStateTracker(): TabLoadStateTracker {
        var tracker = tabLoadStateTracker
        if (tracker == null) {
            tracker = TabLoadStateTracker(activity, observerHub(), MergedTabConfig(5))
            tabLoadStateTracker = tracker
        }
        return tracker
    }

    fun findInPageController(): FindInPageController {
        val controller = findInPageController
        // Lazy ids 115, 116 and 117 build the gallery, ads and find item factories, and id 106 is
        // the cached sheet night mode observer.
        if (controller == null) {
            val activity = this.activity
            val screenshots = screenshotHelper()
            val fullscreen = fullscreenHelper()
            val uiMode = uiModeState()
            val sheets = bottomSheetRegistry()
            val lazyProvider = ComponentLazyProvider(this, 115, 0)
            val lazyProvider1 = ComponentLazyProvider(this, 116, 0)
            val lazyProvider2 = ComponentLazyProvider(this, 117, 0)
            val provider = ComponentProvider(this, 106, 0)
            val hostActivity = this.activity
            // permissionRegistry is shared with permissionRequester(), and the results panel and
            // the requester also share resizeTracker().
            var registry = this.permissionRegistry
            if (registry == null) {
                registry = PermissionRegistry()
                this.permissionRegistry = registry
            }
            val resize = resizeTracker()
            val resultsPanel = FindResultsPanel(hostActivity, registry, resize)
            // FindInPageController's second argument is always EMPTY.
            val empty = IslandState.EMPTY
            val created = FindInPageController(
                activity, empty, screenshots, fullscreen, uiMode, sheets, lazyProvider, lazyProvider1, lazyProvider2,
                provider, resultsPanel
            )
            findInPageController = created
            return created
        }
        return controller
    }

    /**
     * Callers include shareFlowController(), id 81's find toolbar and id 82. Because the
     * controller is cached, its three listeners are registered only once per component.
     */
    fun bottomBarController(): BottomBarController {
        var controller = bottomBarController
        if (controller == null) {
            val appearance = appearanceResources()
            var dismissState = swipeDismissState
            if (dismissState == null) {
                dismissState = SwipeDismissState()
                swipeDismissState = dismissState
            }
            val loadTracker = tabLoadStateTracker()
            // The controller's option field is always IslandState.EMPTY.
            controller = BottomBarController()
            controller.appearance = appearance
            controller.swipeState = dismissState
            controller.option = IslandState.EMPTY
            controller.loadTracker = loadTracker
            // The controller is subscribed three ways: a scroll listener on the swipe dismiss
            // state, a state listener on loadTracker.stateListeners, and a load listener through
            // addListener. All its fields are set before any listener registers.
            val scrollListener = BottomBarScrollListener(0)
            scrollListener.controller = controller
            DiChecks.verify()
            dismissState.addListener(scrollListener)
            val stateListener = BottomBarStateListener(0)
            stateListener.controller = controller
            DiChecks.verify()
            loadTracker.stateListeners.add(stateListener)
            val loadListener = BottomBarLoadListener(0)
            loadListener.controller = controller
            DiChecks.verify()
            loadTracker.addListener(loadListener)
            DiChecks.verify()
            bottomBarController = controller
        }
        return controller
    }

    fun tabModeController(): TabModeController {
        val activity = this.activity
        var controller = tabModeController
        if (controller == null) {
            // iconProvider holds one MergedIconProvider(26) shared with windowColorController().
            // It is checked three times here but created at most once.
            var icons = this.iconProvider
            if (icons == null) {
                icons = MergedIconProvider(26)
                this.iconProvider = icons
            }
            val orientationSource = ScreenOrientationSource(activity, icons)
            val list = ArrayList<Any>(3)
            // intentInfo() may be built here, in which case the launch report is sent during
            // tabModeController()'s first call.
            val info = intentInfo()
            val kind = TabModeKind.CUSTOM
            val customEntry = CustomModeEntry(kind)
            customEntry.intentInfo = info
            DiChecks.verify()
            list.add(customEntry)
            var icons1 = this.iconProvider
            if (icons1 == null) {
                icons1 = MergedIconProvider(26)
                this.iconProvider = icons1
            }
            val supplier = MergedSupplier(29)
            val empty = IslandState.EMPTY
            list.add(ThemedModeEntry(activity, icons1, supplier, empty))
            // The custom entry always comes first, then one themed entry. A second themed entry is
            // added unless secondaryThemeDisabled, giving two or three entries.
            if (!secondaryThemeDisabled) {
                var icons2 = this.iconProvider
                if (icons2 == null) {
                    icons2 = MergedIconProvider(26)
                    this.iconProvider = icons2
                }
                // The second themed entry takes app.videoAdsConfig() where the first takes a new
                // MergedSupplier(29). Both share the icon provider and the EMPTY option.
                val videoConfig = appComponent.videoAdsConfig()
                list.add(ThemedModeEntry(activity, icons2, videoConfig, empty))
            }
            val observers = observerHub()
            controller = TabModeController(orientationSource, list, observers)
            tabModeController = controller
        }
        return controller
    }

    /**
     * Built from screenshotHelper(), permissionDialogPresenter() and adsController(). Menu items
     * 87..93 and id 59's context menu extension all receive this one helper.
     */
    fun contextMenuHelper(): ContextMenuHelper {
        var helper = contextMenuHelper
        if (helper == null) {
            helper = ContextMenuHelper(activity, screenshotHelper(), permissionDialogPresenter(), adsController())
            contextMenuHelper = helper
        }
        return helper
    }

    fun downloadStarter(): DownloadStarter {
        var starter = downloadStarter
        if (starter == null) {
            // accessibilityState() builds tabLoadingModel(), which needs tabRootView() and
            // topToolbarController(), so the first download starter can pull in much of the view
            // graph.
            val accessibility = accessibilityState()
            val accessibilityOption = IslandState(accessibility)
            val gate = AccessibilityGate(accessibilityOption)
            val zoom = zoomHandler()
            starter = DownloadStarter(gate, zoom)
            downloadStarter = starter
        }
        return starter
    }

    fun contextMenuState(): ContextMenuState {
        var state = this.contextMenuState
        if (state == null) {
            state = ContextMenuState()
            this.contextMenuState = state
        }
        return state
    }

    fun attachmentPicker(): AttachmentPicker {
        val app = appComponent
        var picker = this.attachmentPicker
        if (picker == null) {
            val loadTracker = tabLoadStateTracker()
            val attachmentSettings = app.attachmentSettings()
            val observers = observerHub()
            val sourceResolver = AttachmentSourceResolver(loadTracker, attachmentSettings, observers)
            observerHub()
            val imagePicker = NativeImagePicker(activity, externalFileOpener(), zoomHandler())
            val history = app.navigationHistory()
            val observers1 = observerHub()
            picker = AttachmentPicker(sourceResolver, imagePicker, history, observers1)
            this.attachmentPicker = picker
        }
        return picker
    }

    fun nativeTabHost(): NativeTabHost {
        val activity = this.activity
        var host = nativeTabHost
        if (host == null) {
            var holder = this.activityBoundHolder
            if (holder == null) {
                // The same activity holder is later reused by TabLifecycleGlue in
                // activityExtensions.
                holder = ActivityBoundHolder(21, false)
                holder.value = activity
                DiChecks.verify()
                this.activityBoundHolder = holder
            }
            val wrapper = NativeTabWrapper()
            wrapper.holder = holder
            DiChecks.verify()
            val titleState = titleUrlState()
            val cache = nativeTabCache()
            val urlProvider = urlValueProvider()
            // The URL holder is a new ActivityBoundHolder carrying urlValueProvider(), and unlike
            // the activity holder it is kept only inside the host.
            val urlHolder = ActivityBoundHolder(18, false)
            urlHolder.value = urlProvider
            DiChecks.verify()
            var owner = pageOwnerAdapter
            if (owner == null) {
                val model = nativeTabModel()
                owner = PageOwnerAdapter()
                owner.model = model
                owner.tabs = model.tabs
                DiChecks.verify()
                pageOwnerAdapter = owner
            }
            // tabModeController() supplies the initial mode snapshot, so it, and through it
            // intentInfo(), exist before the host does.
            val modeController = tabModeController()
            val modeBinding = TabModeBinding()
            // The mode snapshot starts from the current mode's id and palette, with changing set
            // to false.
            val modeConfig = modeController.currentMode().config
            val modeId = modeConfig.id
            val palette = modeConfig.palette()
            val snapshot = ModeSnapshot()
            snapshot.id = modeId
            snapshot.palette = palette
            snapshot.changing = false
            DiChecks.verify()
            modeBinding.snapshot = StateFlows.create(snapshot)
            val modeListener = ModeChangeListener(0)
            modeListener.binding = modeBinding
            DiChecks.verify()
            val observers = modeController.observers
            observers.remove(modeListener)
            observers.add(modeListener)
            DiChecks.verify()
            val container = viewContainer()
            host = NativeTabHost()
            host.wrapper = wrapper
            host.titleState = titleState
            host.cache = cache
            host.urlHolder = urlHolder
            host.pageOwner = owner
            host.modeBinding = modeBinding
            host.viewContainer = container
            host.activity = activity
            host.origin = TabOrigins.DEFAULT
            // The icon resource is picked once from SheetTheme when the host is built. A later
            // theme change does not update the cached host.
            host.iconRes = if (SheetTheme.isDark()) 2131232336 else 2131232831
            // The initializer runs on the first read of host.lazyInit's value.
            // LazyThreadSafetyMode.NONE means no locking, so that value must be read from one
            // thread.
            val lazyInit = NativeTabLazyInit(0)
            lazyInit.host = host
            DiChecks.verify()
            host.lazyInit = lazy(LazyThreadSafetyMode.NONE, lazyInit)
            DiChecks.verify()
            nativeTabHost = host
        }
        return host
    }

    fun sheetDimensions(): SheetDimensions {
        var dimensions = sheetDimensions
        if (dimensions == null) {
            // windowLayoutManager() builds safeAreaProvider() and popupWindowHelper() on first
            // use.
            dimensions = SheetDimensions(tabEventHub(), windowLayoutManager())
            sheetDimensions = dimensions
        }
        return dimensions
    }

    fun nativeTabFactory(): NativeTabFactory {
        var factory = this.nativeTabFactory
        if (factory == null) {
            // lazyHost is lazy id 66, which builds a new menu model per lookup.
            val lazyProvider = ComponentLazyProvider(this, 66, 0)
            val authOption: IslandState
            // Unlike the web factory, the auth entry here (id 67, LoginAssistant) also requires
            // native mode.
            if (nativeTabMode && authSheetsEnabled) {
                val provider = ComponentProvider(this, 67, 0)
                authOption = IslandState(provider)
            } else {
                authOption = IslandState.EMPTY
            }
            factory = NativeTabFactory()
            factory.lazyHost = lazyProvider
            factory.authOption = authOption
            DiChecks.verify()
            this.nativeTabFactory = factory
        }
        return factory
    }

    fun sheetStrings(): SheetStrings {
        var strings = sheetStrings
        if (strings == null) {
            strings = SheetStrings(activity.resources)
            sheetStrings = strings
        }
        return strings
    }

    fun nativeTabModel(): NativeTabModel {
        val app = appComponent
        var model = nativeTabModel
        if (model == null) {
            val listeners = listenerRegistry()
            // tabThumbnailStore and viewSnapshotter are shared with webTabModel(); the first model
            // built creates them.
            var thumbnails = this.tabThumbnailStore
            if (thumbnails == null) {
                var snapshotter = this.viewSnapshotter
                if (snapshotter == null) {
                    val activity = this.activity
                    snapshotter = ViewSnapshotter(activity)
                    this.viewSnapshotter = snapshotter
                }
                thumbnails = TabThumbnailStore(snapshotter)
                this.tabThumbnailStore = thumbnails
            }
            val loadTracker = tabLoadStateTracker()
            val navigationState = tabNavigationState()
            // Id 47 is the shared TabIdGenerator.
            val provider = ComponentProvider(this, 47, 0)
            val permissions = app.permissionChecker()
            val factory = nativeTabFactory()
            val restoreStore = app.tabRestoreStore()
            val restoreOption = IslandState(restoreStore)
            val observers = observerHub()
            model = NativeTabModel()
            model.listenerRegistry = listeners
            model.thumbnails = thumbnails
            model.loadTracker = loadTracker
            model.navigationState = navigationState
            model.idProvider = provider
            model.permissions = permissions
            model.factory = factory
            model.restoreOption = restoreOption
            // The tab list starts empty. PageOwnerAdapter later takes this same tabs object, so
            // the model must exist before it.
            model.tabs = StateFlows.create(TabListState.EMPTY)
            model.bundle = FeatureBundle(20)
            // The model registers itself on observerHub() once, inside the null check.
            observers.register(model)
            DiChecks.verify()
            nativeTabModel = model
        }
        return model
    }

    fun viewContainer(): BrowserViewContainer {
        val container = viewContainer
        if (container == null) {
            val activity = this.activity
            val loadTracker = tabLoadStateTracker()
            val resize = resizeTracker()
            val hostActivity = this.activity
            val layout = ViewContainerLayout(hostActivity)
            var zoomState = pageZoomState
            // pageZoomState is created only here and passed wrapped as an option.
            if (zoomState == null) {
                zoomState = PageZoomState()
                pageZoomState = zoomState
            }
            val zoomOption = IslandState(zoomState)
            val observers = observerHub()
            // Id 25 resolves to dragController(), which calls viewContainer() directly; passing it
            // by id keeps the container from needing itself while it is built.
            val provider = ComponentProvider(this, 25, 0)
            // Two constructor slots receive EMPTY.
            val empty = IslandState.EMPTY
            val created = BrowserViewContainer(activity, loadTracker, resize, layout, empty, zoomOption, observers, provider, empty)
            viewContainer = created
            return created
        }
        return container
    }

    fun titleUrlState(): TitleUrlState {
        var state = this.titleUrlState
        if (state == null) {
            // Created with 8 and then given two StateFlows before caching. nativeTabHost() and, in
            // native mode, id 81's UI mode applier use this instance.
            state = TitleUrlState(8)
            state.title = StateFlows.create("")
            state.url = StateFlows.create("")
            DiChecks.verify()
            this.titleUrlState = state
        }
        return state
    }

    fun permissionDialogPresenter(): PermissionDialogPresenter {
        val app = appComponent
        val presenter = this.permissionDialogPresenter
        if (presenter == null) {
            val activity = this.activity
            val observers = observerHub()
            val notifier = app.permissionNotifier()
            val permissionSettings = app.permissionSettings()
            val requester = permissionRequester()
            // popupHost is shared with topToolbarController().
            var host = popupHost
            if (host == null) {
                host = PopupHost()
                popupHost = host
            }
            val created = PermissionDialogPresenter(activity, observers, notifier, permissionSettings, requester, host)
            this.permissionDialogPresenter = created
            return created
        }
        return presenter
    }

    fun nativeTabCache(): NativeTabCache {
        var cache = this.nativeTabCache
        if (cache == null) {
            // tabStyleSupplier is the MergedSupplier(26) shared with webTabRenderer().
            var style = this.tabStyleSupplier
            if (style == null) {
                style = MergedSupplier(26)
                this.tabStyleSupplier = style
            }
            val activity = this.activity
            cache = NativeTabCache()
            cache.style = style
            cache.activity = activity
            val snapshots = StateFlows.create(TabSnapshots.EMPTY)
            cache.snapshots = snapshots
            // The observer's source is the same flow stored in cache.snapshots, which starts at
            // TabSnapshots.EMPTY.
            val snapshotObserver = TabCacheObserver(1)
            snapshotObserver.source = snapshots
            DiChecks.verify()
            cache.snapshotObserver = snapshotObserver
            // LinkedHashMap keeps insertion order when its entries are iterated.
            cache.entries = LinkedHashMap<Any, Any>()
            DiChecks.verify()
            this.nativeTabCache = cache
        }
        return cache
    }

    fun permissionRequester(): PermissionRequester {
        var requester = permissionRequester
        if (requester == null) {
            val activity = this.activity
            // permissionRegistry is shared with findInPageController()'s results panel.
            var registry = this.permissionRegistry
            if (registry == null) {
                registry = PermissionRegistry()
                this.permissionRegistry = registry
            }
            val resize = resizeTracker()
            requester = PermissionRequester(activity, registry, resize)
            permissionRequester = requester
        }
        return requester
    }

    fun qrScanLauncher(): QrScanLauncher {
        var launcher = qrScanLauncher
        if (launcher == null) {
            // Returned directly to activityExtensions() and wrapped as an option in
            // externalHandlerDispatcher().
            launcher = QrScanLauncher(
                MergedScreenBinder(activity, externalFileOpener(), 9),
                tabViewRegistry(),
                appComponent.navigationEvents()
            )
            qrScanLauncher = launcher
        }
        return launcher
    }

    fun passportIntentRouter(): PassportIntentRouter {
        val app = appComponent
        var router = this.passportIntentRouter
        if (router == null) {
            // Built from app-bound 9, passportResultLauncherRegistry() and lazy id 44. Id 64's
            // list and passportDialogHelper() share this router.
            router = PassportIntentRouter(
                app.passportLauncher(),
                ComponentProvider(app, 9, 1),
                passportResultLauncherRegistry(),
                ComponentLazyProvider(this, 44, 0)
            )
            this.passportIntentRouter = router
        }
        return router
    }

    fun commandBus(): BrowserCommandBus {
        val app = appComponent
        val bus = this.commandBus
        if (bus == null) {
            // Exactly one interceptor, using HeaderPolicy.DEFAULT. The second list passed to the
            // bus is empty.
            val list = ArrayList<Any>(1)
            val headersInterceptor = ClientHeadersInterceptor(0)
            val policy = HeaderPolicy.DEFAULT
            // The headers come from a StateFlow created around a FixedValue of
            // HeaderPolicy.DEFAULT.
            val headersValue = StateFlows.create(FixedValue(policy))
            headersInterceptor.headers = ValueHolder(headersValue)
            DiChecks.verify()
            list.add(headersInterceptor)
            val list1 = ArrayList<Any>(0)
            // callbacks() is read twice and returns the same registry for CommandAnalytics and the
            // bus.
            val callbackRegistry = callbacks()
            val analytics = app.analyticsHub()
            val commandAnalytics = CommandAnalytics(callbackRegistry, analytics)
            val callbackRegistry1 = callbacks()
            val analytics1 = app.analyticsHub()
            val assistantConfig = app.assistantConfigSource()
            val observers = observerHub()
            // AssistantBridge and, when the assistant is on, activityExtensions() receive this
            // bus.
            val created = BrowserCommandBus(list, list1, commandAnalytics, callbackRegistry1, analytics1, assistantConfig, observers)
            this.commandBus = created
            return created
        }
        return bus
    }

    fun passportDialogHelper(): PassportDialogHelper {
        val app = appComponent
        val helper = this.passportDialogHelper
        if (helper == null) {
            // App-bound 31, 30 and 34 resolve on appComponent. Id 5 and activityExtensions()
            // return this cached helper, and ContextMenuActions holds id 5.
            val created = PassportDialogHelper(
                ComponentProvider(app, 31, 1), ComponentProvider(app, 30, 1), app.translateLanguages(),
                passportIntentRouter(), MergedPassportOption(ComponentProvider(app, 34, 1), IslandState.EMPTY, 25),
                app.startupState(), observerHub()
            )
            this.passportDialogHelper = created
            return created
        }
        return helper
    }

    fun urlValueProvider(): ValueProvider {
        var provider = this.urlValueProvider
        if (provider == null) {
            // intentInfo() runs now, not when the lazy URL is read, so asking for the URL provider
            // can trigger the launch report. The URL itself comes from MergedLazyInit(7) on first
            // read, without locking.
            val info = intentInfo()
            provider = ValueProvider()
            val lazyInit = MergedLazyInit(7)
            lazyInit.source = info
            DiChecks.verify()
            provider.lazyUrl = lazy(LazyThreadSafetyMode.NONE, lazyInit)
            DiChecks.verify()
            this.urlValueProvider = provider
        }
        return provider
    }

    fun sheetStackState(): SheetStackState {
        var state = this.sheetStackState
        if (state == null) {
            state = SheetStackState()
            this.sheetStackState = state
        }
        return state
    }

    fun webViewTabHost(): WebViewTabHost {
        var host = this.webViewTabHost
        if (host == null) {
            // WebViewPrefsBinder is created for this host only, over the app prefs store and
            // observerHub(). rootLayoutHost() builds viewContainer() first.
            host = WebViewTabHost(activity, rootLayoutHost(), WebViewPrefsBinder(appComponent.prefsStore(), observerHub()))
            this.webViewTabHost = host
        }
        return host
    }

    fun bottomSheetRegistry(): BottomSheetRegistry {
        val activity = this.activity
        val app = appComponent
        val registry = this.bottomSheetRegistry
        if (registry == null) {
            val activity1 = this.activity
            // The main, share and link factories are each cached, and so is the registry, so the
            // descriptors wrapping them are built once.
            var mainFactory = mainSheetFactory
            if (mainFactory == null) {
                val notifier = pageStateNotifier()
                val badges = badgeIconLoader()
                var rows = menuRowFactory
                if (rows == null) {
                    val uiMode = uiModeState()
                    val icons = MergedIconProvider(27)
                    rows = MenuRowFactory(activity, uiMode, icons)
                    menuRowFactory = rows
                }
                val startupState = app.startupState()
                val overlay = authOverlay()
                val dispatcher = overlayDispatcher()
                // Each sheet factory receives its own new MergedSupplier(23) wrapped as an option.
                val supplier = MergedSupplier(23)
                val supplierOption = IslandState(supplier)
                val haptics = hapticFeedbackHelper()
                val visibility = sheetVisibilityState()
                mainFactory = MainSheetFactory(activity1, notifier, badges, rows, startupState, overlay, dispatcher, supplierOption, haptics, visibility)
                mainSheetFactory = mainFactory
            }
            val mainOption = IslandState(mainFactory)
            var uiState = menuUiState
            if (uiState == null) {
                val uiMode = uiModeState()
                uiState = MenuUiState(uiMode)
                menuUiState = uiState
            }
            val badges = badgeIconLoader()
            var rows = menuRowFactory
            if (rows == null) {
                val uiMode = uiModeState()
                val icons = MergedIconProvider(27)
                rows = MenuRowFactory(activity, uiMode, icons)
                menuRowFactory = rows
            }
            // When native auth is unavailable, each authOverlay() call returns a new no-op
            // overlay, so each sheet descriptor here gets its own instance.
            val overlay = authOverlay()
            val mainSheet = SheetDescriptor(mainOption, uiState, badges, rows, overlay)
            val activity2 = this.activity
            var shareFactory = shareSheetFactory
            if (shareFactory == null) {
                val notifier = pageStateNotifier()
                val badges1 = badgeIconLoader()
                val sheetIcons = sheetIconFactory()
                val supplier = MergedSupplier(23)
                val supplierOption = IslandState(supplier)
                val overlay1 = authOverlay()
                val haptics = hapticFeedbackHelper()
                val visibility = sheetVisibilityState()
                shareFactory = ShareSheetFactory(activity2, notifier, badges1, sheetIcons, supplierOption, overlay1, haptics, visibility)
                shareSheetFactory = shareFactory
            }
            val shareOption = IslandState(shareFactory)
            val toasts = toastPresenter()
            val badges1 = badgeIconLoader()
            val sheetIcons = sheetIconFactory()
            val overlay1 = authOverlay()
            val shareSheet = SheetDescriptor(shareOption, toasts, badges1, sheetIcons, overlay1, 1)
            val activity3 = this.activity
            var linkFactory = linkSheetFactory
            if (linkFactory == null) {
                val notifier = pageStateNotifier()
                val badges2 = badgeIconLoader()
                val sheetIcons1 = sheetIconFactory()
                val supplier = MergedSupplier(23)
                val supplierOption = IslandState(supplier)
                val overlay2 = authOverlay()
                val haptics = hapticFeedbackHelper()
                val visibility = sheetVisibilityState()
                linkFactory = LinkSheetFactory(activity3, notifier, badges2, sheetIcons1, supplierOption, overlay2, haptics, visibility)
                linkSheetFactory = linkFactory
            }
            val linkOption = IslandState(linkFactory)
            val toasts1 = toastPresenter()
            val badges2 = badgeIconLoader()
            val sheetIcons1 = sheetIconFactory()
            val overlay2 = authOverlay()
            val linkSheet = SheetDescriptor(linkOption, toasts1, badges2, sheetIcons1, overlay2, 0)
            val activity4 = this.activity
            val dimensions = sheetDimensions()
            val strings = sheetStrings()
            val eventHub = tabEventHub()
            val titleSource = tabTitleSource()
            var notificationHelper = notificationUiHelper
            // notificationUiHelper is shared with externalLinkHandler(); it is built over
            // safeAreaProvider().state.
            if (notificationHelper == null) {
                val safeArea = safeAreaProvider().state
                notificationHelper = NotificationUiHelper(safeArea)
                notificationUiHelper = notificationHelper
            }
            // Each info sheet gets its own MergedBackgroundSource(13, ...), all around the one
            // shared NotificationUiHelper.
            val backgroundSource = MergedBackgroundSource(13, notificationHelper)
            val imageSheet = ImageSheetFactory(activity4, dimensions, strings, eventHub, titleSource, backgroundSource)
            val activity5 = this.activity
            val dimensions1 = sheetDimensions()
            val strings1 = sheetStrings()
            val eventHub1 = tabEventHub()
            val titleSource1 = tabTitleSource()
            var notificationHelper1 = notificationUiHelper
            if (notificationHelper1 == null) {
                val safeArea = safeAreaProvider().state
                notificationHelper1 = NotificationUiHelper(safeArea)
                notificationUiHelper = notificationHelper1
            }
            val backgroundSource1 = MergedBackgroundSource(13, notificationHelper1)
            val pageSheet = PageSheetFactory(activity5, dimensions1, strings1, eventHub1, titleSource1, backgroundSource1)
            val activity6 = this.activity
            val dimensions2 = sheetDimensions()
            val strings2 = sheetStrings()
            val eventHub2 = tabEventHub()
            val titleSource2 = tabTitleSource()
            val observers = observerHub()
            // The password sheet takes observerHub() where the image, page and certificate sheets
            // take a background source.
            val passwordSheet = PasswordSheetFactory(activity6, dimensions2, strings2, eventHub2, titleSource2, observers)
            val activity7 = this.activity
            val dimensions3 = sheetDimensions()
            val strings3 = sheetStrings()
            val eventHub3 = tabEventHub()
            val titleSource3 = tabTitleSource()
            var notificationHelper2 = notificationUiHelper
            if (notificationHelper2 == null) {
                val safeArea = safeAreaProvider().state
                notificationHelper2 = NotificationUiHelper(safeArea)
                notificationUiHelper = notificationHelper2
            }
            val backgroundSource2 = MergedBackgroundSource(13, notificationHelper2)
            val certificateSheet = CertificateSheetFactory(activity7, dimensions3, strings3, eventHub3, titleSource3, backgroundSource2)
            val authSheets = this.authSheetsEnabled
            val empty = IslandState.EMPTY
            val authOption: IslandState
            // This condition reduces to authSheetsEnabled. isNativeAuthAvailable only chooses
            // between the native and the web auth factory below. With auth sheets off, the
            // registry's auth slot is EMPTY.
            if (authSheets && isNativeAuthAvailable() || authSheets && !isNativeAuthAvailable()) {
                val authFactory: AuthSheetFactory
                if (authSheets && isNativeAuthAvailable()) {
                    var nativeFactory = nativeAuthSheetFactory
                    if (nativeFactory == null) {
                        val activity8 = this.activity
                        val startupState = app.startupState()
                        val eventHub4 = tabEventHub()
                        val colors = chromeColors()
                        var strings4 = authSheetStrings
                        // AuthSheetStrings is shared by the native and web factories.
                        if (strings4 == null) {
                            val resources = activity.resources
                            strings4 = AuthSheetStrings(resources)
                            authSheetStrings = strings4
                        }
                        val created = NativeAuthSheetFactory(activity8, startupState, eventHub4, colors, strings4)
                        nativeAuthSheetFactory = created
                        nativeFactory = created
                    }
                    authFactory = nativeFactory
                } else {
                    var webFactory = webAuthSheetFactory
                    if (webFactory == null) {
                        val activity8 = this.activity
                        val startupState = app.startupState()
                        val eventHub4 = tabEventHub()
                        val colors = chromeColors()
                        var strings4 = authSheetStrings
                        if (strings4 == null) {
                            val resources = activity.resources
                            strings4 = AuthSheetStrings(resources)
                            authSheetStrings = strings4
                        }
                        val created = WebAuthSheetFactory(activity8, startupState, eventHub4, colors, strings4)
                        webAuthSheetFactory = created
                        webFactory = created
                    }
                    authFactory = webFactory
                }
                authOption = IslandState(authFactory)
            } else {
                authOption = empty
            }
            // Slot order: EMPTY, main, share, link, image, page, password, certificate, auth.
            val created = BottomSheetRegistry(
                empty, mainSheet, shareSheet, linkSheet, imageSheet, pageSheet, passwordSheet, certificateSheet, authOption
            )
            this.bottomSheetRegistry = created
            return created
        }
        return registry
    }

    /**
     * Builds the intent info once. The first build also reports the launch: an event describing
     * the custom-tabs extras, the warmup parameters, and a warmup-state histogram. Every caller of
     * intentInfo() can trigger that report on first use. Callers include tabModeController, the
     * menus, and windowColorController, which topToolbarController calls.
     */
    fun intentInfo(): CustomTabIntentInfo {
        var info = intentInfo
        if (info == null) {
            val hostActivity: Activity = activity
            // uiModeState() is stored on the info. warmupInfo() may already be cached by
            // startupReporter() or the launch timing observer.
            val uiMode = uiModeState()
            // Warmup facts are computed here, before the report below needs them.
            val warmup = warmupInfo()
            info = CustomTabIntentInfo(0)
            info.activity = hostActivity
            info.uiModeState = uiMode
            val intent = hostActivity.intent
            val extras = ValueWrapper(intent)
            info.extras = extras
            val map = HashMap<String, String>()
            // Presence is checked through the extras wrapper, and the value is then read from the
            // intent itself. Extras come from the calling app and reading them can throw, so any
            // RuntimeException falls back to -1 here and to null for the menu items below.
            val hasToolbarColor = extras.hasExtra("android.support.customtabs.extra.TOOLBAR_COLOR")
            var actionButton = "not specified"
            val toolbarColor: String
            if (!hasToolbarColor) {
                toolbarColor = "not specified"
            } else {
                var intExtra: Int
                if (intent != null) {
                    try {
                        intExtra = intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", -1)
                    } catch (e: RuntimeException) {
                        intExtra = -1
                    }
                } else {
                    intExtra = -1
                }
                // Only the presence test chose this branch, so an unreadable color still records
                // "#" followed by ColorFormat.appendHex's rendering of -1 instead of "not
                // specified".
                toolbarColor = ColorFormat.appendHex(intExtra, StringBuilder("#"))
            }
            map.put("toolbar color", toolbarColor)
            // A throwing read leaves menuItems null, recorded as "not specified" just like an
            // absent extra.
            var menuItems: ArrayList<Parcelable>? = null
            if (intent != null) {
                try {
                    menuItems = intent.getParcelableArrayListExtra<Parcelable>("android.support.customtabs.extra.MENU_ITEMS")
                } catch (e: RuntimeException) {
                }
            }
            val menuTitles: String
            if (menuItems == null) {
                menuTitles = "not specified"
            } else {
                // Each menu item is read as a Bundle, and an absent title is recorded as "not
                // specified". The result is a JSON array string such as ["Share","not specified"].
                val size = menuItems.size
                val titles = ArrayList<String?>(size)
                val count = menuItems.size
                var i = 0
                while (i < count) {
                    val item = menuItems.get(i)
                    i++
                    titles.add(
                        (item as Bundle)
                            .getString("android.support.customtabs.customaction.MENU_ITEM_TITLE", "not specified")
                    )
                }
                menuTitles = JSONArray(titles).toString()
            }
            map.put("menu items", menuTitles)
            // With no action-button bundle, "action button" stays "not specified". With one, it
            // becomes a JSON object whose fields default to id "-1", icon "none", and "not
            // specified" for description, pendingIntent and tint.
            val bundle = extras.getExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE") as Bundle?
            if (bundle != null) {
                val buttonMap = HashMap<String, String>()
                // Example: a bundle without an ID records "-1".
                buttonMap.put("id", Integer.toString(bundle.getInt("android.support.customtabs.customaction.ID", -1)))
                // Only whether a Bitmap or PendingIntent is present is recorded, never its
                // content.
                buttonMap.put(
                    "icon",
                    if (BundleCompat2.getTyped(bundle, Bitmap::class.java, "android.support.customtabs.customaction.ICON") != null) "bitmap"
                    else "none"
                )
                buttonMap.put(
                    "description",
                    bundle.getString("android.support.customtabs.customaction.DESCRIPTION", "not specified")
                )
                buttonMap.put(
                    "pendingIntent",
                    if (BundleCompat2.getTyped(bundle, PendingIntent::class.java, "android.support.customtabs.customaction.PENDING_INTENT")
                        != null) "pendingIntent" else "not specified"
                )
                // The tint flag is read from the intent extras, not from the action button bundle.
                if (extras.hasExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON")) {
                    buttonMap.put("tint", java.lang.Boolean.toString(extras.getBooleanExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON")))
                } else {
                    buttonMap.put("tint", "not specified")
                }
                actionButton = JSONObject(buttonMap as Map<*, *>).toString()
            }
            map.put("action button", actionButton)
            map.put(
                "close button",
                if (extras.hasExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON")) "custom icon" else "default icon"
            )
            map.put("all extras", IntentDumper.describe(intent))
            // Both reports go through the reporter named "main": first the opened event with this
            // map, then the launch parameters from the warmup info.
            Metrica.reporter("main").reportEvent("custom tab opened", map)
            Metrica.reporter("main").reportParams("custom tab launch", warmup.toReport())
            // The bound 4 matches the four WarmupState values that warmupInfo can assign.
            Histograms.recordEnum((warmup.warmupState as WarmupState).histogramValue, 4, "ABRO.CustomTab.WarmupStateOnLaunch")
            DiChecks.verify()
            // The field is assigned only after the reports. If anything above throws, the field
            // stays null and the next call builds and reports again.
            intentInfo = info
        }
        return info
    }

    fun sheetVisibilityState(): SheetVisibilityState {
        var state = this.sheetVisibilityState
        if (state == null) {
            state = SheetVisibilityState()
            this.sheetVisibilityState = state
        }
        return state
    }

    fun contentController(): CustomTabContentController {
        val app = appComponent
        var controller = contentController
        if (controller == null) {
            val module = CompositeModule(0)
            // CompositeModule(0) gets this component and app; the controller holds it as module.
            module.component = this
            module.appComponent = app
            // tabRootView() is built first, so the root view exists before the controller.
            val rootView = tabRootView()
            val prefs = app.prefsStore()
            val observers = observerHub()
            val startupState = app.startupState()
            val prefsTracker = NavigationPrefsTracker(prefs, observers, startupState)
            val prefs1 = app.prefsStore()
            // The result is dropped. The call only builds the ads event sink, and its scheduler
            // when enabled, before the controller.
            adsEventSinkOption()
            val clients = tabClientRegistry()
            controller = CustomTabContentController()
            controller.module = module
            controller.rootView = rootView
            controller.prefsTracker = prefsTracker
            controller.prefs = prefs1
            controller.clients = clients
            val lazyInit = ContentLazyInit(1)
            lazyInit.controller = controller
            DiChecks.verify()
            // lazyContent runs ContentLazyInit(1) on the first read of its value, without locking.
            // Id 17 returns this controller, and pageViewGroupController() and MediaSessionBridge
            // hold id 17.
            controller.lazyContent = lazy(LazyThreadSafetyMode.NONE, lazyInit)
            DiChecks.verify()
            contentController = controller
        }
        return controller
    }

    /**
     * downloads() and id 26 return this controller, and externalAppDispatcher() holds id 26.
     */
    fun downloadController(): DownloadController {
        val app = appComponent
        val controller = this.downloadController
        if (controller == null) {
            val intentHandler = externalIntentHandler()
            var tracker = this.downloadTracker
            if (tracker == null) {
                val navigationEvents = app.navigationEvents()
                val observers = observerHub()
                tracker = DownloadTracker(navigationEvents, observers)
                this.downloadTracker = tracker
            }
            // The controller receives the instance now in downloadTracker, which is the same one
            // the dialog controller gets.
            val trackerForController = tracker
            var dialogs = this.downloadDialogController
            if (dialogs == null) {
                val activity = this.activity
                if (tracker == null) {
                    val navigationEvents = app.navigationEvents()
                    val observers = observerHub()
                    tracker = DownloadTracker(navigationEvents, observers)
                    this.downloadTracker = tracker
                }
                val navigationEvents = app.navigationEvents()
                dialogs = DownloadDialogController(activity, tracker, navigationEvents)
                this.downloadDialogController = dialogs
            }
            val navigationEvents = app.navigationEvents()
            // The activity delegate is cached. Here it is wrapped as an option, while ids 57 and
            // 64 add it directly.
            val delegate = downloadActivityDelegate()
            val delegateOption = IslandState(delegate)
            val saveSettings = app.saveSettings()
            // Id 41 resolves to downloadStarter().
            val provider = ComponentProvider(this, 41, 0)
            val requester = permissionRequester()
            val tabConfig = MergedTabConfig(10)
            val created = DownloadController(
                intentHandler, trackerForController, dialogs, navigationEvents, delegateOption, saveSettings, provider,
                requester, tabConfig
            )
            this.downloadController = created
            return created
        }
        return controller
    }

    fun tabContentSwitcher(): TabContentSwitcher {
        var switcher = this.tabContentSwitcher
        if (switcher == null) {
            val loadingModel = tabLoadingModel()
            val trackerConfig = MergedTrackerConfig(20)
            // Lazy ids 126 and 127 build a CustomTabContentView and a ViewContainerMetrics; id 126
            // itself calls this accessor.
            val lazyProvider = ComponentLazyProvider(this, 126, 0)
            val listeners = listenerRegistry()
            val lazyProvider1 = ComponentLazyProvider(this, 127, 0)
            switcher = TabContentSwitcher()
            switcher.listeners = ObserverList()
            val switchCallback = ContentSwitchCallback()
            switchCallback.switcher = switcher
            DiChecks.verify()
            switcher.switchCallback = switchCallback
            // A separate argument-less TabGestureController whose target is the switcher;
            // rootLayoutMeasurer() makes another aimed at the root host.
            val gestureBinder = TabGestureController()
            gestureBinder.target = switcher
            DiChecks.verify()
            switcher.gestureBinder = gestureBinder
            switcher.loadingModel = loadingModel
            switcher.trackerConfig = trackerConfig
            switcher.lazyFirst = lazyProvider
            switcher.lazySecond = lazyProvider1
            switcher.listenerRegistry = listeners
            DiChecks.verify()
            this.tabContentSwitcher = switcher
        }
        return switcher
    }

    fun downloadActivityDelegate(): DownloadActivityDelegate {
        val app = appComponent
        val delegate = this.downloadActivityDelegate
        if (delegate == null) {
            // Takes id 63 (tabViewRegistry()), app-bound 9, 24 and 10, the passport launcher and
            // open-URL handler, and a registry from passportResultLauncherRegistry(). Ids 57 and
            // 64 and downloadController() all use this cached delegate.
            val created = DownloadActivityDelegate(
                activity, ComponentProvider(this, 63, 0), ComponentProvider(app, 9, 1),
                ComponentProvider(app, 24, 1), app.passportLauncher(), passportResultLauncherRegistry(),
                ComponentProvider(app, 10, 1), app.passportOpenUrlHandler()
            )
            this.downloadActivityDelegate = created
            return created
        }
        return delegate
    }

    /**
     * Computes the launch warmup facts once and caches them. All ages are milliseconds on the
     * elapsedRealtime clock, measured back from the launch moment derived below. Each age stays
     * null when its event is absent or happened after that moment.
     */
    fun warmupInfo(): WarmupInfo {
        var warmup = this.warmupInfo
        if (warmup == null) {
            val hostActivity: Activity = activity
            val sessionPackages = appComponent.sessionPackages()
            val warmupRegistry = appComponent.warmupRegistry()
            val startupState = appComponent.startupState()
            warmup = WarmupInfo()
            val intent = hostActivity.intent
            // elapsedRealtime is read once, and every comparison and age below uses this value
            // after the entry adjustment.
            var elapsedRealtime = SystemClock.elapsedRealtime()
            var enterTime: Long
            // An absent extra and a read error both give 0, which the check below treats as "no
            // entry time".
            if (intent != null) {
                try {
                    enterTime = intent.getLongExtra("com.yandex.browser.enter_time", 0L)
                } catch (e: RuntimeException) {
                    enterTime = 0L
                }
            } else {
                enterTime = 0L
            }
            // enter_time is read as an uptimeMillis stamp. When it is present, the launch moment
            // on the elapsedRealtime clock is recovered by subtracting the time since entry.
            // Example: uptime now 10_000 and enter_time 9_400 give 600, so an elapsedRealtime of
            // 50_000 becomes 49_400. A zero, absent or unreadable extra leaves the current time.
            if (enterTime > 0L) {
                elapsedRealtime -= SystemClock.uptimeMillis() - enterTime
            }
            var nativeReady = false
            val noAge: Long? = null
            val token: SessionToken?
            if (intent != null) {
                // A throwing hasExtra leaves hasSession false, so no token is taken.
                var hasSession = false
                try {
                    hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION")
                } catch (e: RuntimeException) {
                }
                val sessionIntent: Intent?
                if (hasSession) {
                    sessionIntent = intent
                } else {
                    sessionIntent = null
                }
                if (sessionIntent != null) {
                    token = SessionToken.fromIntent(sessionIntent)
                } else {
                    token = null
                }
            } else {
                token = null
            }
            var referrer: String? = null
            // A session token wins. The package registered for it in sessionPackages becomes the
            // referrer, and the referrer extra is consulted only when that lookup gives nothing.
            if (token != null) {
                referrer = sessionPackages.packages.get(token) as String?
            }
            if (referrer == null) {
                var stringExtra: String?
                if (intent != null) {
                    try {
                        stringExtra = intent.getStringExtra("com.yandex.browser.customtab.CUSTOM_TAB_REFERER_EXTRA")
                    } catch (e: RuntimeException) {
                        stringExtra = null
                    }
                } else {
                    stringExtra = null
                }
                var uri: Uri?
                if (stringExtra != null) {
                    uri = Uri.parse(stringExtra)
                } else {
                    uri = null
                }
                if (uri != null) {
                    if (uri.scheme != "android-app") {
                        uri = null
                    }
                    if (uri != null) {
                        referrer = uri.host
                    } else {
                        referrer = null
                    }
                } else {
                    referrer = null
                }
            }
            warmup.referrer = referrer
            // Example: launch at 49_400 with native ready at 40_000 gives nativeReadyAge 9_400;
            // ready at 49_500 counts as not ready.
            val nativeReadyTime = startupState.nativeReadyTime
            var nativeReadyAt: Long? = nativeReadyTime
            // Native readiness counts only if it happened no later than the launch moment. A ready
            // time after launch is treated as not ready, so nativeReadyAge is never negative.
            if (!startupState.isNativeReady() || nativeReadyTime > elapsedRealtime) {
                nativeReadyAt = null
            }
            if (nativeReadyAt != null) {
                nativeReady = true
            }
            warmup.nativeReady = nativeReady
            var warmupAt: Long? = null
            if (referrer != null) {
                // Warmups are keyed by referrer package, so with no referrer warmupAt stays null.
                warmupAt = warmupRegistry.warmups.get(referrer) as Long?
            }
            // A warmup recorded after the launch moment is ignored. Example: with launch at
            // 49_400, a warmup at 45_000 gives warmupAge 4_400, and a warmup at 50_000 is dropped.
            if (warmupAt != null && warmupAt > elapsedRealtime) {
                warmupAt = null
            }
            // Four outcomes come from two facts, whether a warmup was seen and whether native code
            // was ready. intentInfo records them in a histogram with bound 4.
            warmup.warmupState = if (warmupAt != null && nativeReady) WarmupState.WARMUP_NATIVE_READY
                else if (warmupAt != null) WarmupState.WARMUP_NATIVE_NOT_READY
                else if (nativeReady) WarmupState.NATIVE_READY_WITHOUT_WARMUP else WarmupState.NO_WARMUP
            warmup.warmupAge = if (warmupAt != null) elapsedRealtime - warmupAt else null
            var mayLaunch: MayLaunchRecord? = null
            if (token != null) {
                // mayLaunch records are keyed by session token, so an intent without a session has
                // none.
                mayLaunch = warmupRegistry.mayLaunchRecords.get(token) as MayLaunchRecord?
            }
            // Same rule as for warmups: a mayLaunch record newer than the launch moment is
            // discarded, which makes urlMatch NONE.
            if (mayLaunch != null && mayLaunch.timestamp() > elapsedRealtime) {
                mayLaunch = null
            }
            val urlMatch: UrlMatch
            if (mayLaunch != null) {
                val data: Uri?
                if (intent != null) {
                    data = intent.data
                } else {
                    data = null
                }
                val mayLaunchUrl = mayLaunch.url()
                // When a record exists but the intent has no data or the record has no URL, the
                // result is OTHER_URL, not NONE.
                if (data != null && mayLaunchUrl != null) {
                    val uri = Uri.parse(mayLaunchUrl)
                    urlMatch = if (data.equals(uri)) UrlMatch.SAME_URL
                        else if (data.scheme.equals(uri.scheme, ignoreCase = true)
                            && data.host.equals(uri.host, ignoreCase = true)
                            && UriPorts.effectivePort(data) == UriPorts.effectivePort(uri)
                        ) UrlMatch.SAME_ORIGIN else UrlMatch.OTHER_URL
                } else {
                    urlMatch = UrlMatch.OTHER_URL
                }
            } else {
                urlMatch = UrlMatch.NONE
            }
            warmup.urlMatch = urlMatch
            // Example: a record at 48_000 with launch at 49_400 gives mayLaunchAge 1_400.
            warmup.mayLaunchAge = if (mayLaunch != null) elapsedRealtime - mayLaunch.timestamp() else null
            // noAge is always null, so this is null whenever native readiness was not counted
            // above.
            warmup.nativeReadyAge = if (nativeReadyAt != null) elapsedRealtime - nativeReadyAt else noAge
            DiChecks.verify()
            this.warmupInfo = warmup
        }
        return warmup
    }

    fun resizeTracker(): ResizeTracker {
        var tracker = resizeTracker
        if (tracker == null) {
            tracker = ResizeTracker()
            resizeTracker = tracker
        }
        return tracker
    }

    fun webTabFactory(): WebTabFactory {
        var factory = this.webTabFactory
        if (factory == null) {
            // Lazy id 68 builds a new CustomTabMenu per lookup. Example: authSheetsEnabled true
            // puts id 69, the cached AuthSuggestionsController, in the auth slot.
            val lazyProvider = ComponentLazyProvider(this, 68, 0)
            // The auth entry (id 69, AuthSuggestionsController) depends only on authSheetsEnabled.
            val authOption: IslandState
            if (authSheetsEnabled) {
                val provider = ComponentProvider(this, 69, 0)
                authOption = IslandState(provider)
            } else {
                authOption = IslandState.EMPTY
            }
            val defaults = WebTabDefaults()
            factory = WebTabFactory(lazyProvider, authOption, defaults)
            this.webTabFactory = factory
        }
        return factory
    }

    fun toastPresenter(): ToastPresenter {
        var presenter = toastPresenter
        if (presenter == null) {
            // Built over the shared tabEventHub() and observerHub(). Id 81's sheet input observer
            // and bottomSheetRegistry()'s share and link descriptors use it.
            presenter = ToastPresenter(tabEventHub(), observerHub())
            toastPresenter = presenter
        }
        return presenter
    }

    fun tabNavigationState(): TabNavigationState {
        var state = this.tabNavigationState
        if (state == null) {
            val loadingModel = tabLoadingModel()
            state = TabNavigationState()
            // liveData starts as a new MutableLiveData, and update() fills it from the loading
            // model.
            state.liveData = MutableLiveData<Any>()
            // Seeded from the loading model's current state before subscribing, so the navigation
            // state does not wait for the next change to get its first value.
            state.update(loadingModel.state)
            // NavigationStateListener(0) is added to the loading model's listeners once, when the
            // state is first built.
            val listener = NavigationStateListener(0)
            listener.navigationState = state
            DiChecks.verify()
            loadingModel.listeners.add(listener)
            DiChecks.verify()
            this.tabNavigationState = state
        }
        return state
    }

    fun sheetIconFactory(): SheetIconFactory {
        var factory = sheetIconFactory
        if (factory == null) {
            // MergedIconProvider(27) is made for this factory; badgeIconLoader() and
            // MenuRowFactory build their own.
            factory = SheetIconFactory(activity, MergedIconProvider(27))
            sheetIconFactory = factory
        }
        return factory
    }

    fun tabTitleSource(): TabTitleSource {
        var source = this.tabTitleSource
        if (source == null) {
            val loadingModel = tabLoadingModel()
            // tabLoadingModel() is built first, then stored on the source.
            source = TabTitleSource()
            source.loadingModel = loadingModel
            DiChecks.verify()
            this.tabTitleSource = source
        }
        return source
    }

    fun cookieObserver(): CookieObserver {
        var observer = cookieObserver
        if (observer == null) {
            observer = CookieObserver()
            cookieObserver = observer
        }
        return observer
    }

    fun extensionsRegistry(): TabExtensionsRegistry {
        var registry = extensionsRegistry
        if (registry == null) {
            // Ids 81 and 82 are wrapped in two callbacks instead of being built here. Id 59 and
            // activityExtensions() both add this registry.
            val provider = ComponentProvider(this, 81, 0)
            val primary = DeferredCallback(provider)
            val provider1 = ComponentProvider(this, 82, 0)
            val secondary = DeferredListCallback(provider1)
            registry = TabExtensionsRegistry()
            registry.primary = primary
            registry.secondary = secondary
            DiChecks.verify()
            extensionsRegistry = registry
        }
        return registry
    }

    fun searchBarController(): SearchBarController {
        val activity = this.activity
        val app = appComponent
        val controller = searchBarController
        if (controller == null) {
            val activity1 = this.activity
            val toolbar = topToolbarController()
            val toolbarInsets = ToolbarInsetsSource(toolbar)
            val searchSettings = app.searchSettings()
            val loadTracker = tabLoadStateTracker()
            val suggestions = app.searchSuggestions()
            val overlayOption = app.searchOverlayOption()
            // SearchOverlayPresenter uses the activity read into the first local; activity1 is the
            // same object.
            val overlayPresenter = SearchOverlayPresenter(activity, suggestions, overlayOption)
            var overlayObserver = searchOverlayObserver
            if (overlayObserver == null) {
                val observers = observerHub()
                overlayObserver = SearchOverlayObserver(activity, observers)
                searchOverlayObserver = overlayObserver
            }
            var hintObserver = omniboxHintObserver
            if (hintObserver == null) {
                hintObserver = OmniboxHintObserver(app.omniboxHints(), observerHub(), app.keyValueCache())
                omniboxHintObserver = hintObserver
            }
            val searchHistory = app.searchHistory()
            // insightsTracker is created only here.
            var insights = this.insightsTracker
            if (insights == null) {
                val startupState = app.startupState()
                insights = InsightsTracker(startupState)
                this.insightsTracker = insights
            }
            val cache = app.keyValueCache()
            // MergedSearchConfig(5) is new for this controller.
            val searchConfig = MergedSearchConfig(5)
            val created = SearchBarController(
                activity1, toolbarInsets, searchSettings, loadTracker, overlayPresenter, overlayObserver, hintObserver,
                searchHistory, insights, cache, searchConfig
            )
            searchBarController = created
            return created
        }
        return controller
    }

    fun startupReporter(): StartupReporter {
        var reporter = this.startupReporter
        if (reporter == null) {
            val activity = this.activity
            // Shares warmupInfo() with intentInfo() and the launch timing observer, so all three
            // see the same launch facts.
            val warmup = warmupInfo()
            val timeTracker = startupTimeTracker()
            reporter = StartupReporter(activity)
            reporter.warmupInfo = warmup
            reporter.timeTracker = timeTracker
            DiChecks.verify()
            this.startupReporter = reporter
        }
        return reporter
    }

    fun tabLoadingModel(): TabLoadingModel {
        var model = this.tabLoadingModel
        if (model == null) {
            // Building the loading model builds tabRootView() and topToolbarController() first.
            // tabNavigationState(), tabTitleSource() and accessibilityState() depend on it.
            model = TabLoadingModel(tabRootView(), topToolbarController(), observerHub())
            this.tabLoadingModel = model
        }
        return model
    }

    override fun screenshotter(): PageScreenshotter {
        var screenshotter = this.pageScreenshotter
        if (screenshotter == null) {
            val activity = this.activity
            val toolbar = topToolbarController()
            // The toolbar is wrapped as an option around the cached controller.
            val toolbarOption = IslandState(toolbar)
            val observers = observerHub()
            screenshotter = PageScreenshotter(activity, toolbarOption, observers)
            this.pageScreenshotter = screenshotter
        }
        return screenshotter
    }

    fun tabClientRegistry(): TabClientRegistry {
        var registry = tabClientRegistry
        if (registry == null) {
            val app = appComponent
            // MergedDelegate(18) pairs this component and app, and lazyClients computes the client
            // list from it on the first read without locking. Id 36 and contentController() use
            // this registry.
            val delegate = MergedDelegate(18)
            delegate.first = this
            delegate.second = app
            registry = TabClientRegistry()
            val lazyInit = MergedLazyInit(8)
            lazyInit.source = delegate
            DiChecks.verify()
            registry.lazyClients = lazy(LazyThreadSafetyMode.NONE, lazyInit)
            DiChecks.verify()
            tabClientRegistry = registry
        }
        return registry
    }

    fun appearanceResources(): AppearanceResources {
        var appearance = this.appearanceResources
        if (appearance == null) {
            val resources = activity.resources
            appearance = AppearanceResources()
            // Holds activity.resources as read on the first call.
            appearance.resources = resources
            DiChecks.verify()
            this.appearanceResources = appearance
        }
        return appearance
    }

    override fun externalHandlerDispatcher(): ExternalHandlerDispatcher {
        var dispatcher = this.externalHandlerDispatcher
        if (dispatcher == null) {
            // externalAppDispatcher(), qrScanLauncher() and externalLinkHandler() are built here
            // if absent, and the QR launcher and link handler are wrapped as options.
            val appDispatcher = externalAppDispatcher()
            val qrLauncher = qrScanLauncher()
            val qrOption = IslandState(qrLauncher)
            val linkHandler = externalLinkHandler()
            val linkOption = IslandState(linkHandler)
            val navigationEvents = appComponent.navigationEvents()
            dispatcher = ExternalHandlerDispatcher(appDispatcher, qrOption, linkOption, navigationEvents)
            this.externalHandlerDispatcher = dispatcher
        }
        return dispatcher
    }

    fun startupTimeTracker(): StartupTimeTracker {
        var tracker = this.startupTimeTracker
        if (tracker == null) {
            val hostActivity: Activity = activity
            val observers = observerHub()
            val eventHub = tabEventHub()
            val startupState = appComponent.startupState()
            tracker = StartupTimeTracker()
            tracker.eventHub = eventHub
            tracker.startupState = startupState
            val intent = hostActivity.intent
            var enterTime: Long
            if (intent != null) {
                try {
                    // A missing or unreadable enter_time is -1 here, unlike warmupInfo, which uses
                    // 0. The first-draw, first-layout and first-load times also start at -1 until
                    // recorded.
                    enterTime = intent.getLongExtra("com.yandex.browser.enter_time", -1L)
                } catch (e: RuntimeException) {
                    enterTime = -1L
                }
            } else {
                enterTime = -1L
            }
            tracker.enterTime = enterTime
            // This is the uptime when the tracker is first requested, not when the activity was
            // created.
            tracker.createTime = SystemClock.uptimeMillis()
            tracker.firstDrawTime = -1L
            tracker.firstLayoutTime = -1L
            tracker.firstLoadTime = -1L
            // The draw and layout listeners point back at the tracker and are stored on it; the
            // tracker is then registered on observerHub() once.
            val drawListener = StartupDrawListener(9)
            drawListener.tracker = tracker
            DiChecks.verify()
            tracker.drawListener = drawListener
            val layoutListener = StartupLayoutListener(3)
            layoutListener.tracker = tracker
            DiChecks.verify()
            tracker.layoutListener = layoutListener
            observers.register(tracker)
            DiChecks.verify()
            this.startupTimeTracker = tracker
        }
        return tracker
    }

    fun printManager(): PrintManagerAdapter {
        var adapter = this.printManager
        if (adapter == null) {
            adapter = PrintManagerAdapter(activity)
            this.printManager = adapter
        }
        return adapter
    }

    fun tabActivityHolder(): TabActivityHolder {
        var holder = tabActivityHolder
        if (holder == null) {
            val activity = this.activity
            holder = TabActivityHolder()
            holder.activity = activity
            DiChecks.verify()
            tabActivityHolder = holder
        }
        return holder
    }

    fun tabRootView(): TabRootView {
        val rootView = this.tabRootView
        if (rootView == null) {
            val activity = this.activity
            val eventHub = tabEventHub()
            val resources = this.activity.resources
            val dimension = MergedDimension()
            // The dimension is read from resources once, at first build, and the cached root view
            // keeps that pixel size.
            dimension.value = resources.getDimensionPixelSize(2131165781)
            DiChecks.verify()
            val windowLayout = windowLayoutManager()
            var sizeClass = this.sizeClassTracker
            if (sizeClass == null) {
                sizeClass = SizeClassTracker()
                this.sizeClassTracker = sizeClass
            }
            val observers = observerHub()
            var focus = this.focusTracker
            if (focus == null) {
                val listeners = listenerRegistry()
                focus = FocusTracker(listeners)
                this.focusTracker = focus
            }
            val focusOption = IslandState(focus)
            val created = TabRootView(activity, eventHub, dimension, windowLayout, sizeClass, observers, focusOption)
            this.tabRootView = created
            return created
        }
        return rootView
    }

    override fun urlLoadCoordinator(): UrlLoadCoordinator {
        var coordinator = this.urlLoadCoordinator
        if (coordinator == null) {
            // permissionRequester() is passed twice, to AppLinkResolver and to the coordinator,
            // and both get the same cached requester.
            coordinator = UrlLoadCoordinator(
                UrlLoadQueue(),
                AppLinkResolver(activity, attachmentPicker(), externalIntentHandler(), tabLoadStateTracker(), permissionRequester()),
                permissionRequester()
            )
            this.urlLoadCoordinator = coordinator
        }
        return coordinator
    }

    fun webTabModel(): WebTabModel {
        val app = appComponent
        val model = webTabModel
        if (model == null) {
            val listeners = listenerRegistry()
            // adsController() is built here, so in web mode the ads controller exists once the tab
            // model is first built.
            val ads = adsController()
            val factory = webTabFactory()
            var thumbnails = this.tabThumbnailStore
            if (thumbnails == null) {
                var snapshotter = this.viewSnapshotter
                if (snapshotter == null) {
                    val activity = this.activity
                    snapshotter = ViewSnapshotter(activity)
                    this.viewSnapshotter = snapshotter
                }
                thumbnails = TabThumbnailStore(snapshotter)
                this.tabThumbnailStore = thumbnails
            }
            val navigationState = tabNavigationState()
            val lazyProvider = ComponentLazyProvider(this, 50, 0)
            val provider = ComponentProvider(this, 47, 0)
            val webTabConfig = MergedWebTabConfig(23)
            val appLinks = app.appLinks()
            val requester = permissionRequester()
            val observers = observerHub()
            val permissions = app.permissionChecker()
            val metrics = displayMetricsProvider()
            val loadTracker = tabLoadStateTracker()
            val navigationObservers = NavigationObserverList()
            // webTabFactory() is read twice and is the same factory for the model and the
            // WebTabRestorer.
            val factory1 = webTabFactory()
            val fullscreen = fullscreenHelper()
            val dispatcher = overlayDispatcher()
            val restorer = WebTabRestorer(factory1, fullscreen, dispatcher)
            val restoreStore = app.tabRestoreStore()
            val restoreOption = IslandState(restoreStore)
            val faviconLoader = FaviconLoader()
            val faviconOption = IslandState(faviconLoader)
            // Two slots get EMPTY; FaviconLoader and the navigation observer list are new for this
            // model.
            val empty = IslandState.EMPTY
            val created = WebTabModel(
                listeners, ads, factory, thumbnails, navigationState, lazyProvider, provider, empty, webTabConfig,
                appLinks, requester, observers, permissions, metrics, loadTracker, navigationObservers, restorer,
                restoreOption, faviconOption, empty
            )
            webTabModel = created
            return created
        }
        return model
    }

    fun sessionManagerAdapter(): SessionManagerAdapter {
        val app = appComponent
        val adapter = sessionManagerAdapter
        if (adapter == null) {
            val activity = this.activity
            // Id 30 is textSelectionHelper().
            val provider = ComponentProvider(this, 30, 0)
            // The result is dropped. The call makes sure the top bar scroll controller exists
            // before the adapter is built.
            topBarScrollController()
            val sessionPackages = app.sessionPackages()
            val loadingModel = tabLoadingModel()
            val startupState = app.startupState()
            var idleTracker = this.interactionIdleTracker
            if (idleTracker == null) {
                val cache = app.keyValueCache()
                idleTracker = InteractionIdleTracker(cache)
                this.interactionIdleTracker = idleTracker
            }
            val observers = observerHub()
            val sessionTiming = SessionTimingTracker(startupState, idleTracker, observers)
            val observers1 = observerHub()
            // This second lookup returns the tracker the block above created, so
            // SessionTimingTracker and the adapter share it.
            var idleTracker1 = this.interactionIdleTracker
            if (idleTracker1 == null) {
                val cache = app.keyValueCache()
                idleTracker1 = InteractionIdleTracker(cache)
                this.interactionIdleTracker = idleTracker1
            }
            val textConfig = MergedTextConfig(9)
            val clipboard = ClipboardHelper(textConfig)
            // App-bound 52 resolves on appComponent.
            val appProvider = ComponentProvider(app, 52, 1)
            val created = SessionManagerAdapter(
                activity, provider, sessionPackages, loadingModel, sessionTiming, observers1, idleTracker1, clipboard, appProvider
            )
            sessionManagerAdapter = created
            return created
        }
        return adapter
    }

    override fun downloadRouter(): DownloadRouter {
        val app = appComponent
        var router = this.downloadRouter
        if (router == null) {
            val activity = this.activity
            val starter = downloadStarter()
            val intentHandler = externalIntentHandler()
            var saveDialogs = saveDialogLauncher
            if (saveDialogs == null) {
                val prefs = app.prefsStore()
                val saveSettings = app.saveSettings()
                val observers = observerHub()
                saveDialogs = SaveDialogLauncher(prefs, saveSettings, observers)
                saveDialogLauncher = saveDialogs
            }
            val requester = permissionRequester()
            // DownloadPrompt and the router use the same downloadStarter() and SaveDialogLauncher.
            val prompt = DownloadPrompt(activity, starter, intentHandler, saveDialogs, requester)
            val starter1 = downloadStarter()
            // saveDialogLauncher was set just above, so this lookup returns the same instance.
            var saveDialogs1 = saveDialogLauncher
            if (saveDialogs1 == null) {
                val prefs = app.prefsStore()
                val saveSettings = app.saveSettings()
                val observers = observerHub()
                saveDialogs1 = SaveDialogLauncher(prefs, saveSettings, observers)
                saveDialogLauncher = saveDialogs1
            }
            router = DownloadRouter(activity, prompt, starter1, saveDialogs1)
            this.downloadRouter = router
        }
        return router
    }

    fun externalIntentHandler(): ExternalIntentHandler {
        var handler = this.externalIntentHandler
        if (handler == null) {
            // Uses app.application, not the activity. resizeTracker() is shared with the view
            // container and the permission requester.
            handler = ExternalIntentHandler(appComponent.application, resizeTracker())
            this.externalIntentHandler = handler
        }
        return handler
    }

    fun assistantFeatureConfig(): AssistantFeatureConfig {
        var config = assistantFeatureConfig
        if (config == null) {
            // Built over app.assistantConfigSource(); id 35, assistantPanelController() and
            // jsTranslateBridge() share it.
            config = AssistantFeatureConfig(appComponent.assistantConfigSource())
            assistantFeatureConfig = config
        }
        return config
    }

    /**
     * app.adsEnabled is re-read on every call, and each variant is cached in its own field. A
     * change in that flag switches callers between the AdsReporter and the NoOpAdsReporter. The
     * refresh scheduler is attached only when the ads feature check also passes.
     */
    fun adsEventSink(): AdsEventSink {
        val app = appComponent
        if (app.adsEnabled) {
            var reporter = adsReporter
            if (reporter == null) {
                val observers = observerHub()
                val schedulerOption: IslandState
                // Example: ads on and AdsFeature available gives a reporter with a scheduler. Ads
                // on with the feature unavailable gives a reporter with EMPTY, and that reporter
                // stays cached without a scheduler from then on.
                if (app.adsEnabled && isAdsFeatureAvailable()) {
                    var scheduler = this.adsRefreshScheduler
                    if (scheduler == null) {
                        val observers1 = observerHub()
                        val activity = this.activity
                        var tracker = windowLayoutTracker
                        if (tracker == null) {
                            tracker = WindowLayoutTracker(activity)
                            windowLayoutTracker = tracker
                        }
                        scheduler = AdsRefreshScheduler(observers1, activity, tracker)
                        this.adsRefreshScheduler = scheduler
                    }
                    schedulerOption = IslandState(scheduler)
                } else {
                    schedulerOption = IslandState.EMPTY
                }
                reporter = AdsReporter(observers, schedulerOption)
                adsReporter = reporter
            }
            return reporter
        }
        var noOp = noOpAdsReporter
        if (noOp == null) {
            noOp = NoOpAdsReporter()
            noOpAdsReporter = noOp
        }
        return noOp
    }

    fun externalAppDispatcher(): ExternalAppDispatcher {
        val dispatcher = externalAppDispatcher
        if (dispatcher == null) {
            val activity = this.activity
            val intentHandler = externalIntentHandler()
            // Id 60 is attachmentPicker(), id 61 the keyboard layout controller wrapped as an
            // option, lazy 62 a DownloadStarterBinder per lookup, and id 26 downloadController().
            val provider = ComponentProvider(this, 60, 0)
            val provider1 = ComponentProvider(this, 61, 0)
            val providerOption = IslandState(provider1)
            val lazyProvider = ComponentLazyProvider(this, 62, 0)
            val provider2 = ComponentProvider(this, 26, 0)
            var backForward = backForwardObserver
            if (backForward == null) {
                val observers = observerHub()
                backForward = BackForwardObserver(observers)
                backForwardObserver = backForward
            }
            val loadTracker = tabLoadStateTracker()
            val observers = observerHub()
            val requester = permissionRequester()
            val tabConfig = MergedTabConfig(10)
            val created = ExternalAppDispatcher(
                activity, intentHandler, provider, providerOption, lazyProvider, provider2, backForward, loadTracker,
                observers, requester, tabConfig
            )
            externalAppDispatcher = created
            return created
        }
        return dispatcher
    }

    fun assistantPanelController(): AssistantPanelController {
        val app = appComponent
        var controller = assistantPanelController
        if (controller == null) {
            // Lazy ids 45 and 35 build a new AssistantController and AssistantPresenter per
            // lookup.
            val lazyProvider = ComponentLazyProvider(this, 45, 0)
            val observers = observerHub()
            val callbackRegistry = callbacks()
            val analytics = app.analyticsHub()
            val overlay = AssistantOverlay(lazyProvider, observers, callbackRegistry, analytics)
            val lazyProvider1 = ComponentLazyProvider(this, 35, 0)
            val bridgeOption: IslandState
            // Example: assistantEnabled false with the assistant feature unavailable gives an
            // EMPTY bridge slot, and this path never builds commandBus().
            if (!assistantEnabled && !isAssistantAvailable()) {
                bridgeOption = IslandState.EMPTY
            } else {
                var bridge = assistantBridge
                if (bridge == null) {
                    val adsOption = adsControllerOption()
                    val requestFactory = AssistantRequestFactory(assistantFeatureConfig())
                    val bus = commandBus()
                    val callbackRegistry1 = callbacks()
                    val analytics1 = app.analyticsHub()
                    val created = AssistantBridge(adsOption, requestFactory, bus, callbackRegistry1, analytics1)
                    assistantBridge = created
                    bridge = created
                }
                bridgeOption = IslandState(bridge)
            }
            controller = AssistantPanelController(overlay, lazyProvider1, bridgeOption)
            assistantPanelController = controller
        }
        return controller
    }

    /**
     * nativeTabMode is read on every call, and both hosts are cached separately.
     */
    fun tabHost(): TabHost {
        if (nativeTabMode) {
            return nativeTabHost()
        }
        return webViewTabHost()
    }

    fun externalFileOpener(): ExternalFileOpener {
        var opener = this.externalFileOpener
        if (opener == null) {
            // Built over activity and the cached zoomHandler(). Id 61's ExternalAppPrompt,
            // NativeImagePicker and qrScanLauncher() use it.
            opener = ExternalFileOpener(activity, zoomHandler())
            this.externalFileOpener = opener
        }
        return opener
    }

    fun viewContainerKeyHandler(): ViewContainerKeyHandler {
        var handler = this.viewContainerKeyHandler
        if (handler == null) {
            // Id 16 returns this handler.
            handler = ViewContainerKeyHandler(viewContainer())
            this.viewContainerKeyHandler = handler
        }
        return handler
    }

    /**
     * Id 54 is the fragment factory list: passport, the passport result delegate, and settings.
     */
    override fun getBeforeFragmentsRestoredDelegates(): List<Any> {
        val list = ArrayList<Any>(1)
        list.add(FragmentRestoreGuard(activity, ComponentProvider(this, 54, 0)))
        return list
    }

    /**
     * The native overlay is built and cached only when auth sheets are on and native auth is
     * available. Otherwise each call returns a new MergedNoOpOverlay(18) that is never stored.
     */
    fun authOverlay(): AuthOverlay {
        if (authSheetsEnabled && isNativeAuthAvailable()) {
            val overlay = nativeAuthOverlay
            if (overlay == null) {
                // NativeAuthOverlay gets id 128 (badgeIconLoader()), id 113 (chromeColors()) and
                // id 19 (overlayDispatcher()), a new MergedIconProvider(27) and an OverlayAnimator
                // with an EMPTY edge filter.
                val created = NativeAuthOverlay(
                    activity, ComponentProvider(this, 128, 0), ComponentProvider(this, 113, 0),
                    ComponentProvider(this, 19, 0), MergedIconProvider(27),
                    OverlayAnimator(EdgeGestureFilter(IslandState.EMPTY)), hapticFeedbackHelper()
                )
                nativeAuthOverlay = created
                return created
            }
            return overlay
        }
        return MergedNoOpOverlay(18)
    }

    fun fullscreenHelper(): FullscreenHelper {
        var helper = fullscreenHelper
        if (helper == null) {
            // Id 21 returns this helper, and TabNavigationShortcuts holds id 21.
            helper = FullscreenHelper(activity, observerHub())
            fullscreenHelper = helper
        }
        return helper
    }

    fun topToolbarController(): TopToolbarController {
        val activity = this.activity
        var controller = this.topToolbarController
        if (controller == null) {
            val observers = observerHub()
            // Construction runs in this order: popup host, view container observer (which builds
            // viewContainer()), gesture controller, progress binder, system bars, window colors
            // (which builds intentInfo()), then the login launcher source.
            var host = popupHost
            if (host == null) {
                host = PopupHost()
                popupHost = host
            }
            var containerObserver = this.viewContainerObserver
            if (containerObserver == null) {
                val container = viewContainer()
                containerObserver = ViewContainerObserver(container)
                this.viewContainerObserver = containerObserver
            }
            var gestures = tabGestureController
            // tabGestureController is filled only here, with the activity.
            if (gestures == null) {
                gestures = TabGestureController(activity)
                tabGestureController = gestures
            }
            val supplier = MergedSupplier(29)
            val screenshots = screenshotHelper()
            val app = appComponent
            val appProvider = ComponentProvider(app, 53, 1)
            val progressBinder = ToolbarProgressBinder(supplier, screenshots, appProvider)
            val systemBars = systemBarsController()
            val systemBarsOption = IslandState(systemBars)
            val windowColors = windowColorController()
            val windowColorsOption = IslandState(windowColors)
            // Evaluated once, while the toolbar is first built.
            val loginOption = getLoginLauncherSource()
            val callbackRegistry = callbacks()
            // Two of the toolbar's slots are EMPTY.
            val empty = IslandState.EMPTY
            controller = TopToolbarController(
                activity, observers, host, containerObserver, empty, gestures, empty, progressBinder, systemBarsOption,
                windowColorsOption, loginOption, callbackRegistry
            )
            this.topToolbarController = controller
        }
        return controller
    }

    fun jsTranslateBridge(): JsTranslateBridge {
        var bridge = this.jsTranslateBridge
        if (bridge == null) {
            // Combines app.jsTranslateOption() with the shared assistantFeatureConfig();
            // pageViewGroupController() uses this bridge.
            bridge = JsTranslateBridge(appComponent.jsTranslateOption(), assistantFeatureConfig())
            this.jsTranslateBridge = bridge
        }
        return bridge
    }

    fun topBarScrollController(): TopBarScrollController {
        val controller = this.topBarScrollController
        if (controller == null) {
            // textSelectionHelper is shared with id 30, which builds it the same way.
            var selection = this.textSelectionHelper
            if (selection == null) {
                val activity = this.activity
                val textConfig = MergedTextConfig(9)
                val clipboard = ClipboardHelper(textConfig)
                selection = TextSelectionHelper(activity, clipboard)
                this.textSelectionHelper = selection
            }
            val holder = tabActivityHolder()
            val windowLayout = windowLayoutManager()
            val loadingModel = tabLoadingModel()
            // Lazy id 31 wraps this controller in a TopBarScrollBinder per lookup.
            val lazyProvider = ComponentLazyProvider(this, 31, 0)
            val observers = observerHub()
            val created = TopBarScrollController(selection, holder, windowLayout, loadingModel, lazyProvider, observers)
            this.topBarScrollController = created
            return created
        }
        return controller
    }

    /**
     * Not stored in a field, so every call asks LibPassportResultModule again. Id 64 is the list
     * that itself calls this method through passportIntentRouter and PassportResultHandler, so it
     * must not be resolved while that list is being built.
     */
    fun passportResultLauncherRegistry() =
        LibPassportResultModule.provideLazyPassportResultLauncherRegistry(
            MergedTabConfig(9),
            activity, ComponentProvider(this, 64, 0)
        )

    fun urlLaunchKit(): UrlLaunchKit {
        val app = appComponent
        val kit = this.urlLaunchKit
        if (kit == null) {
            val application = app.application
            val downloadPaths = app.downloadPaths()
            val callbackRegistry = callbacks()
            val urlKeyConfig = app.urlKeyConfig()
            // FeatureInit.ensure() runs before searchFeatures(), and app.initFeatures() runs
            // before the other feature getters. These calls stay ahead of the reads they precede.
            FeatureInit.ensure()
            val searchFeatures = app.searchFeatures()
            val experimentOption: IslandState
            // Example: app.urlKitExperimentEnabled true puts a new UrlKitExperiment in the module;
            // false gives EMPTY.
            if (app.urlKitExperimentEnabled) {
                val experiment = UrlKitExperiment()
                experimentOption = IslandState(experiment)
            } else {
                experimentOption = IslandState.EMPTY
            }
            app.initFeatures()
            val browserFeatures = app.browserFeatures()
            val uiFeatures = app.uiFeatures()
            val passportFeatures = app.passportFeatures()
            val pushFeatures = app.pushFeatures()
            val mediaFeatures = app.mediaFeatures()
            val module = CompositeModule(
                searchFeatures, experimentOption, browserFeatures, uiFeatures, passportFeatures, pushFeatures, mediaFeatures
            )
            val bundle = FeatureBundle(module)
            val analytics = app.analyticsHub()
            val supplier = MergedSupplier(29)
            val created = UrlLaunchKit(application, downloadPaths, callbackRegistry, urlKeyConfig, bundle, analytics, supplier)
            this.urlLaunchKit = created
            return created
        }
        return kit
    }

    fun systemBarsController(): SystemBarsController {
        var controller = this.systemBarsController
        if (controller == null) {
            val coloringEnabled = this.statusBarColoringEnabled
            val activity = this.activity
            val strategy: StatusBarColorStrategy
            if (coloringEnabled) {
                // Id 38 is addressLineController() and id 39 is keyCommandHandler().
                val provider = ComponentProvider(this, 38, 0)
                val keyOption: IslandState
                // Repeats the outer check, so with coloring on keyOption always carries id 39.
                if (coloringEnabled) {
                    val provider1 = ComponentProvider(this, 39, 0)
                    keyOption = IslandState(provider1)
                } else {
                    keyOption = IslandState.EMPTY
                }
                var supplier = statusBarSupplier
                if (supplier == null) {
                    supplier = MergedSupplier(25)
                    statusBarSupplier = supplier
                }
                // systemBarsColorizerOption() depends on systemBarsColoringEnabled, a different
                // flag from statusBarColoringEnabled.
                val colorizerOption = systemBarsColorizerOption()
                strategy = StatusBarColorizer(activity, provider, keyOption, supplier, colorizerOption)
            } else {
                var supplier = statusBarSupplier
                if (supplier == null) {
                    supplier = MergedSupplier(25)
                    statusBarSupplier = supplier
                }
                val colorizerOption = systemBarsColorizerOption()
                // Without coloring, a MergedDelegate bound to the window and its insets controller
                // replaces StatusBarColorizer.
                val delegate = MergedDelegate(4)
                strategy = delegate
                delegate.first = supplier
                delegate.second = colorizerOption
                val window = activity.window
                delegate.window = window
                delegate.insetsController = WindowInsetsUtil.controllerFor(window)
                DiChecks.verify()
            }
            // Both branches above have already set statusBarSupplier, so this always reads that
            // same instance.
            var supplier = statusBarSupplier
            if (supplier == null) {
                supplier = MergedSupplier(25)
                statusBarSupplier = supplier
            }
            val activity1 = this.activity
            controller = SystemBarsController(strategy, supplier, activity1)
            this.systemBarsController = controller
        }
        return controller
    }

    fun galleryTabSource(): TabSourceAdapter {
        // Not cached: every call returns a new TabSourceAdapter over the shared navigation state
        // and gallery launcher. Ids 68 and 99 call it.
        val navigationState = tabNavigationState()
        var launcher = this.galleryPickerLauncher
        if (launcher == null) {
            val activity = this.activity
            val galleryConfig = MergedGalleryConfig(6)
            val observers = observerHub()
            launcher = GalleryPickerLauncher(activity, galleryConfig, observers)
            this.galleryPickerLauncher = launcher
        }
        return TabSourceAdapter(navigationState, launcher, 1)
    }

    fun intentLauncherKit(): IntentLauncherKit {
        val app = appComponent
        val kit = this.intentLauncherKit
        if (kit == null) {
            val activity = this.activity
            val filters = app.intentFilters
            val externalTypes = app.externalTypes()
            val startupState = app.startupState()
            val referrerOption = app.installReferrerOption()
            val intentConfig = MergedIntentConfig(24)
            val handlerConfig = MergedHandlerConfig(25)
            val appStoreOption = app.appStoreOption()
            val dialogSettings = app.jsDialogSettings()
            val dialogOption = IslandState(dialogSettings)
            // initPassport() runs after the app settings are collected and before the kit is
            // constructed.
            app.initPassport()
            val created = IntentLauncherKit(
                activity, filters, externalTypes, startupState, referrerOption, intentConfig, handlerConfig,
                appStoreOption, dialogOption
            )
            this.intentLauncherKit = created
            return created
        }
        return kit
    }

    fun addressLineController(): AddressLineController {
        var controller = addressLineController
        if (controller == null) {
            val baseActivity: BaseBrowserActivity = activity
            val ellipsizerOption: IslandState
            // Example: addressEllipsizeEnabled false gives the controller an EMPTY ellipsizer
            // slot.
            if (addressEllipsizeEnabled) {
                val resources = baseActivity.resources
                val ellipsizer = AddressLineEllipsizer(resources)
                ellipsizerOption = IslandState(ellipsizer)
            } else {
                ellipsizerOption = IslandState.EMPTY
            }
            controller = AddressLineController(baseActivity, ellipsizerOption)
            addressLineController = controller
        }
        return controller
    }

    override fun downloads(): DownloadController {
        // Same instance as downloadController() and id 26.
        return downloadController()
    }

    fun globalFragmentLauncher(): GlobalFragmentLauncher {
        val app = appComponent
        var launcher = globalFragmentLauncher
        if (launcher == null) {
            val passportLauncher = app.passportLauncher()
            val application = app.application
            val appStoreChecker = AppStoreChecker(application)
            // MergedFragmentBridge wraps an AppStoreChecker built over app.application.
            val storeBridge = MergedFragmentBridge(appStoreChecker)
            val fragmentActivity: FragmentActivity = activity
            // createBaseInstance(46) calls globalFragmentLauncher(). Resolving id 46 before this
            // method stores its result would re-enter it.
            val provider = ComponentProvider(this, 46, 0)
            val key = PassportFragments.KEY
            val supportFragmentManager: FragmentManager = fragmentActivity.supportFragmentManager
            val tag = key.tag
            val factory: Function1<*, *> = key.factory
            // This LifecycleController drives fragment creation for the launcher. It is not the
            // instance that lifecycle() stores in lifecycleController.
            val fragmentController = LifecycleController()
            fragmentController.fragmentManager = supportFragmentManager
            fragmentController.factoryProvider = provider
            fragmentController.tag = tag
            fragmentController.factory = factory
            DiChecks.verify()
            val fragmentBridge = MergedFragmentBridge()
            fragmentBridge.controller = fragmentController
            DiChecks.verify()
            launcher = GlobalFragmentLauncher(passportLauncher, storeBridge, fragmentBridge)
            globalFragmentLauncher = launcher
        }
        return launcher
    }

    fun overlayDispatcher(): TabOverlayDispatcher {
        var dispatcher = overlayDispatcher
        if (dispatcher == null) {
            // Built over tabModeController(), so the first dispatcher request can build the tab
            // mode controller and intentInfo().
            dispatcher = TabOverlayDispatcher(tabModeController())
            overlayDispatcher = dispatcher
        }
        return dispatcher
    }

    /**
     * In createBaseInstance, ids 55..59 are, in order: an empty list, activityExtensions(), the
     * download and passport activity delegates, the safe-area provider, and the main extension
     * list.
     */
    override fun lifecycle(): ComponentLifecycle {
        var controller = this.lifecycleController
        if (controller == null) {
            // LifecycleController receives the app startup state and a CompositeModule of
            // activity, observerHub() and providers for ids 55 through 59.
            controller = LifecycleController(
                appComponent.startupState(),
                CompositeModule(
                    activity, observerHub(), ComponentProvider(this, 55, 0), ComponentProvider(this, 56, 0),
                    ComponentProvider(this, 57, 0), ComponentProvider(this, 58, 0), ComponentProvider(this, 59, 0)
                )
            )
            this.lifecycleController = controller
        }
        return controller
    }

    fun isAdsFeatureAvailable(): Boolean {
        var state = this.adsFeatureState
        if (state == 0.toByte()) {
            // Example: AdsFeature unavailable on the first call stores 2, and later calls return
            // false without asking again.
            state = (if (AdsFeature.isAvailable()) 1 else 2).toByte()
            this.adsFeatureState = state
        }
        return state == 1.toByte()
    }

    fun externalLinkHandler(): ExternalLinkHandler {
        var handler = externalLinkHandler
        if (handler == null) {
            val activity = this.activity
            var notificationHelper = notificationUiHelper
            if (notificationHelper == null) {
                // notificationUiHelper is shared with bottomSheetRegistry()'s image, page and
                // certificate sheets.
                val safeArea = safeAreaProvider().state
                notificationHelper = NotificationUiHelper(safeArea)
                notificationUiHelper = notificationHelper
            }
            val starter = downloadStarter()
            handler = ExternalLinkHandler(activity, notificationHelper, starter)
            externalLinkHandler = handler
        }
        return handler
    }

    fun dragController(): DragController {
        var controller = dragController
        if (controller == null) {
            // Calls viewContainer() directly; viewContainer() refers to this controller only as id
            // 25.
            controller = DragController(viewContainer(), keyboardObserver(), IslandState.EMPTY)
            dragController = controller
        }
        return controller
    }

    fun isNativeAuthAvailable(): Boolean {
        var state = this.nativeAuthState
        if (state == 0.toByte()) {
            // authOverlay() and bottomSheetRegistry() read the same byte, so they agree on native
            // auth for the component's life.
            state = (if (NativeAuthFeature.isAvailable()) 1 else 2).toByte()
            this.nativeAuthState = state
        }
        return state == 1.toByte()
    }

    fun linkContextMenu(): LinkContextMenu {
        val app = appComponent
        var menu = linkContextMenu
        if (menu == null) {
            // Added to id 82 only when linkContextMenuEnabled.
            menu = LinkContextMenu(MergedSupplier(29), app.startupState(), app.prefsStore(), observerHub())
            linkContextMenu = menu
        }
        return menu
    }

    fun shareFlowController(): ShareFlowController {
        val controller = this.shareFlowController
        if (controller == null) {
            val stackState = sheetStackState()
            val activity = this.activity
            val shareTargets = ShareTargetList()
            shareTargets.activity = activity
            DiChecks.verify()
            // Id 119 is index 19 of the upper block, so this is a new DefaultPageActionFactory on
            // each call.
            val actionFactory = createInstance(119) as PageActionFactory
            // bottomBarController() registers its listeners when first built.
            val bottomBar = bottomBarController()
            val experiments = AppComponent2.experimentSet()
            val shareBinder = ShareFlowBinder(shareTargets, actionFactory, bottomBar, experiments)
            val uiMode = uiModeState()
            val observers = observerHub()
            val notifier = layoutChangeNotifier()
            val dispatcher = overlayDispatcher()
            val created = ShareFlowController(stackState, shareBinder, uiMode, observers, notifier, dispatcher)
            this.shareFlowController = created
            return created
        }
        return controller
    }

    fun navigationHelper(): NavigationHelper {
        var helper = navigationHelper
        if (helper == null) {
            // The context menus of ids 70..72 and autofillSheetLauncherOption() use this helper.
            helper = NavigationHelper(activity)
            navigationHelper = helper
        }
        return helper
    }

    fun layoutChangeNotifier(): LayoutChangeNotifier {
        var notifier = this.layoutChangeNotifier
        if (notifier == null) {
            // Shared by webShareController(), shareFlowController() and rootLayoutAnimator(),
            // which adds a height listener.
            notifier = LayoutChangeNotifier()
            this.layoutChangeNotifier = notifier
        }
        return notifier
    }

    fun topBarHintController(): TopBarHintController {
        var controller = topBarHintController
        if (controller == null) {
            // MergedTopBarConfig takes 0 and a new MergedSupplier(29).
            controller = TopBarHintController(MergedTopBarConfig(0, MergedSupplier(29)), callbacks())
            topBarHintController = controller
        }
        return controller
    }

    fun adsController(): AdsController {
        val controller = adsController
        if (controller == null) {
            val activity = this.activity
            // Lazy ids 33 and 34 build a MergedAdsFlag(1) and an AdsVisibilityLogger; lazy id 9,
            // wrapped in a DeferredCallback, builds a TextScaleHelper.
            val lazyProvider = ComponentLazyProvider(this, 33, 0)
            val lazyProvider1 = ComponentLazyProvider(this, 34, 0)
            val orientationSource = ScreenOrientationSource()
            // adsVisibilityWatcher is created only here.
            var watcher = adsVisibilityWatcher
            if (watcher == null) {
                val notifier = pageStateNotifier()
                val frameMeasurer = AdsFrameMeasurer()
                val observers = observerHub()
                watcher = AdsVisibilityWatcher(notifier, frameMeasurer, observers)
                adsVisibilityWatcher = watcher
            }
            val adsConfig = MergedAdsConfig(3)
            val overflowWatcher = PageOverflowWatcher(14)
            val lazyProvider2 = ComponentLazyProvider(this, 9, 0)
            val deferred = DeferredCallback(lazyProvider2)
            val created = AdsController(activity, lazyProvider, lazyProvider1, orientationSource, watcher, adsConfig, overflowWatcher, deferred)
            adsController = created
            return created
        }
        return controller
    }

    fun pageViewGroupController(): PageViewGroupController {
        val app = appComponent
        val controller = pageViewGroupController
        if (controller == null) {
            val eventHub = tabEventHub()
            val screen = sourceScreen()
            val translateBridge = jsTranslateBridge()
            // Lazy id 24 is the native or web tab model, chosen when it is resolved.
            val lazyProvider = ComponentLazyProvider(this, 24, 0)
            var option = IslandState.EMPTY
            val mediaEnabled: Boolean
            // With app.mediaSessionEnabled true, mediaControlsState is left untouched.
            if (app.mediaSessionEnabled) {
                mediaEnabled = true
            } else {
                var state = this.mediaControlsState
                if (state == 0.toByte()) {
                    state = (if (MediaFeature.INSTANCE.isEnabled()) 1 else 2).toByte()
                    this.mediaControlsState = state
                }
                // Unless mediaSessionEnabled forces it on, this reduces to: not a low-end device,
                // and either the media feature is on or media controls are enabled. Example:
                // feature on, controls off, low-end device gives false.
                mediaEnabled = !((state != 1.toByte() || app.isLowEndDevice()) && (!app.isMediaControlsEnabled() || app.isLowEndDevice()))
            }
            val mediaOption: IslandState
            if (mediaEnabled) {
                var bridge = mediaSessionBridge
                if (bridge == null) {
                    val sessionOption = app.mediaSessionOption()
                    val provider = ComponentProvider(this, 17, 0)
                    bridge = MediaSessionBridge(sessionOption, provider)
                    mediaSessionBridge = bridge
                }
                mediaOption = IslandState(bridge)
            } else {
                // Takes `option` while it is still EMPTY. The translate button assigned below
                // reaches only the later `option` argument, so this block must stay above it.
                mediaOption = option
            }
            val callbackRegistry = callbacks()
            val printAdapter = printManager()
            // Id 17 is contentController() and id 36 is tabClientRegistry().
            val provider = ComponentProvider(this, 17, 0)
            val providerOption = IslandState(provider)
            val provider1 = ComponentProvider(this, 36, 0)
            val configSource = app.assistantConfigSource()
            // app.assistantConfigSource() is wrapped in a new ValueProvider for each of its
            // consumers.
            val configValue = ValueProvider(configSource)
            val assistantSource = MergedAssistantSource(14, configValue)
            val configSource1 = app.assistantConfigSource()
            val configValue1 = ValueProvider(configSource1)
            val modelBinder = AssistantModelBinder(assistantSource, configValue1)
            // The translate assist button exists only when both app flags are set, and otherwise
            // that argument is EMPTY.
            if (app.translateAssistEnabled && app.translateAssistAllowed) {
                val eventHub1 = tabEventHub()
                val configSource2 = app.assistantConfigSource()
                val configValue2 = ValueProvider(configSource2)
                val translateButton = TranslateAssistButton(eventHub1, configValue2)
                option = IslandState(translateButton)
            }
            val hoverHelper = HoverHelper()
            val hoverOption = IslandState(hoverHelper)
            val created = PageViewGroupController(
                eventHub, screen, translateBridge, lazyProvider, mediaOption, callbackRegistry, printAdapter,
                providerOption, provider1, modelBinder, option, hoverOption
            )
            pageViewGroupController = created
            return created
        }
        return controller
    }

    fun uiModeState(): UiModeState {
        var state = uiModeState
        if (state == null) {
            state = UiModeState()
            uiModeState = state
        }
        return state
    }

    fun sourceScreen(): SourceScreen {
        var screen = sourceScreen
        if (screen == null) {
            screen = SourceScreen()
            // The screen name flow holds "custom_tab"; pageViewGroupController() and id 35 use
            // this screen.
            screen.name = StateFlows.create("custom_tab")
            DiChecks.verify()
            sourceScreen = screen
        }
        return screen
    }

    fun popupWindowHelper(): PopupWindowHelper {
        var helper = this.popupWindowHelper
        if (helper == null) {
            val activity = this.activity
            // Id 6 resolves to topToolbarController().
            val provider = ComponentProvider(this, 6, 0)
            val providerOption = IslandState(provider)
            val observers = observerHub()
            val anchor = PopupAnchor(activity, providerOption, observers)
            helper = PopupWindowHelper(anchor)
            this.popupWindowHelper = helper
        }
        return helper
    }

    fun hapticFeedbackHelper(): HapticFeedbackHelper {
        var helper = hapticFeedbackHelper
        if (helper == null) {
            // HapticEngine is built over the activity once.
            helper = HapticFeedbackHelper(HapticEngine(activity))
            hapticFeedbackHelper = helper
        }
        return helper
    }

    fun accessibilityState(): AccessibilityState {
        var state = this.accessibilityState
        if (state == null) {
            val loadingModel = tabLoadingModel()
            val loadingOption = IslandState(loadingModel)
            val empty = IslandState.EMPTY
            // The loading model is wrapped as an option, and the second slot is EMPTY.
            state = AccessibilityState(loadingOption, empty)
            this.accessibilityState = state
        }
        return state
    }

    fun tabViewRegistry(): TabViewRegistry {
        var registry = tabViewRegistry
        if (registry == null) {
            // Id 63 returns this registry, which downloadActivityDelegate() and ViewerRouter hold.
            registry = TabViewRegistry(activity)
            tabViewRegistry = registry
        }
        return registry
    }

    fun zoomHandler(): ZoomHandler {
        var handler = this.zoomHandler
        if (handler == null) {
            // Shared by downloadStarter(), externalFileOpener(), NativeImagePicker, id 59 and id
            // 61.
            handler = ZoomHandler(observerHub())
            this.zoomHandler = handler
        }
        return handler
    }

    fun tabEventHub(): TabEventHub {
        var hub = tabEventHub
        if (hub == null) {
            hub = TabEventHub()
            tabEventHub = hub
        }
        return hub
    }

    fun listenerRegistry(): ListenerRegistry {
        var registry = this.listenerRegistry
        if (registry == null) {
            registry = ListenerRegistry()
            this.listenerRegistry = registry
        }
        return registry
    }

    fun keyboardObserver(): WebKeyboardObserver {
        var observer = keyboardObserver
        if (observer == null) {
            // Shared with dragController() and the keyboard metrics observer in
            // activityExtensions().
            observer = WebKeyboardObserver(activity)
            keyboardObserver = observer
        }
        return observer
    }

    fun observerHub(): Observable2 {
        var hub = observerHub
        if (hub == null) {
            hub = Observable2()
            observerHub = hub
        }
        return hub
    }

    fun suggestRowFactory(): SuggestRowFactory {
        var factory = this.suggestRowFactory
        if (factory == null) {
            // suggestRowFactory() builds displayMetricsProvider() first.
            factory = SuggestRowFactory(activity, displayMetricsProvider())
            this.suggestRowFactory = factory
        }
        return factory
    }

    fun windowLayoutManager(): WindowLayoutManager {
        val manager = this.windowLayoutManager
        if (manager == null) {
            val activity = this.activity
            val supplier = MergedSupplier(29)
            val safeArea = safeAreaProvider().state
            val popupSafeArea = popupWindowHelper().state
            var sizeClass = this.sizeClassTracker
            if (sizeClass == null) {
                sizeClass = SizeClassTracker()
                this.sizeClassTracker = sizeClass
            }
            // Id 0 is tabRootView. tabRootView() itself calls windowLayoutManager(), and neither
            // stores its instance before construction ends. Calling tabRootView() directly here
            // would therefore recurse without end, so it is passed as a provider.
            val provider = ComponentProvider(this, 0, 0)
            val created = WindowLayoutManager(activity, supplier, safeArea, popupSafeArea, sizeClass, provider)
            this.windowLayoutManager = created
            return created
        }
        return manager
    }

    fun callbacks(): CallbackRegistry {
        var registry = callbackRegistry
        if (registry == null) {
            // callbacks() builds observerHub() first if needed.
            registry = CallbackRegistry(observerHub())
            callbackRegistry = registry
        }
        return registry
    }

    fun suggestStyle(): SuggestStyle {
        var style = this.suggestStyle
        if (style == null) {
            // MergedTrackerConfig(6) and MergedDimension(1) are made for this style.
            style = SuggestStyle(MergedTrackerConfig(6), MergedDimension(1))
            this.suggestStyle = style
        }
        return style
    }

    fun activityExtensions(): List<Any> {
        val activity = this.activity
        val nativeMode = this.nativeTabMode
        val app = appComponent
        // Not cached: a new list on each call, made mostly of cached objects. Example: native mode
        // without the assistant or search engine sync gives 23 entries; web mode with both gives
        // 27.
        val list = ArrayList<Any>(29)
        list.add(observerHub())
        var loginHandler = this.portalLoginHandler
        if (loginHandler == null) {
            // The portal login handler is built once over app.passportEnvironmentProvider() and a
            // new InternalAccountUidFactory.
            val provider: InternalPassportEnvironmentProvider = app.passportEnvironmentProvider()
            val factory = InternalAccountUidFactory(provider)
            val launcher = PortalLoginFlowActivityLauncherImpl(factory)
            val observers = observerHub()
            loginHandler = PortalLoginHandler(activity, launcher, observers)
            this.portalLoginHandler = loginHandler
        }
        list.add(loginHandler)
        list.add(extensionsRegistry())
        var dropTarget = urlDropTarget
        if (dropTarget == null) {
            val observers = observerHub()
            dropTarget = UrlDropTarget(observers)
            urlDropTarget = dropTarget
        }
        list.add(dropTarget)
        list.add(topToolbarController())
        // The tab display controller and, further down, the tab lifecycle glue are added only
        // outside native mode.
        if (!nativeMode) {
            var display = tabDisplayController
            // tabHost() returns webViewTabHost() here, since this branch runs only outside native
            // mode.
            if (display == null) {
                val host = tabHost()
                val urlProvider = urlValueProvider()
                val dispatcher = overlayDispatcher()
                val application = app.application
                display = TabDisplayController(host, urlProvider, dispatcher, application)
                tabDisplayController = display
            }
            list.add(display)
        }
        var bottomObserver = bottomBarObserver
        val empty = IslandState.EMPTY
        if (bottomObserver == null) {
            val activity1 = this.activity
            // Id 23 is viewContainer() and id 0 is tabRootView().
            val provider = ComponentProvider(this, 23, 0)
            val provider1 = ComponentProvider(this, 0, 0)
            val coloringEnabled = this.statusBarColoringEnabled
            val addressOption: IslandState
            // The address line (38), zoom widget (37) and key command handler (39) bindings exist
            // only with status bar coloring enabled.
            if (coloringEnabled) {
                val provider2 = ComponentProvider(this, 38, 0)
                addressOption = IslandState(provider2)
            } else {
                addressOption = empty
            }
            val zoomOption: IslandState
            if (coloringEnabled) {
                val provider2 = ComponentProvider(this, 37, 0)
                zoomOption = IslandState(provider2)
            } else {
                zoomOption = empty
            }
            val keyOption: IslandState
            if (coloringEnabled) {
                val provider2 = ComponentProvider(this, 39, 0)
                keyOption = IslandState(provider2)
            } else {
                keyOption = empty
            }
            var nightOption = empty
            // The night option (id 83) needs all of these: the app supports the widget panel, the
            // widget feature is enabled, the app's widget panel flag is on, and either
            // widgetPanelForced or the availability check is true.
            if (app.isWidgetPanelSupported()) {
                var featureState = this.widgetFeatureState
                if (featureState == 0.toByte()) {
                    featureState = (if (WidgetFeature.INSTANCE.isEnabled()) 1 else 2).toByte()
                    this.widgetFeatureState = featureState
                }
                if (featureState == 1.toByte() && app.widgetPanelEnabled) {
                    var panelEnabled = widgetPanelForced
                    if (!panelEnabled) {
                        var availableState = this.widgetAvailableState
                        if (availableState == 0.toByte()) {
                            availableState = (if (WidgetFeature.isAvailable()) 1 else 2).toByte()
                            this.widgetAvailableState = availableState
                        }
                        panelEnabled = availableState == 1.toByte()
                    }
                    if (panelEnabled) {
                        val provider2 = ComponentProvider(this, 83, 0)
                        nightOption = IslandState(provider2)
                    }
                }
            }
            val lazyProvider = ComponentLazyProvider(this, 84, 0)
            val imageSaveOption: IslandState
            if (imageSaveEnabled) {
                val provider2 = ComponentProvider(this, 85, 0)
                imageSaveOption = IslandState(provider2)
            } else {
                imageSaveOption = empty
            }
            // Example: coloring, widget panel and image save all off give KeyBindingSet only ids
            // 23 and 0 and lazy id 84, with EMPTY in its six option slots.
            val keyBindings = KeyBindingSet(activity1, provider, provider1, addressOption, zoomOption, keyOption, empty, nightOption, lazyProvider, imageSaveOption)
            bottomObserver = MergedTabObserver(0)
            bottomObserver.delegate = keyBindings
            DiChecks.verify()
            bottomBarObserver = bottomObserver
        }
        list.add(bottomObserver)
        var sync = uiModeSync
        if (sync == null) {
            val loadingModel = tabLoadingModel()
            val nightSettings = app.nightModeSettings()
            val uiMode = uiModeState()
            val stackState = sheetStackState()
            sync = UiModeSync()
            sync.nightSettings = nightSettings
            sync.uiModeState = uiMode
            sync.stackState = stackState
            // UiModeSync is subscribed to the loading model through MergedSyncListener(1), once.
            val syncListener = MergedSyncListener(1)
            syncListener.target = sync
            DiChecks.verify()
            loadingModel.listeners.add(syncListener)
            DiChecks.verify()
            uiModeSync = sync
        }
        list.add(sync)
        var linkObserver = sessionLinkObserver
        if (linkObserver == null) {
            val loadingModel = tabLoadingModel()
            linkObserver = MergedTabObserver(1)
            val intent = activity.intent
            val token: SessionToken?
            if (intent != null && intent.extras != null) {
                token = SessionToken.fromIntent(intent)
            } else {
                token = null
            }
            if (token != null) {
                linkObserver.delegate = SessionTokenBox(5, token)
                val syncListener = MergedSyncListener(2)
                syncListener.target = linkObserver
                DiChecks.verify()
                loadingModel.listeners.add(syncListener)
            }
            sessionLinkObserver = linkObserver
        }
        list.add(linkObserver)
        if (!nativeMode) {
            var glue = this.tabLifecycleGlue
            if (glue == null) {
                val host = tabHost()
                val application = app.application
                var holder = this.activityBoundHolder
                if (holder == null) {
                    // activityBoundHolder is shared with nativeTabHost().
                    holder = ActivityBoundHolder(21, false)
                    holder.value = activity
                    DiChecks.verify()
                    this.activityBoundHolder = holder
                }
                val dispatcher = overlayDispatcher()
                glue = TabLifecycleGlue(host, application, holder, dispatcher)
                this.tabLifecycleGlue = glue
            }
            list.add(glue)
        }
        var timingObserver = launchTimingObserver
        if (timingObserver == null) {
            val eventHub = tabEventHub()
            val startupState = app.startupState()
            val warmup = warmupInfo()
            timingObserver = LaunchTimingObserver(activity, eventHub, startupState)
            // warmupInfo() is shared with intentInfo() and startupReporter().
            timingObserver.warmupInfo = warmup
            DiChecks.verify()
            launchTimingObserver = timingObserver
        }
        list.add(timingObserver)
        list.add(startupTimeTracker())
        var dialogHandler = jsDialogHandler
        if (dialogHandler == null) {
            val dialogSettings = app.jsDialogSettings()
            // JsDialogHandler gets three EMPTY slots.
            dialogHandler = JsDialogHandler(dialogSettings, empty, empty, empty)
            jsDialogHandler = dialogHandler
        }
        list.add(dialogHandler)
        list.add(startupReporter())
        list.add(keyboardObserver())
        var metricsObserver = this.keyboardMetricsObserver
        if (metricsObserver == null) {
            val keyboard = keyboardObserver()
            metricsObserver = KeyboardMetricsObserver(keyboard)
            this.keyboardMetricsObserver = metricsObserver
        }
        list.add(metricsObserver)
        var multiTab = multiTabExtension
        if (multiTab == null) {
            val observers = observerHub()
            val passportOption: IslandState
            if (passportEnabled) {
                val provider = ComponentProvider(this, 75, 0)
                passportOption = IslandState(provider)
            } else {
                passportOption = empty
            }
            multiTab = MultiTabExtension(observers, passportOption)
            multiTabExtension = multiTab
        }
        list.add(multiTab)
        list.add(rootLayoutAnimator())
        var geoPrompt = geoLocationPrompt
        if (geoPrompt == null) {
            val activity1 = this.activity
            // GeoLocationPrompt gets id 42 (externalAppDispatcher()) as an option, id 43
            // (externalLinkHandler()), and app-bound 15.
            val starter = activityStarter()
            val provider = ComponentProvider(this, 42, 0)
            val providerOption = IslandState(provider)
            val provider1 = ComponentProvider(this, 43, 0)
            val appProvider = ComponentProvider(app, 15, 1)
            val created = GeoLocationPrompt(activity1, starter, providerOption, provider1, appProvider)
            geoLocationPrompt = created
            geoPrompt = created
        }
        list.add(geoPrompt)
        var router = viewerRouter
        if (router == null) {
            val activity1 = this.activity
            val observers = observerHub()
            val starter = activityStarter()
            // ViewerRouter gets ids 42, 43 and 63, lazy 76, and app-bound 26 and 15.
            val provider = ComponentProvider(this, 42, 0)
            val lazyProvider = ComponentLazyProvider(this, 76, 0)
            val provider1 = ComponentProvider(this, 43, 0)
            val providerOption = IslandState(provider1)
            val provider2 = ComponentProvider(this, 63, 0)
            val providerOption1 = IslandState(provider2)
            val appProvider = ComponentProvider(app, 26, 1)
            val appProvider1 = ComponentProvider(app, 15, 1)
            router = ViewerRouter(activity1, observers, starter, provider, lazyProvider, providerOption, providerOption1, appProvider, appProvider1)
            viewerRouter = router
        }
        list.add(router)
        list.add(qrScanLauncher())
        list.add(passportDialogHelper())
        var adBlock = adBlockController
        if (adBlock == null) {
            val adBlockSettings = app.adBlockSettings()
            val activity1 = this.activity
            val ads = adsController()
            val uiMode = uiModeState()
            val adBlockConfig = MergedAdBlockConfig(11)
            val observers = observerHub()
            // AdBlockController gets two EMPTY slots.
            val created = AdBlockController(adBlockSettings, activity1, ads, uiMode, empty, empty, adBlockConfig, observers)
            adBlockController = created
            adBlock = created
        }
        list.add(adBlock)
        // The command bus joins the extensions only when the assistant is enabled or available.
        if (assistantEnabled || isAssistantAvailable()) {
            list.add(commandBus())
        }
        list.add(sessionManagerAdapter())
        var loadMetrics = pageLoadMetrics
        if (loadMetrics == null) {
            val observers = observerHub()
            val eventHub = tabEventHub()
            val notifier = pageStateNotifier()
            val tracer = app.perfTracer()
            loadMetrics = PageLoadMetrics()
            // PageLoadListener(2) points back at the metrics and is stored on them before the
            // trace starts.
            val loadListener = PageLoadListener(2)
            loadListener.metrics = loadMetrics
            DiChecks.verify()
            loadMetrics.loadListener = loadListener
            loadMetrics.eventHub = eventHub
            loadMetrics.notifier = notifier
            loadMetrics.tracer = tracer
            // The load trace starts when these metrics are first built in activityExtensions, so
            // its start time is that moment.
            loadMetrics.trace = tracer.startTrace(1, "custom_tab_load")
            observers.register(loadMetrics)
            DiChecks.verify()
            pageLoadMetrics = loadMetrics
        }
        list.add(loadMetrics)
        // The search engine observer is added only with searchEngineSyncEnabled.
        if (searchEngineSyncEnabled) {
            var engineObserver = searchEngineObserver
            if (engineObserver == null) {
                val observers = observerHub()
                // SearchEngineStore is created only on this path.
                var engineStore = searchEngineStore
                if (engineStore == null) {
                    val prefs = app.prefsStore()
                    engineStore = SearchEngineStore(prefs)
                    searchEngineStore = engineStore
                }
                engineObserver = SearchEngineObserver(observers, engineStore)
                searchEngineObserver = engineObserver
            }
            list.add(engineObserver)
        }
        return list
    }

    fun pageStateNotifier(): PageStateNotifier {
        var notifier = this.pageStateNotifier
        if (notifier == null) {
            // Built over observerHub(); shared by the bookmark editor, ads visibility watcher,
            // page title observer, notification trigger, page load metrics and sheet factories.
            notifier = PageStateNotifier(observerHub())
            this.pageStateNotifier = notifier
        }
        return notifier
    }

    fun displayMetricsProvider(): DisplayMetricsProvider {
        val baseActivity: BaseBrowserActivity = activity
        var provider = this.displayMetricsProvider
        if (provider == null) {
            // DisplayMetricsProvider reads activity.resources for density and bounds once.
            provider = DisplayMetricsProvider(
                MergedSupplier(29),
                DisplayDensity(baseActivity.resources),
                DisplayBounds(baseActivity.resources)
            )
            this.displayMetricsProvider = provider
        }
        return provider
    }

    fun adsEventSinkOption(): IslandState {
        val adsEnabled = appComponent.adsEnabled
        if (!adsEnabled && adsEnabled) {
            return IslandState.EMPTY
        }
        // The sink is whichever reporter adsEventSink() picks for the current app.adsEnabled.
        val sink = adsEventSink()
        return IslandState(sink)
    }

    fun activityStarter(): ActivityStarter {
        var starter = this.activityStarter
        if (starter == null) {
            // activityStarter is shared by id 59's error overlay and pull-to-refresh, the geo
            // prompt and the viewer router.
            starter = ActivityStarter(activity, appComponent.activityStarterConfig())
            this.activityStarter = starter
        }
        return starter
    }

    fun windowColorController(): WindowColorController {
        val activity = this.activity
        var controller = this.windowColorController
        if (controller == null) {
            val window: Window = activity.window
            val zoomOption: IslandState
            // Id 37 is wired into the window colors only when status bar coloring is enabled.
            if (statusBarColoringEnabled) {
                val provider = ComponentProvider(this, 37, 0)
                zoomOption = IslandState(provider)
            } else {
                zoomOption = IslandState.EMPTY
            }
            val colorizerOption = systemBarsColorizerOption()
            val windowColors = WindowColorBinder(window, zoomOption, colorizerOption)
            // intentInfo() is built here, and topToolbarController() calls this accessor, so
            // building the toolbar sends the launch report if nothing earlier did.
            val info = intentInfo()
            var icons = this.iconProvider
            if (icons == null) {
                icons = MergedIconProvider(26)
                this.iconProvider = icons
            }
            val orientationSource = ScreenOrientationSource(activity, icons)
            val screenBinder = MergedScreenBinder(10, false)
            screenBinder.intentInfo = info
            screenBinder.orientationSource = orientationSource
            DiChecks.verify()
            controller = WindowColorController(activity, windowColors, screenBinder)
            this.windowColorController = controller
        }
        return controller
    }

    fun adsControllerOption(): IslandState {
        val ads = adsController()
        // A new IslandState wraps the cached controller on every call.
        return IslandState(ads)
    }

    fun safeAreaProvider(): SafeAreaProvider {
        var provider = this.safeAreaProvider
        if (provider == null) {
            // SafeAreaProvider's state feeds windowLayoutManager() and NotificationUiHelper.
            provider = SafeAreaProvider(activity)
            this.safeAreaProvider = provider
        }
        return provider
    }

    fun webTabRenderer(): WebTabRenderer {
        val renderer = webTabRenderer
        if (renderer == null) {
            val host = webViewTabHost()
            var style = this.tabStyleSupplier
            if (style == null) {
                style = MergedSupplier(26)
                this.tabStyleSupplier = style
            }
            var backgroundState = this.tabBackgroundState
            if (backgroundState == null) {
                backgroundState = TabBackgroundState()
                this.tabBackgroundState = backgroundState
            }
            val observers = observerHub()
            val dispatcher = overlayDispatcher()
            // TabHeaderAdapter is shared with chromeTabsWiring. Both create it with an EMPTY
            // option, so its configuration is the same whichever runs first.
            var headerAdapter = this.tabHeaderAdapter
            if (headerAdapter == null) {
                val empty = IslandState.EMPTY
                headerAdapter = TabHeaderAdapter(empty)
                this.tabHeaderAdapter = headerAdapter
            }
            // TabRendererConfig gets a new AssistantRequestFactory, a new ValueProvider and 23.
            val rendererConfig = TabRendererConfig(AssistantRequestFactory(), ValueProvider(), 23)
            val created = WebTabRenderer(host, style, backgroundState, observers, dispatcher, headerAdapter, rendererConfig)
            webTabRenderer = created
            return created
        }
        return renderer
    }

    fun autofillSheetLauncherOption(): IslandState {
        val existing = this.autofillSheetLauncher
        val launcher = if (existing == null) {
            val created = AutofillSheetLauncher(
                activity, navigationHelper(), tabLoadStateTracker(), downloadStarter(), ComponentLazyProvider(this, 53, 0),
                ComponentProvider(this, 29, 0), ComponentLazyProvider(this, 70, 0), ComponentLazyProvider(this, 71, 0),
                ComponentLazyProvider(this, 72, 0), appComponent.navigationEvents(), observerHub()
            )
            this.autofillSheetLauncher = created
            created
        } else {
            existing
        }
        return IslandState(launcher)
    }

    fun authSuggestionConfig(): AuthSuggestionConfig {
        val config = authSuggestionConfig
        if (config == null) {
            val created = AuthSuggestionConfig(
                appComponent.application, tabNavigationState(), chromeColors(),
                AuthSuggestionFormatter(tabNavigationState()), IslandState.EMPTY, suggestStyle()
            )
            authSuggestionConfig = created
            return created
        }
        return config
    }

    fun rootLayoutAnimator(): RootLayoutAnimator {
        var animator = rootLayoutAnimator
        if (animator == null) {
            val host = rootLayoutHost()
            val notifier = layoutChangeNotifier()
            val measurer = rootLayoutMeasurer()
            val observers = observerHub()
            val changeSet = LayoutChangeSet()
            changeSet.entries = HashSet<Any>()
            observers.register(changeSet)
            DiChecks.verify()
            animator = RootLayoutAnimator()
            animator.transition = LayoutTransition()
            animator.animationState = 0
            animator.scale = 1.0f
            val animatorCallback = MergedAnimatorCallback(17)
            animatorCallback.target = animator
            DiChecks.verify()
            animator.animatorCallback = animatorCallback
            animator.host = host
            animator.changeSet = changeSet
            animator.measurer = measurer
            val heightListener = LayoutHeightListener(2)
            heightListener.animator = animator
            DiChecks.verify()
            // Registered once, when the animator is first built: for height changes on the layout
            // notifier and for layout changes on the root host.
            notifier.addListener(heightListener)
            val layoutListener = RootLayoutListener(10)
            layoutListener.animator = animator
            DiChecks.verify()
            host.addLayoutListener(layoutListener)
            DiChecks.verify()
            rootLayoutAnimator = animator
        }
        return animator
    }

    fun systemBarsColorizerOption(): IslandState {
        if (systemBarsColoringEnabled) {
            var colorizer = systemBarsColorizer
            if (colorizer == null) {
                colorizer = SystemBarsColorizer(activity.window)
                systemBarsColorizer = colorizer
            }
            return IslandState(colorizer)
        }
        return IslandState.EMPTY
    }

    fun actionBarController(): ActionBarController {
        val controller = actionBarController
        if (controller == null) {
            val created = ActionBarController(
                observerHub(), BookmarkSheetLauncher(activity), tabLoadStateTracker(),
                ComponentLazyProvider(this, 51, 0), autofillSheetLauncherOption()
            )
            actionBarController = created
            return created
        }
        return controller
    }

    fun rootLayoutHost(): RootLayoutHost {
        var host = rootLayoutHost
        if (host == null) {
            host = RootLayoutHost(viewContainer())
            rootLayoutHost = host
        }
        return host
    }

    fun tabSnapshotCacheOption(): IslandState {
        if (snapshotCacheEnabled) {
            var cache = this.tabSnapshotCache
            if (cache == null) {
                val scope = SnapshotScope()
                scope.component = this
                val rootView = tabRootView()
                cache = TabSnapshotCache()
                cache.rootView = rootView
                val lazyInit = SnapshotLazyInit(16)
                lazyInit.scope = scope
                lazyInit.cache = cache
                DiChecks.verify()
                cache.lazySnapshots = lazy(LazyThreadSafetyMode.NONE, lazyInit)
                DiChecks.verify()
                this.tabSnapshotCache = cache
            }
            return IslandState(cache)
        }
        return IslandState.EMPTY
    }
}
