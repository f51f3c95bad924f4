/*
 * Presenter for the search suggest screen: it configures the suggest SDK view and the omnibox
 * input, themes them, and turns selected suggests into search requests. applyColorTheme is the
 * theming entry point. On every call it refreshes the container configuration and click handling.
 * Only when the theme differs from currentSuggestConfig does it rebuild the suggest and omnibox
 * configurations, replace the omnibox helper and input watcher, and then record the theme and
 * recolour the input through updateInputBackground. searchSuggest and handleAttachmentSuggest send
 * a suggest either as a plain query, possibly forced into reasoning mode, or as an image or file
 * attachment search. Optional collaborators sit in ActionHolder3 fields and are used only when
 * present.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.collection.ArrayMap;

import com.yandex.android.websearch.QueryArgs;
import com.yandex.android.websearch.QuerySource;
import com.yandex.suggest.BrowserSearchUrlResolver;
import com.yandex.suggest.OmniboxViewConfiguration;
import com.yandex.suggest.SuggestViewConfiguration;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.DataForLog;
import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.omnibox.Omnibox;
import com.yandex.suggest.omnibox.R$styleable;
import com.yandex.suggest.omnibox.attachments.OmniboxAttachmentState;
import com.yandex.suggest.omnibox.customfeature.OmniboxCustomFeature;
import com.yandex.suggest.omnibox.customfeature.ToggleOmniboxCustomFeature;
import com.yandex.suggest.richview.view.SuggestRichView;
import com.yandex.suggest.view.SuggestController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;

import ru.yandex.searchplugin.navigation.suggest.SuggestView;
import ru.yandex.searchplugin.navigation.suggest.sugsdk.SsdkSuggestViewEditText;

public final class SuggestViewPresenter extends BasePresenter {
    /**
     * eventNameA is used as the event name and eventNameB as its single parameter key in
     * reportFirstSearch.
     */
    public String eventNameA;
    public String eventNameB;
    public String eventNameC;
    public String eventNameD;
    public boolean hasReasoning;
    public boolean hasVoice;
    public boolean hasSmartCamera;
    public boolean isAnimating;
    public boolean isIncognito;
    public Boolean isFocused;
    /**
     * Set after the first search event is reported; while true, reportFirstSearch does nothing.
     */
    public boolean hasSentSearchEvent;
    public EventTracker eventTracker;
    public SuggestPanelState keyboardState;
    /**
     * Replaced on each full theme apply; in restricted privacy mode the existing instance receives
     * the new configuration instead.
     */
    public BufferVisitor bufferVisitor;
    /**
     * Its input watcher is detached before applyColorTheme builds a new core.
     */
    public SearchAppCore searchAppCore;
    public SyncConfig sessionController;
    public UserSettings userSettings;
    public PlaylistValue playlistValue;
    public InputState inputState;
    public PageState pageState;
    public boolean isPendingRequest;
    /**
     * Theme last applied in full. It stays null until applyColorTheme first gets past its early
     * return, and while null, getDefaultBackgroundColor returns 0 and updateInputBackground does
     * nothing.
     */
    public SuggestTheme currentSuggestConfig;
    public SuggestViewAdapter viewAdapter;
    public DecorationFactory decorationFactory;
    public TrackerState trackerState;
    public DeferredActionRunner2 actionRunner;
    public SearchSession searchSession;
    public HistoryHelper historyHelper;
    public SuggestRoot suggestRoot;
    public Omnibox omnibox;
    /**
     * Thrown from applyColorTheme when present, when failOnPendingError is set and when the SDK
     * controller check passes.
     */
    public ActionHolder3 pendingErrorHolder;
    public ActionHolder3 suggestsHolder;
    public ActionHolder3 backgroundHolder;
    public ActionHolder3 searchHolder;
    public ActionHolder3 cameraHolder;
    public ActionHolder3 voiceHolder;
    public ActionHolder3 navigationHolder;
    public ActionHolder3 historyHolder;
    public ActionHolder3 contextHolder;
    public ActionHolder3 sessionHolder;
    public ActionHolder3 smartCameraHolder;
    public ActionHolder3 aliceHolder;
    public ActionHolder3 reasoningHolder;
    public SourceEvent sourceEvent;
    public BrowserSearchUrlResolver urlResolver;
    public String lastQuery;
    public SuggestViewHolder viewHolder;
    public boolean isDarkTheme;
    public ProfileHolder3 themeState;
    public boolean isAliceEnabled;
    public boolean isCleared;
    public HistoryStore historyStore;
    public QueryBuilder queryBuilder;
    public PackageHelper packageHelper;
    public ContextProvider contextProvider;
    public SearchMode searchMode;
    public ObserverDelegate observerDelegate;
    public WebViewBridge webViewBridge;

    /**
     * Installs a background click listener only when the close_suggest_on_click flag is on
     * (default true). It then replaces the item decorations with new ones from decorationFactory.
     * applyColorTheme calls this on every run, so decorations are recreated even when the theme is
     * unchanged.
     */
    public final void setupSuggestView(SuggestView suggestView) {
        SuggestRichView sdkView = suggestView.getSuggestSdkView();
        if (AppUtils2.getBooleanWithDefault(SuggestFlags.flags, "close_suggest_on_click", true)) {
            SuggestClickListener clickListener = new SuggestClickListener((byte) 1);
            clickListener.presenter = this;
            Logger6.log();
            sdkView.setBackgroundClickListener(clickListener);
        }
        sdkView.setCustomItemDecorations(this.decorationFactory.createItemDecorations());
    }

    /**
     * Resolves the theme's background colour resource through the view's context. It returns 0
     * when Alice is disabled or no theme has been applied yet, and callers use that 0 as the
     * colour.
     */
    public final int getDefaultBackgroundColor() {
        if (this.isAliceEnabled && this.currentSuggestConfig != null) {
            return viewProvider.getContext().getColor(this.currentSuggestConfig.backgroundColor);
        }
        return 0;
    }

    /**
     * Returns true only after an attached image or file has been opened through the search opener,
     * with the suggest text as the query. It returns false when the camera feature or holder is
     * absent, when nothing is attached, when the opener value is null, or when the source is of
     * another kind.
     */
    public final boolean handleAttachmentSuggest(BaseSuggest baseSuggest) {
        ActionHolder3 actionHolder3 = this.smartCameraHolder;
        if (getQueryView().getSmartCameraAttachImageCustomFeature() != null && actionHolder3.isPresent()) {
            // Suggest types 1013, 1015 and 1011 count as text-search suggests. This only chooses
            // which analytics event is reported, not how the search opens.
            int textSearchSuggest = baseSuggest.g() != 1013 && baseSuggest.g() != 1015 && baseSuggest.g() != 1011 ? 0 : 1;
            ImageUriHandler imageHandler = (ImageUriHandler) actionHolder3.get();
            ActionHolder3 openUrlSender = imageHandler.searchOpener;
            String query = baseSuggest.f();
            AttachmentState state = imageHandler.getAttachmentState();
            AttachedContent attachmentContent;
            // Only an AttachedContent state carries a source; any other state leaves this null,
            // and the method returns false.
            if (state instanceof AttachedContent) {
                attachmentContent = (AttachedContent) state;
            } else {
                attachmentContent = null;
            }
            if (attachmentContent != null) {
                AttachmentSource data = attachmentContent.source;
                Uri attachmentUri = data.uri;
                if (data instanceof ImageAttachmentSource) {
                    SmartCameraAnalytics analyticsReporter = imageHandler.analytics;
                    if (textSearchSuggest != 0) {
                        analyticsReporter.getReporter().reportEvent("IMAGE_SEARCH_TEXT_SEARCH_SUGGEST_CLICK", analyticsReporter.eventParams(query));
                    } else {
                        analyticsReporter.getReporter().reportEvent("SMARTCAMERA_SEARCH_MM_QUERY_SEARCH_BTN_TAP", analyticsReporter.eventParams(query));
                    }
                    AttachmentType action = AttachmentType.IMAGE;
                    // The opener is read straight from the holder's value and may be null; in that
                    // case the gap is reported and false returned without opening anything.
                    SearchOpener urlProvider = (SearchOpener) openUrlSender.value;
                    if (urlProvider != null) {
                        OpenUrlSender.open(urlProvider.target, attachmentUri, query, false, true, new AttachmentParams(action), 32);
                        return true;
                    }
                    AudioLogger.reportMissing();
                    return false;
                }
                // File attachments take the same open call as images, but tagged FILE and with no
                // analytics event.
                if (data instanceof FileAttachmentSource) {
                    AttachmentType content2 = AttachmentType.FILE;
                    SearchOpener errorReporter = (SearchOpener) openUrlSender.value;
                    if (errorReporter != null) {
                        OpenUrlSender.open(errorReporter.target, attachmentUri, query, false, true, new AttachmentParams(content2), 32);
                        return true;
                    }
                    AudioLogger.reportMissing();
                    return false;
                }
                // A source that is neither an image nor a file is reported as unexpected and falls
                // through to false.
                ErrorReporter3.reportUnexpected();
            }
        }
        return false;
    }

    /**
     * Builds and submits a search for a suggest. str picks the QuerySource: "voice" gives Voice,
     * "click_by_mouse" gives Suggest, and anything else gives Type. str must be non-null, since
     * equals is called on it.
     */
    public final void searchSuggest(BaseSuggest baseSuggest, String str) {
        String text = baseSuggest.f();
        // A null suggest text becomes empty, so trim and truncate never receive null.
        if (text == null) {
            text = "";
        }
        String strTrim = text.trim();
        String query = ResourceUtils.truncate(strTrim, this.resourceManager.getMaxQueryLength());
        // A notice task is posted at priority 7 whenever truncation changed the length. For
        // example, a trimmed length of 450 and a result of 400 post it; equal lengths do not.
        if (strTrim.length() != query.length()) {
            TrimNotice notice = trimNotice;
            Objects.requireNonNull(notice);
            AppUtils.postTaskWithPriority(new TaskRunnable((byte) 14, notice), 7);
        }
        QuerySource querySource = str.equals("voice") ? QuerySource.Voice : str.equals("click_by_mouse") ? QuerySource.Suggest : QuerySource.Type;
        HashMap map = new HashMap();
        // The suggest's server source is always sent. A full suggest's own map is merged only when
        // reasoning is active or flagged, or when the suggest is a fact suggest. viewport_id is
        // written after the merge, so it always overrides any value from that map.
        map.put("suggest_server_src", baseSuggest.c);
        if (baseSuggest instanceof FullSuggest) {
            FullSuggest fullSuggest = (FullSuggest) baseSuggest;
            if (fullSuggest.k != null && (isReasoningActive() || this.hasReasoning || (fullSuggest instanceof FactSuggest))) {
                map.putAll(fullSuggest.k);
                map.put("viewport_id", "search");
            }
        } else {
            Objects.toString(baseSuggest);
        }
        QueryArgs queryArgs = ResultUtils.buildQueryArgs(query, querySource, map, this.searchSession.getSearchContext(), false, false);
        DataForLog dataForLog = baseSuggest.i;
        // Logs the untrimmed suggest text together with the final query text from the built args.
        logSuggestSearch(text, queryArgs.a, str, dataForLog);
        // In reasoning mode the params gain promo=force_neuro_reasoning. The args are rebuilt by
        // copying the QueryArgs fields into a SearchArgsBuilder, with extras replaced by the
        // updated params.
        if (isReasoningActive()) {
            FlingAnimationBridge builder = queryArgs.c();
            ((ArrayMap) builder.params).put("promo", "force_neuro_reasoning");
            SearchArgsBuilder argsBuilder = new SearchArgsBuilder();
            argsBuilder.text = queryArgs.a;
            argsBuilder.options = queryArgs.c;
            argsBuilder.headers = queryArgs.d;
            argsBuilder.extras = queryArgs.e;
            argsBuilder.flags = queryArgs.f;
            argsBuilder.source = queryArgs.b;
            argsBuilder.origin = queryArgs.g;
            argsBuilder.logData = queryArgs.i;
            Logger6.log();
            argsBuilder.extras = ChromeUtils.toExtras((ArrayMap) builder.params);
            queryArgs = argsBuilder.build();
        }
        // The search start is recorded before the request is submitted with the shared search
        // callback.
        searchStartTracker.onSearchStarted();
        SearchCallback callback = searchCallback;
        submitSearch(new SearchRequest(this, queryArgs, callback));
    }

    /**
     * Sends at most one event until hasSentSearchEvent is reset, and only while SearchEventFlags
     * is enabled. The event is named eventNameA and carries one parameter, eventNameB mapped to
     * str.
     */
    public final void reportFirstSearch(String str) {
        if (!SearchEventFlags.flags.isEnabled() || this.hasSentSearchEvent) {
            return;
        }
        HashMap map = new HashMap(1);
        map.put(this.eventNameB, str);
        this.reporter.reportEvent(this.eventNameA, map);
        this.hasSentSearchEvent = true;
    }

    /**
     * Applies one colour to both the query text view and the background sink, and does nothing
     * without a background holder, an applied theme or an omnibox. If the sink uses the default,
     * the default colour is chosen. Otherwise the colour comes from the top suggest row's
     * ColorDrawable. With no top row the default is used, and a non-colour background falls back
     * to the omnibox's main background colour.
     */
    public final void updateInputBackground() {
        ViewProvider viewProvider = this.viewProvider;
        ActionHolder3 actionHolder3 = this.backgroundHolder;
        if (actionHolder3.isPresent() && this.currentSuggestConfig != null && this.omnibox != null) {
            Integer num;
            if (((BackgroundColorSink) actionHolder3.get()).usesDefaultColor()) {
                num = getDefaultBackgroundColor();
            } else {
                View topViewInRecycler = ((SuggestView) viewProvider.getView()).getSuggestSdkView().getTopViewInRecycler();
                if (topViewInRecycler == null) {
                    num = getDefaultBackgroundColor();
                } else if (topViewInRecycler.getBackground() instanceof ColorDrawable) {
                    num = ((ColorDrawable) topViewInRecycler.getBackground()).getColor();
                } else {
                    num = this.omnibox.getMainBackgroundColor();
                }
            }
            // Only getMainBackgroundColor can yield null here; the default colour then takes its
            // place.
            if (num == null) {
                num = getDefaultBackgroundColor();
            }
            SsdkSuggestViewEditText ssdkSuggestViewEditText = (SsdkSuggestViewEditText) ((SuggestView) viewProvider.getView()).getTextQueryView();
            ssdkSuggestViewEditText.setBackgroundColor(num);
            ((BackgroundColorSink) actionHolder3.get()).setColor(num);
        }
    }

    /**
     * Does nothing when the query view has no reasoning feature. Otherwise it calls g with the
     * USER restriction when reasoning is available and a otherwise, then calls omnibox.g(true).
     */
    public final void updateReasoningVisibility() {
        OmniboxCustomFeature reasoningFeature = getQueryView().getReasoningFeature();
        if (reasoningFeature != null) {
            if (isReasoningAvailable()) {
                reasoningFeature.g(OmniboxCustomFeature.VisibilityRestriction.USER);
            } else {
                reasoningFeature.a(OmniboxCustomFeature.VisibilityRestriction.USER);
            }
            Omnibox omnibox = this.omnibox;
            if (omnibox != null) {
                omnibox.g(true);
            }
        }
    }

    /**
     * Copies privacy mode, history settings, feature flags and the current theme into the SDK
     * controller's session parameters, rebuilding its extra params map on each call.
     */
    public final void updateSessionParameters() {
        SuggestController.UserSessionParameters sessionParams = ((SuggestView) this.viewProvider.getView()).getSuggestSdkView().getController().b;
        SyncConfig syncConfig = this.sessionController;
        PrivacyMode privacy = privacyMode;
        ProfileHolder3 themeTracker = themeState;
        syncConfig.getClass();
        sessionParams.i(privacy.isIncognito());
        HistorySettings historySettings = syncConfig.historySettings;
        int mode = historySettings.getMode();
        HistoryMode defaultMode = HistoryModes.DEFAULT;
        // History modes 2 and 9 map to 1, and every other mode maps to 0.
        sessionParams.n(mode != 2 && mode != 9 ? 0 : 1);
        boolean incognito = privacy.isIncognito();
        FeatureFlags flags = AliceHistoryFlags.flags;
        // True only outside incognito, and only when history_setting_enabled is off (default off)
        // or the stored show_history_enabled preference is true (default true).
        sessionParams.p(!incognito && (!AppUtils2.getBooleanWithDefault(flags, "history_setting_enabled", false) || historySettings.settingsStore.preferences.getBoolean("show_history_enabled", true)));
        // Incognito forces both values to false, overriding the search-history and
        // navigation-history settings that otherwise decide them.
        if (privacy.isIncognito()) {
            sessionParams.k(false);
            sessionParams.m(false);
        } else {
            sessionParams.k(historySettings.showsSearchHistory());
            sessionParams.m(!historySettings.hidesNavigationHistory());
        }
        ParamsBuilder map = new ParamsBuilder();
        // Server history is requested only under the same visibility rule as above, plus the
        // is_alice_history_from_server flag. A limit_server_suggests value of 5 adds
        // alice_history_limit=5, while 0 or a negative value adds no limit.
        if (!privacy.isIncognito() && AppUtils2.getBooleanWithDefault(flags, "is_alice_history_from_server", false)
                && (!AppUtils2.getBooleanWithDefault(flags, "history_setting_enabled", false) || historySettings.settingsStore.preferences.getBoolean("show_history_enabled", true))) {
            map.put("alice_history", "1");
            int intWithDefault = AppUtils2.getIntWithDefault(flags, "limit_server_suggests", 0);
            if (intWithDefault > 0) {
                map.put("alice_history_limit", String.valueOf(intWithDefault));
            }
            if (AppUtils2.getBooleanWithDefault(flags, "server_suggest_empty_cache_enabled", false)) {
                map.put("alice_history_suggestreq", "1");
            }
        }
        // The theme param is always set, and incognito takes precedence over dark and light.
        map.put("theme", privacy.isIncognito() ? "incognito" : themeTracker.isDark ? "dark" : "light");
        sessionParams.b(map.build());
    }

    /**
     * skipQueryViewUpdate leaves the query view's attachment state and omnibox configuration
     * untouched. failOnPendingError makes the method throw the pending error holder when
     * sdkView.getController().a.e() returns true and that holder is present.
     */
    public final void applyColorTheme(boolean skipQueryViewUpdate, boolean failOnPendingError) {
        SuggestView suggestView = (SuggestView) this.viewProvider.getView();
        SuggestRichView sdkView = suggestView.getSuggestSdkView();
        ThemeProvider themeProvider = this.themeProvider;
        SuggestTheme config = themeProvider.getTheme();
        sdkView.setSuggestViewContainerConfiguration(this.decorationFactory.createContainerConfiguration());
        setupSuggestView(suggestView);
        // For an unchanged theme, only the container configuration and click handling are
        // refreshed; currentSuggestConfig and the input background stay as they are.
        if (config.equals(this.currentSuggestConfig)) {
            return;
        }
        themeProvider.invalidate();
        themeProvider.notifyThemeChanged();
        SearchUiFeature searchUIFeature = this.uiFeature;
        if (searchUIFeature != null) {
            searchUIFeature.onThemeChanged();
        }
        RecentSearchesHolder recentSearches = this.recentSearches;
        // Recent searches are rebound with their current state only when they are attached and a
        // state exists.
        if (recentSearches != null && !recentSearches.detached) {
            RecentSearchPresenter recentSearchPresenter = (RecentSearchPresenter) ((ActivityHolder) recentSearches.container).recentSearchPresenter;
            RecentSearchState searchState = recentSearchPresenter.currentState;
            if (searchState != null) {
                recentSearchPresenter.bind(searchState);
            }
        }
        suggestView.setColorThemeApplied(themeProvider.getTheme());
        SuggestViewConfiguration suggestViewConfigurationA = sdkView.getConfiguration();
        if (suggestViewConfigurationA != null) {
            // The existing suggest configuration is copied through its builder with only the style
            // replaced; with no configuration yet, the style is not applied.
            SuggestViewConfiguration.Builder builderA = suggestViewConfigurationA.a();
            builderA.f = config.suggestStyle;
            sdkView.b(builderA.a());
        }
        // this.omnibox must be set before this method runs, because it is dereferenced here
        // without a null check. Its configuration is rebuilt field by field from the current one,
        // and only builder.e comes from the new theme.
        if (this.omnibox.getConfiguration() != null) {
            OmniboxViewConfiguration currentConfiguration = this.omnibox.getConfiguration();
            OmniboxViewConfiguration.Builder builder = new OmniboxViewConfiguration.Builder();
            builder.d = currentConfiguration.a;
            builder.a = currentConfiguration.c;
            builder.b = currentConfiguration.d;
            builder.c = currentConfiguration.e;
            builder.f = currentConfiguration.h;
            builder.g = currentConfiguration.i;
            builder.h = currentConfiguration.j;
            builder.i = currentConfiguration.k;
            builder.j = currentConfiguration.l;
            builder.k = currentConfiguration.m;
            builder.l = currentConfiguration.o;
            builder.m = currentConfiguration.p;
            builder.n = currentConfiguration.b;
            builder.o = currentConfiguration.n;
            builder.p = currentConfiguration.q;
            builder.q = currentConfiguration.r;
            builder.r = currentConfiguration.s;
            builder.s = currentConfiguration.g;
            builder.t = currentConfiguration.t;
            builder.e = config.omniboxStyle;
            OmniboxViewConfiguration omniboxConfiguration = builder.a();
            // With a shared omnibox in restricted privacy mode, the configuration goes to the
            // existing bufferVisitor, and the new helper, input watcher and focus changes below
            // are skipped.
            if (sharedOmnibox.get() != null && privacyMode.isRestricted()) {
                this.bufferVisitor.applyConfiguration(omniboxConfiguration);
            } else {
                if (!skipQueryViewUpdate) {
                    // a() is called on the attachment state, if there is one, before the
                    // configuration is applied to the query view.
                    OmniboxAttachmentState omniboxAttachmentState = ((SsdkSuggestViewEditText) getQueryView()).omnibox.getOmniboxAttachmentState();
                    if (omniboxAttachmentState != null) {
                        omniboxAttachmentState.a();
                    }
                    ((SsdkSuggestViewEditText) getQueryView()).applyOmniboxConfiguration(omniboxConfiguration);
                }
                Omnibox omnibox = this.omnibox;
                ToggleOmniboxCustomFeature reasoningFeature = getQueryView().getReasoningFeature();
                ToolbarButtonFeature smartCameraAttachImageCustomFeature = getQueryView().getSmartCameraAttachImageCustomFeature();
                // The new BufferVisitor holds the omnibox child views. The text field goes through
                // requireViewById, while the others use findViewById and may be null.
                BufferVisitor bufferVisitor = new BufferVisitor(0);
                bufferVisitor.omnibox = omnibox;
                OmniboxViewConfiguration configuration = omnibox.getConfiguration();
                bufferVisitor.reasoningFeature = reasoningFeature;
                bufferVisitor.smartCameraFeature = smartCameraAttachImageCustomFeature;
                bufferVisitor.buttonsContainer = omnibox.findViewById(2131433267);
                WeakHashMap registeredViews = ViewRegistry.views;
                bufferVisitor.textField = (EditText) ViewFinder3.requireViewById(omnibox, 2131433275);
                bufferVisitor.cameraButton = omnibox.findViewById(2131433263);
                bufferVisitor.clearButton = omnibox.findViewById(2131433270);
                bufferVisitor.goButton = omnibox.findViewById(2131433290);
                bufferVisitor.reloadButton = omnibox.findViewById(2131433283);
                bufferVisitor.searchWrapper = omnibox.findViewById(2131433261);
                bufferVisitor.inputContainer = omnibox.findViewById(2131433262);
                int[] iArr = R$styleable.b;
                int reasoningIconRes;
                // Icon resources are read from the omnibox style at indices 17 and 0, each only
                // when its feature exists, and each typed array is recycled right after the read.
                // setFeatureIcons runs only when at least one id is non-zero.
                if (reasoningFeature != null && configuration != null) {
                    TypedArray typedArrayObtainStyledAttributes = omnibox.getContext().obtainStyledAttributes(configuration.f, iArr);
                    reasoningIconRes = typedArrayObtainStyledAttributes.getResourceId(17, 0);
                    typedArrayObtainStyledAttributes.recycle();
                } else {
                    reasoningIconRes = 0;
                }
                int cameraIconRes;
                if (smartCameraAttachImageCustomFeature != null && configuration != null) {
                    TypedArray typedArrayObtainStyledAttributes2 = omnibox.getContext().obtainStyledAttributes(configuration.f, iArr);
                    cameraIconRes = typedArrayObtainStyledAttributes2.getResourceId(0, 0);
                    typedArrayObtainStyledAttributes2.recycle();
                } else {
                    cameraIconRes = 0;
                }
                if (reasoningIconRes != 0 || cameraIconRes != 0) {
                    bufferVisitor.setFeatureIcons(reasoningIconRes, cameraIconRes, 0, 0);
                }
                Logger6.log();
                // The new visitor is stored before it receives the configuration, so later
                // restricted-mode calls reach this instance.
                this.bufferVisitor = bufferVisitor;
                bufferVisitor.applyConfiguration(omniboxConfiguration);
                Omnibox currentOmnibox = this.omnibox;
                SearchAppCore previousCore = this.searchAppCore;
                // The previous core is torn down first. If its watcher is attached, it is marked
                // detached and its job destroyed and set to null; the core field is then cleared.
                if (previousCore != null) {
                    InputWatcher previousWatcher = (InputWatcher) previousCore.inputWatcher;
                    if (previousWatcher.attached) {
                        previousWatcher.attached = false;
                        Destroyable job = (Destroyable) previousWatcher.job;
                        if (job != null) {
                            job.destroy();
                            previousWatcher.job = null;
                        }
                    }
                    this.searchAppCore = null;
                }
                SearchScopes defaultScopes = SearchScopes.DEFAULT;
                ThreadPolicy threadPolicy = ThreadPolicy.BACKGROUND;
                Provider provider = DefaultProviders.INSTANCE;
                // The new core uses the background thread policy and default providers, with a
                // watcher on the same text field and an empty listener list.
                SearchAppCore newCore = new SearchAppCore();
                newCore.threadPolicy = threadPolicy;
                newCore.provider = provider;
                EditText editText = (EditText) ViewFinder3.requireViewById(currentOmnibox, 2131433275);
                InputDispatcher dispatcher = InputDispatcher.DEFAULT;
                InputWatcher inputWatcher = new InputWatcher();
                inputWatcher.editText = editText;
                inputWatcher.dispatcher = dispatcher;
                inputWatcher.listeners = new ArrayList<>();
                Logger6.log();
                newCore.inputWatcher = inputWatcher;
                Logger6.log();
                this.searchAppCore = newCore;
                View viewFindViewById = this.omnibox.findViewById(2131433233);
                // Both views are made non-focusable only when the omnibox contains them.
                if (viewFindViewById != null) {
                    viewFindViewById.setFocusable(false);
                }
                View viewFindViewById2 = this.omnibox.findViewById(2131433282);
                if (viewFindViewById2 != null) {
                    viewFindViewById2.setFocusable(false);
                }
            }
        }
        // When no exception is thrown, a.k() runs whenever the check is true, whatever
        // failOnPendingError is.
        if (sdkView.getController().a.e()) {
            if (failOnPendingError) {
                ActionHolder3 pendingHolder = this.pendingErrorHolder;
                if (pendingHolder.isPresent()) {
                    throw CommonUtils5.castFailureClosing(pendingHolder);
                }
            }
            sdkView.getController().a.k();
        }
        if (SuggestFlags.flags.isEnabled()) {
            int backgroundColor = config.backgroundColor;
            this.viewAdapter.applyBackground(backgroundColor);
        }
        // The theme is recorded only after every update. A throw above leaves the old theme in
        // place, so the next call does not hit the early return and runs the full update again.
        // updateInputBackground needs this value non-null.
        this.currentSuggestConfig = config;
        updateInputBackground();
    }
}
