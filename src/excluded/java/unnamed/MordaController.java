/*
 * Shows and hides the Morda fragment's container and the suggest view inside the activity.
 * activate either reposts a deferred request, takes an incognito branch for incognito requests
 * with an empty source, or takes a regular branch. The regular branch registers the listener,
 * shows or hides Morda, shows suggest before or after it, and records the request. deactivate and
 * release undo the registration and the observers. Intents are applied at once when the fragment
 * exists, and otherwise wait in pendingIntent. Morda counts as visible only after the lazy
 * fragment has been created.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.Iterator;
import java.util.Locale;

import kotlin.Lazy;

import ru.yandex.searchplugin.navigation.suggest.SuggestView;

public final class MordaController implements MordaScreen {
    /**
     * Request from the last regular activate call; deferred and incognito calls return before
     * setting it, and deactivate clears it.
     */
    public MordaRequest lastRequest;
    /**
     * One-shot flag read by the regular activate branch: it is cleared before the banner refresh
     * runs, so each time it is set triggers one refresh.
     */
    public boolean pendingRefresh;
    /**
     * Last non-empty suggest source seen by activate; an activation with an empty source keeps the
     * earlier value, and deactivate clears it.
     */
    public SuggestSource lastSuggestSource;
    public YandexBrowserMainActivity activity;
    public ComponentRegistry4 sessionHolder;
    public NavigationStack navigationState;
    public Navigator screenState;
    public LazyValueHolder bannerProvider;
    public LazyValueHolder mainProvider;
    public MordaSettings appSettings;
    public AppHelper2 routerHolder;
    public MordaStateMachine stateMachine;
    public SearchLibEventHub eventDispatcher;
    public MordaEventBus eventBus;
    public TaggedHolder portalController;
    public ActionHolder3 modeHolder;
    public ActionHolder3 historyHolder;
    public ActionHolder3 dialogHolder;
    public ActionHolder3 experimentHolder;
    public NtpFeatureFlags navigator;
    public PackageHelper suggestController;
    public Handler mainHandler;
    public View container;
    /**
     * Intent held by handleIntent while no fragment exists; applyIntent sets it back to null
     * first.
     */
    public Intent pendingIntent;
    public ComponentLambdaFactory incognitoTrackerProvider;
    public ComponentLambdaFactory mordaTrackerProvider;
    /**
     * Reading the value builds the fragment. isInitialized is the existence check used here, so
     * getMordaFragment, isMordaVisible and the early check in prepare never create it, while
     * showMorda, applyIntent and the reset in activate do.
     */
    public Lazy lazyMordaFragment;
    public Lazy lazyFragmentFactory;
    public Lazy lazyIncognitoState;
    public Lazy lazyIncognitoEvent;
    public boolean isResumed;
    /**
     * Added to the activity lifecycle on each regular activation and removed in release.
     */
    public MordaLifecycleObserver lifecycleObserver;
    public DestroyObserver3 fragmentLifecycleObserver;
    /**
     * Registered by handleIntent with the recursive flag set to true, so it also gets callbacks
     * for nested fragments.
     */
    public MordaFragmentCallbacks fragmentCallbacks;

    /**
     * Only the regular branch records lastRequest and lastSuggestSource; the deferred and
     * incognito branches return early.
     */
    @Override
    public final void activate(MordaRequest request) {
        Handler handler = this.mainHandler;
        ComponentLambdaFactory componentLambdaFactory = this.incognitoTrackerProvider;
        ComponentLambdaFactory componentLambdaFactory2 = this.mordaTrackerProvider;
        AppHelper2 appHelper2 = this.routerHolder;
        MordaListener listener = (MordaListener) appHelper2.listener;
        ListenerRegistry registry = (ListenerRegistry) appHelper2.registry;
        Navigator navigator = this.screenState;
        ActionHolder3 actionHolder3 = this.modeHolder;
        // The posted runnable carries this request, and nothing else is done in this call.
        if (request.deferred) {
            handler.post(new MordaRunnable(this, request, (byte) 1));
            return;
        }
        boolean incognito = request.incognito;
        DefaultPathSegments defaultPathSegments = MordaFeatures.current;
        // An incognito request with a non-empty source falls through to the regular branch. When
        // the mode holder has not been created, this branch does nothing at all.
        if (incognito && request.source.isEmpty()) {
            if (actionHolder3.isCreated()) {
                registry.register(listener);
                ((ModeSwitch) actionHolder3.obtain()).setEnabled(true);
                // These steps repeat showSuggest for the incognito case.
                PackageHelper packageHelper = this.suggestController;
                if (request.showSuggest) {
                    packageHelper.controller(false).show(request.text, request.selection, request.inputSource, request.scope);
                    if (request.activateInput) {
                        if (request.useInputSource) {
                            packageHelper.controller(false).showFor(request.inputSource);
                        } else {
                            ((SuggestInput) packageHelper.controller(false).input).focus();
                        }
                    }
                    if (request.fromDeeplink) {
                        activateDeeplinkFlow();
                    }
                } else {
                    // With suggest not requested, an open suggest is closed with reason
                    // "client_special".
                    AdInitializer adInitializer = (AdInitializer) packageHelper.suggest;
                    if (adInitializer != null) {
                        adInitializer.close("client_special");
                    }
                }
                navigator.setSuggestVisible(false);
                navigator.setChromeVisible(false);
                // Incognito screen tracking starts only when the current feature set is enabled;
                // the regular branch stops it under the same check.
                if (defaultPathSegments.isEnabled()) {
                    MordaTracker mordaTracker = (MordaTracker) componentLambdaFactory2.get();
                    TrackerState trackerState = (TrackerState) this.lazyIncognitoState.getValue();
                    mordaTracker.start(0, DivScreenId.INCOGNITO_MORDA, trackerState);
                    AnalyticsLogger2 analyticsLogger2 = (AnalyticsLogger2) componentLambdaFactory.get();
                    ScreenParams screenParams = (ScreenParams) this.lazyIncognitoEvent.getValue();
                    analyticsLogger2.open(0, AnalyticsScreen.INCOGNITO_MORDA, screenParams);
                }
                // Passing true keeps the mode switch enabled, because showMorda disables it only
                // for non-incognito calls.
                showMorda(true, request.showSuggest);
            }
            return;
        }
        // Leaving incognito: the mode switch is disabled, chrome is shown and the listener is
        // unregistered, and then it is registered again on the next step.
        if (actionHolder3.isCreated()) {
            ((ModeSwitch) actionHolder3.obtain()).setEnabled(false);
            navigator.setChromeVisible(true);
            registry.unregister(listener);
            if (defaultPathSegments.isEnabled()) {
                ((MordaTracker) componentLambdaFactory2.get()).stop(DivScreenId.INCOGNITO_MORDA, false);
                ((AnalyticsLogger2) componentLambdaFactory.get()).close(AnalyticsScreen.INCOGNITO_MORDA);
            }
        }
        registry.register(listener);
        this.activity.getLifecycle().addObserver(this.lifecycleObserver);
        // Experiment flag, off by default; when it is on, the active mode is reset only if the
        // request shows Morda together with suggest.
        if (AppUtils2.getBooleanWithDefault(MordaExperiments.values, "reset_active_mode_on_activation_with_suggest", false)) {
            if (request.showsMorda()) {
                if (request.showSuggest) {
                    ((ActiveModeHolder) this.historyHolder.obtain()).reset();
                }
            }
        }
        // suggestFirst alone is enough to request suggest. With showSuggest true and suggestFirst
        // false, suggest is shown after Morda. With suggestFirst true, it is shown before. With
        // both false, suggest is reset instead.
        boolean suggestRequested = request.showSuggest || request.suggestFirst;
        boolean suggestFirst = request.suggestFirst;
        if (suggestRequested && suggestFirst) {
            showSuggest(request);
        }
        if (request.showsMorda()) {
            showMorda(false, suggestRequested);
            int resetType = request.resetType;
            // Type 7 leaves the fragment as it is; any other type resets it, creating the fragment
            // if needed.
            if (resetType != 7) {
                ((FlexNtpFragment) ((MordaFragment) this.lazyMordaFragment.getValue())).reset(resetType, true, true);
            }
        } else {
            // Reason 1 is passed when the request does not show Morda.
            hideMorda(1);
        }
        if (suggestRequested && !suggestFirst) {
            showSuggest(request);
        } else if (!suggestRequested) {
            resetSuggest();
        }
        // Suggest is marked visible only when it is requested without Morda; showSuggest true with
        // showsMorda true gives false.
        navigator.setSuggestVisible((!request.showSuggest || request.showsMorda()) ? false : true);
        navigator.setChromeVisible(false);
        this.navigationState.update(this.appSettings.navigation.value());
        // The refresher is called only if its reference currently holds a value.
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            BannerController bannerController = (BannerController) this.bannerProvider.get();
            bannerController.executor.execute(new BannerTask(bannerController, (byte) 2));
            Object value = bannerController.refresherState.reference.value;
            if (value != null) {
                ((BannerRefresher) ((ReferenceHolder) value).get()).refresh();
            }
        }
        this.lastRequest = request;
        SuggestSource source = request.source;
        // An empty source is treated as null, so the stored source is replaced only by a non-empty
        // one. Source A followed by an empty source leaves A stored.
        if (source.isEmpty()) {
            source = null;
        }
        this.lastSuggestSource = source == null ? this.lastSuggestSource : source;
    }

    /**
     * Does nothing unless the flow experiment flag, off by default, is on.
     */
    public final void activateDeeplinkFlow() {
        if (!AppUtils2.getBooleanWithDefault(FlowExperiments.values, "deeplink_activates_flow", false)) {
            return;
        }
        ErrorReporter3.fail("No value present");
    }

    /**
     * Looks the fragment up by the tag "fragment_tag" without touching the lazy holder. It returns
     * null when there is none, when it is not a MordaFragment, or when its kind does not match the
     * experiment mode.
     */
    public final MordaFragment findMordaFragment() {
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentByTag("fragment_tag");
        if (fragment == null) {
            return null;
        }
        if (!(fragment instanceof MordaFragment)) {
            fragment.toString();
            return null;
        }
        // A mismatch is a BaseNtpFragment while the experiment holder is created, or an
        // ExperimentalNtpFragment while it is not.
        boolean experimental = this.experimentHolder.isCreated();
        // A fragment that does not match the current mode is handed over to the event hub
        if (fragment instanceof BaseNtpFragment && experimental || fragment instanceof ExperimentalNtpFragment && !experimental) {
            FragmentTask fragmentTask = new FragmentTask((byte) 4);
            fragmentTask.fragment = fragment;
            Logger6.trace();
            this.eventDispatcher.submit(fragmentTask);
            return null;
        }
        return (MordaFragment) fragment;
    }

    /**
     * Does nothing when suggest has never been created. Otherwise the new orientation goes to the
     * presenter's listener, if one is set.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AdInitializer adInitializer = (AdInitializer) this.suggestController.suggest;
        if (adInitializer != null) {
            int orientation = configuration.orientation;
            SuggestViewPresenter suggestViewPresenter = (SuggestViewPresenter) adInitializer.presenter;
            OrientationListener orientationListener = suggestViewPresenter.orientationListener;
            if (orientationListener != null) {
                orientationListener.onOrientationChanged(orientation);
            }
            // For an attached view, the old layout listener is detached and a new one is
            // registered on the view's current ViewTreeObserver. The watcher keeps the observer
            // and callback it registered, and the return skips the animator.
            if (suggestViewPresenter.attached) {
                LayoutWatcher layoutWatcher = suggestViewPresenter.layoutWatcher;
                layoutWatcher.detachListener();
                ViewTreeObserver viewTreeObserver = ((SuggestView) ((SuggestViewPresenter) layoutWatcher.presenter).viewHolder.getView()).getViewTreeObserver();
                GlobalLayoutCallback layoutCallback = new GlobalLayoutCallback(layoutWatcher);
                layoutWatcher.observer = viewTreeObserver;
                layoutWatcher.listener = layoutCallback;
                viewTreeObserver.addOnGlobalLayoutListener(layoutCallback);
                return;
            }
            SuggestAnimator suggestAnimator = suggestViewPresenter.animator;
            suggestAnimator.getClass();
            // When the view is not attached, an animator task is posted with priority 7 instead.
            AppUtils.postTaskWithPriority(new TaskRunnable((byte) 15, suggestAnimator), 7);
        }
    }

    /**
     * Unlike release, this also hides Morda with the request's reason and drops the last request
     * and source, so the next activation starts with no remembered source.
     */
    @Override
    public final void deactivate(DeactivationRequest request) {
        AdInitializer adInitializer = (AdInitializer) this.suggestController.suggest;
        if (adInitializer != null) {
            // Any open suggest is closed with reason "unknown" before Morda is hidden.
            adInitializer.close("unknown");
        }
        hideMorda(request.reason);
        AppHelper2 appHelper2 = this.routerHolder;
        ((ListenerRegistry) appHelper2.registry).unregister((MordaListener) appHelper2.listener);
        this.lastRequest = null;
        this.lastSuggestSource = null;
    }

    /**
     * Shows suggest with the request's text, selection, input source and scope. When input is to
     * be activated, useInputSource chooses between opening for that input source and focusing the
     * input field. Deeplink requests then go through activateDeeplinkFlow.
     */
    public final void showSuggest(MordaRequest request) {
        PackageHelper packageHelper = this.suggestController;
        packageHelper.controller(false).show(request.text, request.selection, request.inputSource, request.scope);
        if (request.activateInput) {
            if (request.useInputSource) {
                packageHelper.controller(false).showFor(request.inputSource);
            } else {
                ((SuggestInput) packageHelper.controller(false).input).focus();
            }
        }
        if (request.fromDeeplink) {
            activateDeeplinkFlow();
        }
    }

    /**
     * The flag is stored on the fragment and a visibility event is posted only if the fragment was
     * already created. The navigator is refreshed only while Morda is visible.
     */
    @Override
    public final void onSuggestShown(boolean suggestShown) {
        MordaFragment fragment = getMordaFragment();
        if (fragment != null) {
            ((FlexNtpFragment) fragment).suggestShown = suggestShown;
            updateVisibility(Boolean.valueOf(suggestShown));
        }
        if (isMordaVisible()) {
            this.navigator.refresh();
        }
    }

    /**
     * With no fragment yet, the intent waits in pendingIntent and the fragment callbacks are
     * registered; with a fragment, it is applied now.
     */
    @Override
    public final void handleIntent(Intent intent) {
        if (getMordaFragment() != null) {
            applyIntent(intent);
        } else {
            this.pendingIntent = intent;
            this.activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(this.fragmentCallbacks, true);
        }
    }

    /**
     * Builds an argument bundle from the intent and applies it to the fragment. Sources are tried
     * in order: first the extras bundle under EXTRA_MORDA_DATA_BUNDLE. Next, a new suggest bundle
     * with scope WIDGET when the data URI's suggest parameter is true and the action matches.
     * Last, the same new bundle when the extra bundle asks for the suggest view and the intent
     * passes IntentVerifier.isTrusted. Otherwise nothing happens beyond clearing pendingIntent.
     */
    public final void applyIntent(Intent intent) {
        Bundle bundleExtra;
        Bundle bundle = null;
        // Cleared first, even when no bundle is built.
        this.pendingIntent = null;
        Bundle extras = intent.getExtras();
        if (extras != null && (bundleExtra = extras.getBundle("EXTRA_MORDA_DATA_BUNDLE")) != null) {
            bundle = bundleExtra;
        } else {
            Bundle intentBundle = intent.getBundleExtra("EXTRA_MORDA_DATA_BUNDLE");
            if (IntentUtils.hasData(intent) && intent.getData().getBooleanQueryParameter("suggest", false) && "ru.yandex.searchplugin.ACTION_MORDA".equals(intent.getAction())) {
                bundle = new Bundle();
                bundle.putBoolean("ARG_REQUEST_SUGGEST_VIEW", true);
                bundle.putString("ARG_SOURCE_SCOPE", "WIDGET");
                if (bundle.getBoolean("ARG_REQUEST_SUGGEST_VIEW")) {
                    bundle.getString("ARG_SOURCE_SCOPE");
                }
            } else if (intentBundle != null && intentBundle.getBoolean("ARG_REQUEST_SUGGEST_VIEW", false)) {
                if (IntentVerifier.isTrusted(intent)) {
                    bundle = new Bundle();
                    bundle.putBoolean("ARG_REQUEST_SUGGEST_VIEW", true);
                    bundle.putString("ARG_SOURCE_SCOPE", "WIDGET");
                    if (bundle.getBoolean("ARG_REQUEST_SUGGEST_VIEW")) {
                        bundle.getString("ARG_SOURCE_SCOPE");
                    }
                }
            }
        }
        if (bundle != null) {
            // Reading the value here creates the fragment if needed.
            FlexNtpFragment flexNtpFragment = (FlexNtpFragment) ((MordaFragment) this.lazyMordaFragment.getValue());
            NtpDependencies component = flexNtpFragment.dependencies();
            boolean resetMorda = bundle.getBoolean("ARG_RESET_MORDA");
            // Without ARG_RESET_MORDA_TYPE the type is 0.
            int resetType = bundle.getInt("ARG_RESET_MORDA_TYPE", 0);
            ClientHolder client = component.client;
            String sourceScope = bundle.getString("ARG_SOURCE_SCOPE");
            boolean requestSuggest = bundle.getBoolean("ARG_REQUEST_SUGGEST_VIEW");
            boolean requestAlice = bundle.getBoolean("ARG_REQUEST_ALICE");
            boolean requestVoiceSearch = bundle.getBoolean("ARG_REQUEST_VOICE_SEARCH");
            boolean requestImageSearch = bundle.getBoolean("REQUEST_IMAGE_SEARG_REQUEST_IMAGE_SEARCH");
            boolean forceVoiceRecognition = bundle.getBoolean("ARG_FORCE_VOICE_RECOGNITION");
            boolean fromHeadset = bundle.getBoolean("ARG_VOICE_REQUEST_IS_FROM_HEADSET");
            Intent alicengerIntent = (Intent) Bundles.getParcelable(bundle, Intent.class, "ARG_ALICENGER_INTENT");
            boolean fromSearchlib = bundle.getBoolean("ARG_VOICE_REQUEST_IS_FROM_SEARCHLIB");
            // At most one action runs, checked in this order: suggest, then ARG_REQUEST_ALICE or
            // voice search, then image search, then the fallback URI.
            if (requestSuggest) {
                // A missing scope is passed on as "UNDEFINED".
                SourceScope requestedScope = ClientHolder.recognizeSource(bundle, sourceScope == null ? "UNDEFINED" : sourceScope);
                SettingsHelper settingsHelper = (SettingsHelper) client.settings;
                settingsHelper.showSuggest(requestedScope, false);
            } else if (requestAlice || requestVoiceSearch) {
                VoiceRequestTask voiceRequestTask = new VoiceRequestTask();
                voiceRequestTask.client = client;
                voiceRequestTask.bundle = bundle;
                voiceRequestTask.sourceScope = sourceScope;
                voiceRequestTask.forceRecognition = forceVoiceRecognition;
                voiceRequestTask.fromHeadset = fromHeadset;
                voiceRequestTask.fromSearchlib = fromSearchlib;
                Logger6.trace();
                // While the client executor is busy, the voice task is parked in pendingTask,
                // replacing any task already there; otherwise it runs now.
                if (((CookieStorage2) client.executor).isBusy()) {
                    client.pendingTask = voiceRequestTask;
                } else {
                    voiceRequestTask.run();
                }
            } else if (requestImageSearch) {
                ((ImageSearchLauncher) client.imageSearch).start();
            } else {
                String fallback = bundle.getString("ARG_FALLBACK");
                // Without ARG_FALLBACK nothing is opened.
                if (fallback != null) {
                    FallbackOpener fallbackOpener = (FallbackOpener) client.fallbackOpener;
                    Uri uri = Uri.parse(fallback);
                    // An unknown or missing scope gives -1; for example "omnibox" uppercases to
                    // "OMNIBOX" and gives 25. Uppercasing uses the root locale, so the result
                    // does not depend on the device locale.
                    int sourceCode = -1;
                    if (sourceScope != null) {
                        String upperCase = sourceScope.toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        switch (upperCase) {
                            case "MORDA":
                                sourceCode = 2;
                                break;
                            case "OMNIBOX":
                                sourceCode = 25;
                                break;
                            case "SEARCH":
                                sourceCode = 3;
                                break;
                            case "YELLOW_SKIN":
                                sourceCode = 6;
                                break;
                            case "TAB_MANAGER":
                                sourceCode = 18;
                                break;
                            case "WIDGET":
                                sourceCode = 1;
                                break;
                            case "QRCODE":
                                sourceCode = 13;
                                break;
                            case "BROWSER":
                                sourceCode = 5;
                                break;
                            case "WELCOMESCREEN":
                                sourceCode = 7;
                                break;
                            case "EXTERNAL":
                                sourceCode = 4;
                                break;
                            case "DEEPLINK":
                                sourceCode = 8;
                                break;
                            case "ASSIST":
                                sourceCode = 12;
                                break;
                            case "SUGGEST":
                                sourceCode = 34;
                                break;
                            case "INTERNAL":
                                sourceCode = 11;
                                break;
                            case "ABOUT":
                                sourceCode = 10;
                                break;
                        }
                    }
                    fallbackOpener.open(sourceCode, uri);
                }
            }
            // Reset steps by type: 1 clears stored settings, empties the content dispatcher if
            // present, notifies each reset listener and reloads. 10 resets the session. 7 does
            // nothing. Any other type only reloads. The reload is skipped when the hub has no
            // reloader.
            if (resetMorda) {
                SessionResetter sessionResetter = component.sessionResetter;
                ComponentLambdaFactory serviceProvider = component.services.provider;
                if (resetType == 1) {
                    ((MordaSettings) sessionResetter.settingsProvider.get()).storage.clear();
                    ContentDispatcher contentDispatcher = (ContentDispatcher) component.dispatcherHolder.value;
                    if (contentDispatcher != null) {
                        int version = ContentDispatcher.VERSION;
                        contentDispatcher.submit(EmptyItems.INSTANCE);
                    }
                    Iterator it = component.resetListeners.items.iterator();
                    while (it.hasNext()) {
                        ((ResetListener) it.next()).onReset();
                    }
                    ServiceHub serviceHub = ((ServiceLocator) serviceProvider.get()).hub();
                    ServiceKey serviceKey = ServiceHub.KEY;
                    Reloader reloader = serviceHub.reloader;
                    if (reloader != null) {
                        reloader.reload(ReloadReason.RESET);
                    }
                } else if (resetType != 7) {
                    if (resetType != 10) {
                        ServiceHub serviceHub2 = ((ServiceLocator) serviceProvider.get()).hub();
                        ServiceKey serviceKey2 = ServiceHub.KEY;
                        Reloader reloader2 = serviceHub2.reloader;
                        if (reloader2 != null) {
                            reloader2.reload(ReloadReason.RESET);
                        }
                    } else {
                        sessionResetter.reset();
                    }
                }
                // Popups are cancelled for every type except 7.
                if (resetType != 7) {
                    ((PopupManager) component.popups.components.popupManager.get()).cancelAll("cancel all popups");
                }
                // The onboarding flag is set for types 0 to 4, 8, 9 and 11 to 13. ARG_RESET_MORDA
                // true with no type gives type 0, which means a reload, a popup cancel and the
                // onboarding flag.
                switch (resetType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 8:
                    case 9:
                    case 11:
                    case 12:
                    case 13:
                        NumberParser.putBoolean(component.onboarding.preferences, "dialog_onboarding_new_session", true);
                        break;
                }
            }
            // Exposure happens for every applied bundle, whether or not a reset was asked for.
            IExposedExpManager iExposedExpManager = (IExposedExpManager) component.expManager.value;
            if (iExposedExpManager != null) {
                iExposedExpManager.expose("flex ntp reset", false);
            }
            // The bundle always goes into pendingArguments, and also into the host state when the
            // component already exists.
            flexNtpFragment.pendingArguments = bundle;
            NtpComponent ntpComponent = flexNtpFragment.component;
            if (ntpComponent != null) {
                ntpComponent.host.getState().arguments = bundle;
            }
            // Suggest is reset unless this bundle asked for the suggest view.
            if (!bundle.getBoolean("ARG_REQUEST_SUGGEST_VIEW", false)) {
                resetSuggest();
            }
        }
    }

    /**
     * Suggest is always reset first, even when Morda is already hidden; the rest runs only while
     * it is visible.
     */
    public final void hideMorda(int reason) {
        resetSuggest();
        if (!isMordaVisible()) {
            return;
        }
        // 8 is View.GONE.
        this.container.setVisibility(8);
        FlexNtpFragment flexNtpFragment = null;
        MordaFragment fragment = getMordaFragment();
        if (fragment != null) {
            flexNtpFragment = (FlexNtpFragment) fragment;
        }
        // The visibility event is posted only for an added fragment, but the hide task carrying
        // the reason is submitted for any created fragment.
        if (flexNtpFragment != null) {
            if (flexNtpFragment.isAdded()) {
                this.eventBus.post(new VisibilityEvent(false));
            }
            SearchLibEventHub searchLibEventHub = this.eventDispatcher;
            HideMordaTask hideMordaTask = new HideMordaTask((byte) 0);
            hideMordaTask.reason = reason;
            hideMordaTask.fragment = flexNtpFragment;
            Logger6.trace();
            searchLibEventHub.submit(hideMordaTask);
        }
        this.screenState.setChromeVisible(true);
    }

    /**
     * Tries three handlers in order and returns true when the press is consumed. First, an open
     * suggest is closed with reason "back", and the result is whether Morda is visible, so closing
     * suggest over a hidden Morda returns false. Next comes the current navigation target, then
     * scrolling an added fragment back to the top.
     */
    @Override
    public final boolean onBackPressed() {
        AdInitializer adInitializer = (AdInitializer) this.suggestController.suggest;
        if (adInitializer != null && adInitializer.isShown()) {
            this.portalController.onBack();
            adInitializer.close("back");
            return isMordaVisible();
        }
        BackTarget backTarget = this.navigationState.current();
        if (backTarget != null && ((DefaultBackTarget) backTarget).handleBack()) {
            return true;
        }
        MordaFragment fragment = getMordaFragment();
        if (fragment != null) {
            FlexNtpFragment flexNtpFragment = (FlexNtpFragment) fragment;
            if (flexNtpFragment.isAdded()) {
                ScrollController scrollState = flexNtpFragment.scrollState;
                // Consumed only when the list was not at the top and scrollToTop reports success.
                if (scrollState != null && !scrollState.isAtTop() && scrollState.scrollToTop(true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing unless suggest exists and is shown. Then the presenter reapplies its state with
     * reason "reset", the view is cleared, and the suggest's lifecycle callbacks are removed from
     * the activity.
     */
    public final void resetSuggest() {
        AdInitializer adInitializer = (AdInitializer) this.suggestController.suggest;
        if (adInitializer != null && adInitializer.isShown()) {
            SuggestViewPresenter suggestViewPresenter = (SuggestViewPresenter) adInitializer.presenter;
            suggestViewPresenter.resetReason = "reset";
            suggestViewPresenter.applyState(suggestViewPresenter.state);
            ((SuggestView) suggestViewPresenter.viewHolder.getView()).clear(false, null, true);
            ((YandexBrowserMainActivity) adInitializer.activity).getLifecycle().removeObserver((LifecycleCallbacks3) adInitializer.lifecycleCallbacks);
        }
    }

    /**
     * Unlike deactivate, this leaves lastRequest and lastSuggestSource as they are and hides
     * nothing. The fragment observer is removed only if the fragment was created.
     */
    @Override
    public final void release() {
        MordaFragment fragment = getMordaFragment();
        FlexNtpFragment flexNtpFragment = fragment != null ? (FlexNtpFragment) fragment : null;
        if (flexNtpFragment != null) {
            Lifecycle lifecycle = flexNtpFragment.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this.fragmentLifecycleObserver);
            }
        }
        this.activity.getLifecycle().removeObserver(this.lifecycleObserver);
        AppHelper2 appHelper2 = this.routerHolder;
        ((ListenerRegistry) appHelper2.registry).unregister((MordaListener) appHelper2.listener);
    }

    /**
     * A null argument means the current suggest state is read. The event says visible only when
     * Morda is visible and suggest is not shown, so a visible Morda with suggest shown posts
     * false.
     */
    public final void updateVisibility(Boolean suggestShown) {
        boolean shown = suggestShown != null ? suggestShown.booleanValue() : isSuggestShown();
        boolean visible = isMordaVisible() && !shown;
        this.eventBus.post(new VisibilityEvent(visible));
    }

    /**
     * Returns the fragment only if the lazy holder already created it, so calling this never
     * builds one.
     */
    public final MordaFragment getMordaFragment() {
        Lazy lazyFragment = this.lazyMordaFragment;
        if (lazyFragment.isInitialized()) {
            return (MordaFragment) lazyFragment.getValue();
        }
        return null;
    }

    public final void showMorda(boolean incognito, boolean showSuggest) {
        Lazy lazyValue = this.lazyMordaFragment;
        // An open dialog is dismissed even when Morda is already visible, in which case nothing
        // else happens.
        Object dialog = this.dialogHolder.instance;
        if (dialog != null) {
            ((DialogController) dialog).dismiss();
        }
        if (isMordaVisible()) {
            return;
        }
        this.portalController.setMode(ScreenMode.PORTAL);
        // Non-incognito calls disable the mode switch; incognito calls leave it as is.
        if (!incognito) {
            Object mode = this.modeHolder.instance;
            if (mode != null) {
                ((ModeSwitch) mode).setEnabled(false);
            }
        }
        // 0 is View.VISIBLE; the fragment is created next if needed.
        this.container.setVisibility(0);
        FlexNtpFragment flexNtpFragment = (FlexNtpFragment) ((MordaFragment) lazyValue.getValue());
        flexNtpFragment.getClass();
        SearchLibEventHub searchLibEventHub = this.eventDispatcher;
        ShowMordaTask showMordaTask = new ShowMordaTask((byte) 0);
        showMordaTask.controller = this;
        showMordaTask.fragment = flexNtpFragment;
        Logger6.trace();
        SwitchTask switchTask = new SwitchTask((byte) 3);
        switchTask.owner = this;
        switchTask.flag = showSuggest;
        Logger6.trace();
        // The switch task carries the showSuggest flag and the show task carries the fragment;
        // both go to the event hub in one chained submit.
        searchLibEventHub.submitChained(switchTask, showMordaTask);
        // With relayout enabled, a layout pass is requested on the fragment's view if it has one.
        if (LayoutFlags.isRelayoutEnabled()) {
            FlexNtpFragment flexNtpFragment2 = (FlexNtpFragment) ((MordaFragment) lazyValue.getValue());
            flexNtpFragment2.getClass();
            View view = flexNtpFragment2.getView();
            if (view != null) {
                view.requestLayout();
            }
        }
    }

    /**
     * Only a call made before the fragment exists does work: it creates the fragment and hides
     * Morda with reason 3. Later calls return at once.
     */
    @Override
    public final void prepare() {
        Lazy lazyFragment = this.lazyMordaFragment;
        if (lazyFragment.isInitialized()) {
            return;
        }
        ((FlexNtpFragment) ((MordaFragment) lazyFragment.getValue())).getClass();
        hideMorda(3);
    }

    /**
     * False before the fragment is created, whatever the container shows. After that it follows
     * container visibility, where 0 is View.VISIBLE.
     */
    @Override
    public final boolean isMordaVisible() {
        Lazy lazyFragment = this.lazyMordaFragment;
        if (!lazyFragment.isInitialized()) {
            return false;
        }
        return this.container.getVisibility() == 0;
    }

    /**
     * False when suggest has never been created.
     */
    @Override
    public final boolean isSuggestShown() {
        AdInitializer adInitializer = (AdInitializer) this.suggestController.suggest;
        return adInitializer != null && adInitializer.isShown();
    }
}
