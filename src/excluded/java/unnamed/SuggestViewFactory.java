/*
 * Builds and wires the search-suggest UI for a browser activity. The single factory method creates
 * a suggest presenter, fills it from this factory's injected holders and the browser component,
 * and chooses an omnibox action-button controller. It then configures the suggest view's rich view
 * from feature flags (view-holder providers, renderer, favicons, highlighting, ads, facts and
 * words), connects omnibox listeners, and registers the presenter's session observers. It returns
 * the presenter only when the rich view already has its inner parts; otherwise it reports an error
 * and returns null. Finally it registers a destroy task with the shared destroyable registry, so
 * the call must happen before that registry is torn down.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;

import com.yandex.alice.voice.ui.VoiceInputButtonConfig;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.suggest.BrowserSearchUrlResolver;
import com.yandex.suggest.SearchAppSsdkRefreshSuggestsUseCase;
import com.yandex.suggest.SuggestFontProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestSearchContext;
import com.yandex.suggest.SuggestSessionLoggerHelper;
import com.yandex.suggest.SuggestViewConfiguration;
import com.yandex.suggest.adapter.SuggestViewHolderProvider;
import com.yandex.suggest.ads.AdsConfiguration;
import com.yandex.suggest.analitics.SuggestEventReporter;
import com.yandex.suggest.fact.FactConfiguration;
import com.yandex.suggest.helpers.ExecutorProvider;
import com.yandex.suggest.image.ssdk.composite.SuggestImageLoaderComposite;
import com.yandex.suggest.image.ssdk.network.drawable.SsdkDrawableNetworkLoaderFactory;
import com.yandex.suggest.mvp.OmniboxMvpView;
import com.yandex.suggest.mvp.RichViewPresenter;
import com.yandex.suggest.mvp.omniurl.OmniUrlProvider;
import com.yandex.suggest.network.SsdkRequestExecutorFactory;
import com.yandex.suggest.omnibox.BaseOmniboxActionButtonStyleController;
import com.yandex.suggest.omnibox.Omnibox;
import com.yandex.suggest.omnibox.OmniboxLifecycleOwner;
import com.yandex.suggest.omnibox.attachments.OmniboxAttachmentState;
import com.yandex.suggest.omnibox.modes.OmniboxModesState;
import com.yandex.suggest.richnav.RichNavsConfiguration;
import com.yandex.suggest.richview.adapters.ByServerSuggestHighlighter;
import com.yandex.suggest.richview.adapters.ColorProvider;
import com.yandex.suggest.richview.adapters.holders.SsdkCompositeViewHolderProvider;
import com.yandex.suggest.richview.adapters.holders.navigation.VectorWarningProvider;
import com.yandex.suggest.richview.view.RichViewController;
import com.yandex.suggest.richview.view.SuggestRichView;
import com.yandex.suggest.utils.FontsInflater;
import com.yandex.suggest.view.OmniboxController;
import com.yandex.suggest.viewholder.CustomSuperAppViewHolderProvider;
import com.yandex.suggest.word.WordConfiguration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchplugin.navigation.suggest.SuggestView;

public final class SuggestViewFactory {

    public BrowserContextProvider browserContextProvider;
    public HostCallbacks hostCallbacks;
    public SuggestConfigProvider suggestConfigProvider;
    public PresenterFactory presenterFactory;
    /**
     * Resolved once per attach and cast to SuggestProviderSource, then to
     * SuggestProviderSourceImpl, so the lazy value must hold that implementation.
     */
    public LazyValue providerSourceHolder;
    public StartupTracker startupTracker;
    public ClickHandler clickHandler;
    /**
     * Shared registry that receives one destroy task per attached presenter; its list becomes null
     * once the component is destroyed.
     */
    public DestroyableRegistry destroyables;
    public TouchListenerProvider touchListenerProvider;
    public ProfileHolder profileHolder;
    public SearchEngineHolder searchEngineHolder;
    /**
     * Its provider is read only when history navigation is enabled with a positive item limit.
     */
    public HistoryProviderHolder historyProviderHolder;
    public LazyValue tabModelHolder;
    public UrlBarHolder urlBarHolder;
    public ContextHolder contextHolder;
    public PrefsHolder prefsHolder;
    public StatsHolder statsHolder;
    public VisibilityHolder visibilityHolder;
    public SuggestDeps suggestDeps;
    public EventBusHolder eventBusHolder;
    public UserData userDataHolder;
    /**
     * Its component supplies the user data, activity, mode observable and app scope for the
     * presenter's session binder.
     */
    public MainViewHolder mainViewHolder;
    public UiSpecHolder uiSpecHolder;
    public InputHolder inputHolder;
    public SuggestSessionLoggerHelper sessionLogger;
    public ReporterHolder reporterHolder;

    public OptionalValue omniboxStateHolder;
    public OptionalValue sessionHolder;
    public OptionalValue modeStateHolder;
    public OptionalValue refreshUseCaseHolder;
    /**
     * An optional whose value, when present, is cast to OmniUrlProvider and passed to the rich
     * view.
     */
    public OptionalValue omniUrlProviderHolder;

    public BrowserSearchUrlResolver searchUrlResolver;
    public LogParamsHolder logParamsHolder;

    public OptionalValue personalizedSuggestsHolder;
    public OptionalValue suggestsStateHolder;
    public StateStore stateStore;
    /**
     * An optional whose value, when present, is cast to ActionDelegate; it controls the
     * rounded-outline voice setup and an extra listener on the presenter.
     */
    public OptionalValue voiceStateHolder;
    public RichStateProvider richStateProvider;

    /**
     * Creates one presenter per call and attaches it to the suggest view of the given host. Slots
     * 1 and 3 to 11 of the view-holder provider list come from the accessory holder's optional
     * values. The remaining arguments are stored on the presenter or passed to controllers.
     * Returns the wired presenter, or null after reporting an error when the rich view lacks the
     * parts needed to bind the omnibox.
     */
    public final SuggestPresenter attachSuggest(
        ViewHost activity,
        SuggestViewSource suggestView,
        ConnectedState connectedState,
        VoiceAnalytics voiceAnalytics,
        VoiceInputButtonConfig suggestConfig,
        ThemeHolder themeHolder,
        NightModeProvider nightModeProvider,
        AccessoryHolder accessoryHolder,
        OptionalValue firstHolder,
        OptionalValue secondHolder,
        Accessory accessory,
        TaggedHolder taggedHolder,
        Playlist playlist) {

        // This shared empty optional fills every panel, header, pending, promo, footer and tips
        // holder below, so none of them starts with a value.
        OptionalValue itemPairHolder = OptionalValue.EMPTY;
        SuggestProviderSource providerSource = (SuggestProviderSource) this.providerSourceHolder.get();
        SuggestPresenter presenter = new SuggestPresenter();

        // Start state: suggests on, an empty last query, nothing pending, reasoning not shown and
        // the source marked unknown.
        presenter.suggestEnabled = true;
        presenter.lastQuery = "";
        presenter.queryEdited = false;
        presenter.pendingQuery = null;

        presenter.reasoningShown = false;
        presenter.closing = false;

        presenter.source = "unknown";
        presenter.pendingAction = null;

        PresenterCallbacks callbacks = new PresenterCallbacks();
        callbacks.presenter = presenter;
        Logger6.mark();
        presenter.callbacks = callbacks;

        presenter.iconsVisible = true;

        // The same reasoning flag reader is read three times: for invisibility, for the enabled
        // state and for the separator option.
        FlagsReader reasoningFlag = ReasoningFlags.FLAGS;

        presenter.reasoningCanBeInvisible = FlagValues.getBoolean(
                reasoningFlag,
                "reasoning_can_be_invisible",
                false);
        presenter.reasoningMode = ReasoningMode.NONE;
        presenter.viewHost = activity;
        presenter.hostCallbacks = this.hostCallbacks;

        presenter.suggestViewSource = suggestView;

        // Two separate holders point back at the same presenter; the state builder receives them
        // as its primary and secondary callbacks.
        SuggestHolder primaryCallbacks = new SuggestHolder();
        primaryCallbacks.presenter = presenter;
        Logger6.mark();

        SuggestHolder secondaryCallbacks = new SuggestHolder();
        secondaryCallbacks.presenter = presenter;
        Logger6.mark();

        BrowserContextProvider contextProvider = this.browserContextProvider;

        YandexBrowserMainActivity mainActivity =
                ((BrowserComponent) contextProvider.component).appComponent.getMainActivity();

        // The new session is shared by the state builder and by the presenter itself (see the
        // session field set later).
        SuggestSession suggestSession = AppContext2.newSession();
        BrowserState browserState = ((BrowserComponent) contextProvider.component).getBrowserState();
        UserData userData1 = ((BrowserComponent) contextProvider.component).appComponent.getUserData();

        BrowserComponent component = (BrowserComponent) contextProvider.component;

        // Three controller variants: the extended button gets style, icons, the omnibox state
        // holder and the activity; the compact button gets style and icons only; otherwise a
        // default controller is built by hand.
        BaseOmniboxActionButtonStyleController oac;
        if (component.extendedActionButton) {
            ButtonStyleSource styleSource = component.getButtonStyleSource();
            ButtonIconSource iconSource = ((BrowserComponent) contextProvider.component).getButtonIconSource();
            OptionalValue buttonStateHolder =
                    ((BrowserComponent) contextProvider.component).appComponent.getOmniboxStateHolder();
            YandexBrowserMainActivity hostActivity =
                    ((BrowserComponent) contextProvider.component).appComponent.getMainActivity();
            oac = new OmniboxActionController(
                    styleSource,
                    iconSource,
                    buttonStateHolder,
                    hostActivity);
        } else {
            if (component.settings.compactActionButton) {
                ButtonStyleSource styleSource = component.getButtonStyleSource();
                ButtonIconSource iconSource = ((BrowserComponent) contextProvider.component).getButtonIconSource();
                oac = new OmniboxActionController(
                    styleSource,
                    iconSource);
            } else {
                ButtonStyleSource styleSource = component.getButtonStyleSource();
                ButtonIconSource iconSource = ((BrowserComponent) contextProvider.component).getButtonIconSource();
                OptionalValue buttonStateHolder =
                        ((BrowserComponent) contextProvider.component).appComponent.getOmniboxStateHolder();
                YandexBrowserMainActivity hostActivity =
                        ((BrowserComponent) contextProvider.component).appComponent.getMainActivity();

                DefaultActionButtonController defaultController = new DefaultActionButtonController();
                defaultController.buttonStyle = styleSource;
                defaultController.buttonIcons = iconSource;

                // Follows the button state only when the app exposes one
                ActionButtonState buttonState = (ActionButtonState) buttonStateHolder.value;
                LiveData stateData;
                if (buttonState != null && (stateData = buttonState.state) != null) {
                    // The callback and observer both carry the same byte tag and link the default
                    // controller to the state LiveData. The observer is bound to the host
                    // activity's lifecycle, so updates stop when that activity is destroyed.
                    ButtonStateCallback stateCallback = new ButtonStateCallback((byte) 28);
                    stateCallback.controller = defaultController;
                    Logger6.mark();
                    ButtonStateObserver stateObserver = new ButtonStateObserver((byte) 28);
                    stateObserver.callback = stateCallback;
                    Logger6.mark();
                    stateData.observe(hostActivity, stateObserver);
                }
                Logger6.mark();
                oac = defaultController;
            }
        }

        ModesConfigHolder modesConfig = ((BrowserComponent) contextProvider.component).appComponent.getModesConfig();
        // The modes config is wrapped so the state builder receives it through the same optional
        // interface as the other holders.
        OptionalValue modePresenter = new OptionalValue(modesConfig);

        OptionalValue actionStateHolder =
                ((BrowserComponent) contextProvider.component).appComponent.getOmniboxStateHolder();
        OptionalValue extraStateHolder =
                ((BrowserComponent) contextProvider.component).appComponent.getSecondaryStateHolder();

        ModeAttachment attach = ((BrowserComponent) contextProvider.component).appComponent.getModeAttachment();

        // Lazily creates the suggest config wrapper with double-checked locking
        AppComponent host = ((BrowserComponent) contextProvider.component).appComponent;
        Object symbol = host.suggestConfigWrapper;
        // The field holds a placeholder until the first caller replaces it. The lock is taken on
        // the placeholder object itself, and the field is re-read inside the lock so that two
        // threads that both saw the placeholder create only one wrapper.
        if (symbol instanceof LazyPlaceholder) {
            synchronized (symbol) {
                Object current = host.suggestConfigWrapper;
                if (current instanceof LazyPlaceholder) {
                    RemoteConfigHolder configHolder = host.remoteConfigHolder;
                    Object config = configHolder.remoteConfig;
                    // The remote config behind the wrapper is lazily created with the same
                    // pattern: a ConfigCache replaces the placeholder once, under a lock on that
                    // placeholder.
                    if (config instanceof EmptyHolder3) {
                        synchronized (config) {
                            Object loaded = configHolder.remoteConfig;
                            if (loaded instanceof EmptyHolder3) {
                                loaded = new ConfigCache();
                                configHolder.remoteConfig = loaded;
                            }
                            config = loaded;
                        }
                    }

                    ConfigCache cache = (ConfigCache) config;
                    LazyWrapper created = new LazyWrapper();
                    created.cache = cache;
                    Logger6.mark();
                    current = created;
                    host.suggestConfigWrapper = current;
                }
                symbol = current;
            }
        }
        LazyWrapper wrapper = (LazyWrapper) symbol;

        // Collects the activity, session, browser state, user data, chosen button controller, mode
        // and omnibox holders, config wrapper and both callback holders into one builder that the
        // presenter keeps.
        SuggestStateBuilder stateParams = new SuggestStateBuilder();
        stateParams.activity = mainActivity;
        stateParams.session = suggestSession;
        stateParams.browserState = browserState;
        stateParams.userData = userData1;
        stateParams.actionButtonController = oac;
        stateParams.modesConfigHolder = modePresenter;
        stateParams.omniboxStateHolder = actionStateHolder;
        stateParams.secondaryStateHolder = extraStateHolder;
        stateParams.modeAttachment = attach;
        stateParams.configWrapper = wrapper;
        stateParams.primaryCallbacks = primaryCallbacks;
        stateParams.secondaryCallbacks = secondaryCallbacks;

        Logger6.mark();
        presenter.stateBuilder = stateParams;

        presenter.startupTracker = this.startupTracker;
        presenter.clickHandler = this.clickHandler;

        presenter.themeHolder = themeHolder;
        presenter.nightModeProvider = nightModeProvider;
        presenter.browserState = browserState;
        presenter.tabModelHolder = this.tabModelHolder;
        presenter.firstHolder = firstHolder;
        presenter.secondHolder = secondHolder;
        presenter.sessionHolder = this.sessionHolder;
        presenter.accessory = accessory;
        presenter.userData = this.userDataHolder;
        presenter.uiSpec = this.uiSpecHolder;
        presenter.personalizedSuggestsHolder = this.personalizedSuggestsHolder;
        presenter.topPanelHolder = itemPairHolder;

        presenter.bottomPanelHolder = itemPairHolder;
        presenter.taggedHolder = taggedHolder;
        presenter.headerHolder = itemPairHolder;
        presenter.modeStateHolder = this.modeStateHolder;

        presenter.richStateProvider = this.richStateProvider;

        SuggestViewBinder sviewBinder = new SuggestViewBinder();
        sviewBinder.presenter = presenter;
        sviewBinder.eventBusHolder = this.eventBusHolder;
        Logger6.mark();

        // The view binder is registered as a host callback, carrying the presenter and the event
        // bus holder.
        activity.addCallback(sviewBinder);

        PresenterBinder presenterBinder = new PresenterBinder(presenter);

        // The binder is stored on the presenter before bind() runs, so the presenter already
        // references it during binding.
        presenter.binder = presenterBinder;
        presenterBinder.bind();
        SuggestSearchContext searchContext = new SuggestSearchContext();
        searchContext.b = 0L;
        // Fifteen minutes converted to milliseconds gives 900,000, the value stored in the search
        // context.
        long minute = TimeUnit.MINUTES.toMillis(15);
        searchContext.a = minute;
        presenter.searchContext = searchContext;

        // API level 30 corresponds to Android 11; the check is true on that release and later.
        boolean isSdkGreaterR = Build.VERSION.SDK_INT >= 30;

        presenter.isApi30OrHigher = isSdkGreaterR;
        presenter.reasoningEnabled = reasoningFlag.isEnabled();
        presenter.connectedState = connectedState;
        presenter.voiceAnalytics = voiceAnalytics;
        presenter.voiceButtonConfig = suggestConfig;
        presenter.session = suggestSession;
        // Event name and payload keys for text pasted from the clipboard into the suggest field.
        presenter.pasteEventName = "PASTED_FROM_CLIPBOARD_INTO_SUGGEST_EVENT";
        presenter.contentTypeKey = "contentType";
        presenter.urlKey = "url";
        presenter.textKey = "text";

        presenter.aliceEnabled = AliceFlags.FLAGS.isEnabled();
        presenter.darkThemeEnabled = DarkThemeFlags.FLAGS.isEnabled();
        // Requires both the reasoning feature and its sub-option; with reasoning off, the option
        // is ignored even when set.
        presenter.keepSeparatorForSameColor = reasoningFlag.isEnabled()
                && FlagValues.getBoolean(reasoningFlag, "keep_separator_for_same_color", false);
        // Portrait lock applies only on phones; on a tablet it stays off whatever the flag says.
        presenter.lockInPortrait = FlagValues.getBoolean(reasoningFlag, "lock_suggest_in_portrait", false)
                && !DeviceInfo.INSTANCE.isTablet();

        presenter.suggestsAllowed = true;

        PresenterAction foops = new PresenterAction((byte) 25);
        foops.presenter = presenter;

        Logger6.mark();
        presenter.presenterAction = foops;

        presenter.hidden = false;

        presenter.suggestConfigProvider = this.suggestConfigProvider;
        presenter.providerSource = providerSource;
        presenter.presenterFactory = this.presenterFactory;
        presenter.touchListenerProvider = this.touchListenerProvider;
        presenter.omniboxThemeHolder = themeHolder;
        presenter.profileHolder = this.profileHolder;
        presenter.suggestDeps = this.suggestDeps;
        presenter.searchEngineHolder = this.searchEngineHolder;
        presenter.omniUrlProviderHolder = this.omniUrlProviderHolder;
        presenter.prefsHolder = this.prefsHolder;
        presenter.statsHolder = this.statsHolder;
        presenter.contextHolder = this.contextHolder;
        presenter.omniboxStateHolder = this.omniboxStateHolder;
        presenter.suggestsStateHolder = this.suggestsStateHolder;
        // The same config flag reader is read again when the request coordinator is built, so both
        // copies of the setting agree.
        FlagsReader configFlag = ConfigFlags.FLAGS;
        presenter.initialTextDisabled = configFlag.isEnabled();

        OptionalValue voiceStates = this.voiceStateHolder;
        presenter.voiceStateHolder = voiceStates;
        presenter.stateStore = this.stateStore;
        presenter.lifecycleUserData = this.userDataHolder;

        // =========== Omnibox Stuff ===========

        ViewHost viewHost = presenter.viewHost;
        // The host view must be a SuggestView; the cast fails for any other view.
        SuggestView view = (SuggestView) viewHost.getView();
        SuggestRichView suggestSdkView = view.getSuggestSdkView();

        HighlightType type = HighlightType.COLORED_BY_SERVER;
        FlagsReader flags = LayoutFlags.FLAGS;

        Context ctx = suggestSdkView.getContext();

        SuggestViewConfiguration.Builder builder = new SuggestViewConfiguration.Builder();
        builder.f = 2132150332;

        // Twelve provider slots: slot 0 stays null, slot 2 holds the custom provider configured
        // below, and the other slots take the accessory holder's values, which may themselves be
        // null when absent.
        Object[] arr = new SuggestViewHolderProvider[12];
        arr[0] = null;
        arr[1] = ((OptionalValue) accessoryHolder.providerAt1).value;

        VectorWarningProvider vwp = new VectorWarningProvider();

        CustomSuperAppViewHolderProvider csapvhp = new CustomSuperAppViewHolderProvider();
        csapvhp.a = vwp;

        FlagsReader titleFlags = TitleFlags.FLAGS;
        int idempotentFlagVal = FlagValues.getInt(titleFlags, "title_rows", 0);

        csapvhp.b = idempotentFlagVal;
        boolean isUpdatedRow = LayoutFlags.isEnabled();
        csapvhp.c = isUpdatedRow;
        // Requires both the updated-row layout and its sub-flag.
        csapvhp.d = isUpdatedRow && FlagValues.getBoolean(flags, "facelift_2025_step_4", false);

        boolean newSuggestF = NewSuggestViewFlag.isEnabled();

        csapvhp.e = newSuggestF;
        FlagsReader bi = SearchAppBoldIconsFlag.FLAGS;
        csapvhp.f = bi.isEnabled();

        FlagsReader ti = ThinIconsFeature.FLAGS;
        csapvhp.g = ti.isEnabled();

        FlagsReader shf = ShowSearchHintsFlags.FLAGS;
        csapvhp.h = FlagValues.getBoolean(shf, "show_search_hints", false);

        FlagsReader ls = LayoutStyleFlags.FLAGS;
        LayoutStyle oldLayout = LayoutStyle.OLD;

        // True whenever the layout flag selects any style other than OLD, with OLD as the default.
        csapvhp.i = (LayoutStyle) FlagValues.getEnum(ls, "layout", oldLayout,
                LayoutStyle.values()) != oldLayout;
        csapvhp.j = true;

        int result;
        // With the new suggest view the image size is a fixed 32 dp; otherwise it comes from the
        // flag, whose default is 0 dp.
        if (newSuggestF) {
            result = AppContext2.dpToPx(32);
        } else {
            result = AppContext2.dpToPx(FlagValues.getInt(titleFlags, "image_size_dp", 0));
        }

        csapvhp.k = result;
        csapvhp.l = result;

        int imageRadius = AppContext2.dpToPx(FlagValues.getInt(titleFlags, "image_radius_dp", 0));
        csapvhp.m = imageRadius;

        int adsFaviconSize = FlagValues.getInt(titleFlags, "ads_favicons_size_dp", 0);
        // An ads favicon size of 0 means unset and falls back to the image size. For example, with
        // the new view and no ads size, both values equal the 32 dp conversion.
        result =
                adsFaviconSize != 0 ? AppContext2.dpToPx(adsFaviconSize) : result;
        csapvhp.n = result;

        int adsFaviconRadius = FlagValues.getInt(titleFlags, "ads_favicons_radius_dp", 0);
        // The radius falls back the same way: an ads radius of 0 reuses the image radius computed
        // above.
        imageRadius =
                adsFaviconRadius != 0 ? AppContext2.dpToPx(adsFaviconRadius) : imageRadius;
        csapvhp.o = imageRadius;

        FlagsReader hnf = HistoryNavFlags.FLAGS;
        // Requires the history-navigation feature plus its one-row-title option.
        csapvhp.p = hnf.isEnabled() && hnf.getBoolean("history_navs_one_row_title");

        Logger6.mark();
        arr[2] = csapvhp;
        arr[3] = ((OptionalValue) accessoryHolder.providerAt3).value;
        arr[4] = ((OptionalValue) accessoryHolder.providerAt4).value;
        arr[5] = ((OptionalValue) accessoryHolder.providerAt5).value;
        arr[6] = ((OptionalValue) accessoryHolder.providerAt6).value;
        arr[7] = ((OptionalValue) accessoryHolder.providerAt7).value;
        arr[8] = ((OptionalValue) accessoryHolder.providerAt8).value;
        arr[9] = ((OptionalValue) accessoryHolder.providerAt9).value;
        arr[10] = ((OptionalValue) accessoryHolder.providerAt10).value;
        arr[11] = ((OptionalValue) accessoryHolder.providerAt11).value;

        // The twelve slots become the list held by the composite provider, which is the builder's
        // main view-holder source.
        ArrayList providers = ArrayFactory2.toArrayList(arr);

        SsdkCompositeViewHolderProvider vhp = new SsdkCompositeViewHolderProvider();
        vhp.a = providers;
        Logger6.mark();
        builder.a = vhp;

        ArrayList list = new ArrayList<>();

        FlagsReader reeply = ReplyFlags.FLAGS;
        // The clipboard action is the only entry that can be added to this list, so the
        // image-loader composite below exists only when the reply flag is on.
        if (reeply.isEnabled()) {
            ClipboardAction ca = new ClipboardAction();
            ca.context = ctx;
            Logger6.mark();
            list.add(ca);
        }

        // Renderer priority: new suggest view, then bold icons, then thin icons. When none of the
        // three flags is on, no renderer is set on the builder.
        if (NewSuggestViewFlag.isEnabled()) {
            SuggestHolder rendererHolder = new SuggestHolder();
            rendererHolder.presenter = presenter;
            Logger6.mark();

            builder.d = new PeekRenderer(ctx, rendererHolder);
            builder.h = false;
        } else if (bi.isEnabled()) {
            SuggestHolder rendererHolder = new SuggestHolder();
            rendererHolder.presenter = presenter;
            Logger6.mark();
            builder.d = new LegacyRenderer(ctx, rendererHolder);
        } else if (ti.isEnabled()) {
            SuggestHolder rendererHolder = new SuggestHolder();
            rendererHolder.presenter = presenter;
            Logger6.mark();
            builder.d = new DefaultRenderer(ctx, rendererHolder);
        }

        // Favicon loading needs the feature on and at least one of a positive forced size or a
        // non-blank parameter string.
        if (FlagValues.getBoolean(titleFlags, "favicons_enabled", false)
                && (FlagValues.getInt(titleFlags, "favicons_forced_size", 0) > 0
                        || !ResultUtils.isBlank(FlagValues.getString(titleFlags, "favicons_params", "")))) {
            SuggestProviderInternal.Parameters delegateParams =
                    ((SuggestProviderInternal) ((SuggestProviderSourceImpl) providerSource).getProvider()).b();
            FaviconConfig faviconConfig = new FaviconConfig();
            // The favicon network loader reuses the request executor factory from the suggest
            // provider's parameters, so favicon requests go through the same executor setup as
            // other suggest requests.
            SsdkRequestExecutorFactory executorFactory = delegateParams.a;

            faviconConfig.loader = SsdkDrawableNetworkLoaderFactory.a(
                    ctx,
                    executorFactory,
                    ExecutorProvider.a());

            int forceSizeNew = FlagValues.getInt(titleFlags, "favicons_forced_size", 0);
            String favParamsNew = FlagValues.getString(titleFlags, "favicons_params", "");

            // A forced size of 0 or less leaves the size parameter null; a blank parameter string
            // leaves the extra parameters null, otherwise "&" is joined with that string.
            faviconConfig.sizeParam = (forceSizeNew > 0 ?
                    HashUtils.formatParam(forceSizeNew, "size=") :
                    null);
            faviconConfig.extraParams = (!ResultUtils.isBlank(favParamsNew) ? StringFormat.concat("&", favParamsNew) : null);
            Logger6.mark();
            builder.e = faviconConfig;
        }

        int history;
        // The history limit is 0 whenever the feature is off, and the history adapter is added
        // only for a limit above 0.
        if (hnf.isEnabled()) {
            history = hnf.getInt("max_history_items_count");
        } else {
            history = 0;
        }

        if (history > 0) {
            HistoryProvider historyProvider =
                    (HistoryProvider) this.historyProviderHolder.historyProvider;
            builder.b = new HistoryAdapter(ctx, historyProvider);
        }

        if (!list.isEmpty()) {
            builder.c = new SuggestImageLoaderComposite(list);
        }

        // The style resource is taken from the browser's current theme just before the
        // configuration is built.
        builder.f = presenter.browserState.getTheme().styleRes;

        // The built configuration is applied first; the setters that follow adjust the already
        // configured view.
        suggestSdkView.b(builder.a());
        suggestSdkView.setShowIcons(true);

        SuggestProviderSourceImpl providerSourceImpl = (SuggestProviderSourceImpl) providerSource;
        // The provider source must be the SuggestProviderSourceImpl implementation for this cast
        // to succeed.
        suggestSdkView.setProvider(providerSourceImpl.getProvider());
        Object omniUri = presenter.omniUrlProviderHolder.value;
        if (omniUri != null) {
            suggestSdkView.setOmniUrlProvider((OmniUrlProvider) omniUri);
        }

        // Delete methods are set only while the extra flag is off.
        if (!ExtraFlags.FLAGS.isEnabled()) {
            suggestSdkView.setDeleteMethods(3);
        }

        suggestSdkView.setTextSuggestsMaxCount(0);

        InsertArrowType insertArrowType =
                (InsertArrowType) FlagValues.getEnum(flags, "insert_arrows",
                        InsertArrowType.NONE, InsertArrowType.values());

        // Only the ONLY_TEXT arrow setting maps to strategy 6; NONE and every other value map to
        // 0.
        int strategyType = insertArrowType == InsertArrowType.ONLY_TEXT ? 6 : 0;
        suggestSdkView.setInsertArrowShowStrategyType(strategyType);

        FlagsReader highlightFlags = HighLightFlags.FLAGS;
        HighlightType highlightTypeEnum = (HighlightType) FlagValues.getEnum(highlightFlags, "highlight_type",
                HighlightType.NONE, HighlightType.values());

        // Server highlighting picks a font weight by type: bold 700, colored 400, any other type
        // 500. Colored highlighting also takes its colors from the host context's resources, while
        // the other types use the default color provider.
        if (highlightTypeEnum == HighlightType.NONE) {
            suggestSdkView.setHighlightType(0);
        } else {
            int fontWeight;
            if (highlightTypeEnum == HighlightType.BOLD_BY_SERVER) {
                int bo = FontsInflater.c;
                fontWeight = 700;
            } else {
                if (highlightTypeEnum == type) {
                    int bo = FontsInflater.c;
                    fontWeight = 400;
                } else {
                    int bo = FontsInflater.c;
                    fontWeight = 500;
                }
            }

            ColorProvider cp;
            if (highlightTypeEnum == type) {
                Context context = viewHost.getHostContext();
                cp = new ColorProvider.ColorResColorProvider(context);
            } else {
                cp = ColorProvider.Companion.a;
            }

            // The highlighter reuses the font provider and event reporter from the suggest
            // provider's parameters, so highlighted text shares their fonts and reporting.
            SuggestProviderInternal delegate = (SuggestProviderInternal) providerSourceImpl.getProvider();
            SuggestProviderInternal.Parameters params = delegate.b();
            SuggestFontProvider fontProvider = params.j;
            SuggestEventReporter reporter = params.i;

            SuggestRichView suggestSdkViewRef = suggestSdkView;
            suggestSdkViewRef.setSuggestHighlighter(new ByServerSuggestHighlighter(fontWeight,
                    fontProvider, reporter, cp));
        }

        AdsConfiguration.Builder abuilder = new AdsConfiguration.Builder();
        abuilder.b = true;

        FlagsReader adsFlags = AdsFlags.FLAGS;
        // The zero-requery timeout is applied only when either online timeout is positive. For
        // example, tab 0 and page 300 ms copy the requery value; both 0 leave the builder's
        // default.
        if (FlagValues.getInt(adsFlags, "online_timeout_tab_ms", 0) > 0 ||
                FlagValues.getInt(adsFlags, "online_timeout_ntp_ms", 0) > 0) {
            abuilder.c = FlagValues.getInt(adsFlags, "zero_requery_timeout_ms", 0);
        }
        suggestSdkView.setAdsConfiguration(abuilder.a());

        RichNavsConfiguration.Builder navigationBuilder = new RichNavsConfiguration.Builder();
        navigationBuilder.a = true;
        // Rich navigation favicons follow the same favicons_enabled flag as the favicon loader
        // above.
        navigationBuilder.c = FlagValues.getBoolean(titleFlags, "favicons_enabled", false);
        suggestSdkView.setRichNavsConfiguration(navigationBuilder.a());

        FactConfiguration.Builder factBuilder = new FactConfiguration.Builder();
        factBuilder.a = true;
        factBuilder.b = true;
        factBuilder.c = true;
        factBuilder.d = 2;
        factBuilder.e = 3;
        factBuilder.f = true;
        factBuilder.g = 1;
        suggestSdkView.setFactConfiguration(factBuilder.a());

        WordConfiguration.Builder wordBuilder = new WordConfiguration.Builder();
        // Clamps the experiment value from below at -1; word_lines also defaults to -1.
        wordBuilder.a = Math.max(ExperimentIds.getMaxWords(), -1);

        FlagsReader wflag = ExperimentIds.FLAGS;
        wordBuilder.b = FlagValues.getInt(wflag, "word_lines", -1);
        wordBuilder.c = FlagValues.getBoolean(wflag, "scrollable", false);

        suggestSdkView.setWordConfiguration(new WordConfiguration(wordBuilder.a, wordBuilder.b, wordBuilder.c));
        suggestSdkView.setShowShadow(false);

        if (FlagValues.getBoolean(flags, "animate_removal", false)) {
            suggestSdkView.setAnimateRemoval(true);
        }
        // The reversed omnibox puts suggestions at the bottom. A back-press handler is installed
        // on the keyboard controller only when the flag also asks to hide suggestions on back.
        if (ReverseOmniboxFlags.isEnabled()) {
            suggestSdkView.setReverse(true);
            suggestSdkView.setOmniboxPosition(2);
            suggestSdkView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            FlagsReader revom = ReverseOmniboxFlags.FLAGS;
            if (revom.isEnabled() && revom.getBoolean("is_suggest_hidden_by_back")) {
                OmniboxController.KeyboardController contr = suggestSdkView.getController().c;

                BackPressHandler wl = new BackPressHandler((byte) 25);
                wl.presenter = presenter;
                wl.view = suggestSdkView;
                Logger6.mark();
                contr.b(wl);
            }
        }

        Omnibox omnibox = view.getSsdkOmnibox();
        presenter.omnibox = omnibox;

        // The omnibox is wired only when both inner parts of the rich view exist. Otherwise
        // execution skips to the error report at the end and the method returns null, so callers
        // must handle a null presenter.
        if (!(suggestSdkView.s == null || suggestSdkView.t == null)) {
            // Links the omnibox MVP view with the rich view, then lets the rich-view presenter's
            // current view, if any, connect back to that presenter.
            OmniboxMvpView rootMvp = omnibox.getOmniboxMvpView();
            suggestSdkView.H = rootMvp;
            rootMvp.d(suggestSdkView.s);

            RichViewPresenter rvp = suggestSdkView.t;
            OmniboxMvpView presenterView = rvp.b;
            if (presenterView != null) {
                presenterView.i(rvp);
            }

            View omniboxView = presenter.omnibox;
            if (omniboxView != null) {
                ArrayList taggedViews = ViewTags.TAGGED_VIEWS;
                // The omnibox view is tagged as the search suggest view.
                omniboxView.setTag(R.id.suggest_view_context, "suggest_view_search");
            }

            SuggestResultMarker marker = new SuggestResultMarker();
            ViewIdentifier viewId = new ViewIdentifier();
            ItemPair pair = new ItemPair(marker,
                    viewId);

            ThemeHolder omniboxTheme = presenter.omniboxThemeHolder;

            // One listener, holding the presenter, omnibox, theme and a fresh marker/id pair,
            // fills three listener slots of the rich-view presenter.
            OmniboxEventListener eventListener = new OmniboxEventListener((byte) 5);
            eventListener.presenter = presenter;
            eventListener.itemPair = pair;
            eventListener.omnibox = omnibox;
            eventListener.themeHolder = omniboxTheme;
            Logger6.mark();

            RichViewPresenter richViewPresenter = suggestSdkView.getController().a;
            richViewPresenter.w = eventListener;
            richViewPresenter.v = eventListener;
            richViewPresenter.u = eventListener;

            RichViewController viewController = suggestSdkView.getController();
            // When a voice delegate is present, the omnibox gets rounded bottom corners clipped to
            // its outline. The delegate is attached first, then notified through the
            // layout-completed listener.
            if (voiceStates.isPresent()) {
                View ssdkViewRef = presenter.omnibox;
                Resources res = viewHost.getHostContext().getResources();
                float cornerRedius = res.getDimensionPixelSize(R.dimen.default_rounded_corner_strategy_big_radius);
                RoundedCornerOutlineProvider rcop = new RoundedCornerOutlineProvider(cornerRedius, ViewGravity.BOTTOM);

                ssdkViewRef.setOutlineProvider(rcop);
                presenter.omnibox.setClipToOutline(true);
                ActionDelegate voiceDelegate = (ActionDelegate) voiceStates.get();
                voiceDelegate.onAttach();
                LayoutCompletedListener layoutListener = new LayoutCompletedListener((byte) 16);
                layoutListener.delegate = voiceDelegate;
                Logger6.mark();
                suggestSdkView.setOnLayoutCompletedListener(layoutListener);
            }

            SuggestActionHandler actionHandler = new SuggestActionHandler();
            actionHandler.presenter = presenter;
            Logger6.mark();
            viewController.a.t = actionHandler;
            // Initial text from the config provider is sent to the controller only when the config
            // flag has not disabled it.
            if (!presenter.initialTextDisabled) {
                String initialText = presenter.suggestConfigProvider.textSource.get();
                RichViewController richViewController0 = viewController;
                richViewController0.b.l(initialText);
            }

            presenter.bindView(view);
            // The presenter is refreshed before its request coordinator is assigned below, so this
            // refresh runs while that field is not yet set.
            presenter.refresh();

            ConnectedState connectedState0 = presenter.connectedState;
            StateStore stateStoreLocal = presenter.stateStore;
            UserData userDataLocal = presenter.lifecycleUserData;
            ReadyListener readyListener = new ReadyListener((byte) 1);
            readyListener.presenter = presenter;
            Logger6.mark();

            // The coordinator links the provider source, view controller, connection state, state
            // store and user data, and reports through the ready listener back to the presenter.
            RequestCoordinator coordinator = new RequestCoordinator();
            coordinator.initialTextDisabled = configFlag.isEnabled();
            coordinator.providerSource = providerSource;
            coordinator.controller = viewController;
            coordinator.connectedState = connectedState0;
            coordinator.stateStore = stateStoreLocal;
            coordinator.userData = userDataLocal;
            coordinator.readyListener = readyListener;

            Logger6.mark();
            presenter.requestCoordinator = coordinator;

            presenter.inputHolder = this.inputHolder;
            presenter.requestAccessory = accessory;
            // Smart camera is on if its main flag or either of the two parameter flags is set.
            presenter.smartCameraEnabled = SmartCameraFlags.FLAGS.isEnabled()
                    || FlagValues.getBoolean(SmartCameraExtraFlags.FLAGS, "in_params", false)
                    || FlagValues.getBoolean(SmartCameraExtraFlags.FLAGS, "in_params_reqid2", false);

            presenter.voiceEnabled = VoiceFlags.FLAGS.isEnabled();

            presenter.urlBarHolder = this.urlBarHolder;
            presenter.reporterHolder = this.reporterHolder;

            presenter.searchUrlResolver = this.searchUrlResolver;
            presenter.visibilityHolder = this.visibilityHolder;

            View ssdkViewRefNew = presenter.viewHost.getView();
            ViewHolderAdapter viewAdapter = new ViewHolderAdapter();
            viewAdapter.view = ssdkViewRefNew;

            Logger6.mark();
            presenter.viewAdapter = viewAdapter;
            // The pending, attachment, promo, footer and tips holders all share the same empty
            // optional from the start of the method.
            OptionalValue modesStateAdapter = itemPairHolder;

            presenter.pendingAttachmentHolder = modesStateAdapter;
            presenter.restoredStateHolder = this.modeStateHolder;
            presenter.pendingModeHolder = modesStateAdapter;
            presenter.pendingRequestHolder = modesStateAdapter;
            presenter.attachmentProviderHolder = modesStateAdapter;

            presenter.pendingResultHolder = modesStateAdapter;
            ViewHost ssdkView = presenter.viewHost;

            OmniboxModesState mState = presenter.getModesState();
            // The session binder receives the current modes state wrapped, or the empty optional
            // when there is none.
            OptionalValue nState = mState != null ? new OptionalValue(mState) : modesStateAdapter;

            OmniboxAttachmentState attachState = presenter.getAttachmentState();
            BrowserComponent bComp = (BrowserComponent) this.mainViewHolder.component;
            UserData userData = bComp.appComponent.getUserData();

            YandexBrowserMainActivity activity0 = bComp.appComponent.getMainActivity();
            ModeObservable modeObservable = bComp.appComponent.getModeObservable();
            AppScope appScope = bComp.appComponent.getAppScope();

            // The session binder is assembled first and only starts observing further down, after
            // the refresh-use-case hookup.
            SessionBinder cs = new SessionBinder();
            cs.userData = userData;
            cs.activity = activity0;
            cs.modeObservable = modeObservable;
            cs.appScope = appScope;
            cs.viewHost = ssdkView;
            cs.modesStateHolder = nState;
            cs.attachmentState = attachState;

            ObserverBinder lifecycleObserver = new ObserverBinder();
            lifecycleObserver.binder = cs;
            Logger6.mark();

            cs.lifecycleObserver = lifecycleObserver;
            // Two ModeObserver instances with different byte tags serve as the current-mode and
            // attachment observers of the same binder.
            ModeObserver modeObserver = new ModeObserver((byte) 0);
            modeObserver.binder = cs;
            Logger6.mark();

            cs.currentModeObserver = modeObserver;
            modeObserver = new ModeObserver((byte) 1);
            modeObserver.binder = cs;
            Logger6.mark();

            cs.attachmentObserver = modeObserver;
            AttachmentObserver updatesObserver = new AttachmentObserver((byte) 0);
            updatesObserver.binder = cs;
            Logger6.mark();

            cs.modeUpdatesObserver = updatesObserver;
            Logger6.mark();
            presenter.sessionBinder = cs;

            presenter.promoHolder = modesStateAdapter;

            presenter.playlist = playlist;
            presenter.logParamsHolder = this.logParamsHolder;
            presenter.footerHolder = modesStateAdapter;
            presenter.tipsHolder = modesStateAdapter;
            Object provider = this.refreshUseCaseHolder.value;

            // When a refresh use case is present, it is given a presenter task carrying this
            // presenter.
            if (provider != null) {
                SearchAppSsdkRefreshSuggestsUseCase listener =
                        (SearchAppSsdkRefreshSuggestsUseCase) provider;
                PresenterTask refreshTask = new PresenterTask((byte) 1);
                refreshTask.presenter = presenter;
                Logger6.mark();
                listener.a(refreshTask);
            }

            OptionalValue pastAttach = presenter.voiceStateHolder;
            OptionalValue pendingModes = presenter.pendingModeHolder;
            cs = presenter.sessionBinder;

            // Registration order: app scope, mode updates bound to the activity lifecycle, user
            // data, then current mode and attachment state. The last two use observeForever, so no
            // lifecycle removes them on its own.
            cs.appScope.register(cs);
            cs.modeObservable.modeUpdates.observe(cs.activity, cs.modeUpdatesObserver);
            cs.userData.addObserver(cs.lifecycleObserver);

            OmniboxModesState osm = (OmniboxModesState) cs.modesStateHolder.value;
            if (osm != null) {
                LiveData liveData = osm.getCurrentMode();
                if (liveData != null) {
                    liveData.observeForever(cs.currentModeObserver);
                }
            }

            OmniboxAttachmentState oas = cs.attachmentState;
            if (oas != null) {
                LiveData ld = oas.b();
                if (ld != null) {
                    ld.observeForever(cs.attachmentObserver);
                }
            }

            // The destroy observer is attached to the omnibox's configuration-bound lifecycle
            // registry, reached through the SuggestView's omnibox.
            LifecycleRegistry registry = ((OmniboxLifecycleOwner)
                    ((SuggestView) cs.viewHost.getView()).getSsdkOmnibox()
                    .getConfigurationBoundLifecycleOwner()).a;
            DestroyObserver3 dobs = new DestroyObserver3((byte) 15);
            dobs.binder = cs;
            Logger6.mark();

            registry.addObserver(dobs);
            Object o = presenter.attachmentProviderHolder.value;

            if (o != null) {
                Strings.unsupported(((ValueProvider) o).get());
                presenter.getAttachmentState();
                throw null;
            }

            Object o2 = presenter.pendingAttachmentHolder.value;
            if (o2 != null) {
                Strings.unsupported(o2);
                presenter.getAttachmentState();
                throw null;
            }

            if (pendingModes.isPresent()) {
                throw AppUtils2Helper.unexpectedValue(pendingModes);
            }

            // When the voice state holder has a value, its delegate gets a listener tied to this
            // presenter.
            if (pastAttach.isPresent()) {
                ActionDelegate delegate = (ActionDelegate)
                        pastAttach.get();
                delegate.addListener(new TaggedDelegate2((byte) 28,
                        presenter));
            }

            Logger6.mark();
            DestroyableRegistry serveLoc = this.destroyables;
            // A destroy task for this presenter is queued in the shared registry; access is
            // synchronized on the registry object.
            PresenterTask destroyTask = new PresenterTask((byte) 0);
            destroyTask.presenter = presenter;
            Logger6.mark();

            synchronized (serveLoc) {
                ArrayList entries = (ArrayList) serveLoc.destroyables;

                // A null list means the registry was already destroyed, so attaching after that
                // point throws IllegalStateException.
                if (entries == null) {
                    String message = "Component " + serveLoc + " is already destructed";
                    throw new IllegalStateException(message);
                }

                entries.add(destroyTask);
            }

            return presenter;
        }

        // Reached only when the rich view's inner parts were missing; the error is reported and no
        // presenter is returned.
        Logger3.reportError("Call setProvider(SuggestProvider) before attachOmnibox(OmniboxView)");
        return null;
    }
}
