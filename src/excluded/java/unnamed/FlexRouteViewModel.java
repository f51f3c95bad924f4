/*
 * View model for a flex-route screen that holds its collaborators in public fields and uses only a
 * few of them. onCleared applies screen brightness through the theme exporter, clears the flex
 * adapter if one is set, resets six engine modules and releases the session cache. handleBack pops
 * the adapter's current route when its back stack holds more than one entry, and otherwise hands
 * the press to the screen state's back handler.
 */
package unnamed;

import com.yandex.fintechsdk.adapters.flex.sdk.api.FlexAdapter;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FlexRouteViewModel extends CoroutineViewModel {

    public ScreenState screenState;
    public FlexAdapter flexAdapter;
    public Set pendingKeys;
    public ProviderRef providerRef;
    public Map cacheMap;
    public Initializer initializer;
    public RouteStore routeStore;
    public Timeline timeline;
    public ConfigReader configReader;
    public Map stateMap;
    public FlowState flowState;
    public PaymentDataHolder paymentDataHolder;
    public TabGroup tabGroup;
    public DataSource dataSource;
    public RequestFlags requestFlags;
    public ChannelCache channelCache;
    public Navigator navigator;
    public FlowStateHolder flowStateHolder;
    public DefaultModule defaultModule;
    public ErrorHandler errorHandler;
    public ViewState viewState;
    public Runner runner;
    public UiListener uiListener;
    public WebObserver webObserver;
    public SettingsStore settingsStore;
    public ViewBinder viewBinder;
    public PageHelper pageHelper;
    public DelegatingCallback callback;
    public ThemeExporter themeExporter;
    public SessionCache sessionCache;
    public BrowserHolder browserHolder;

    public FlexRouteViewModel(Object o) {
        super(o);
    }

    /**
     * Calls reset(null) on the browser holder, tab group, settings store, timeline, data source
     * and flow state holder, in that order.
     */
    public final void resetAll() {
        FlexEngine[] modules = new FlexEngine[]{
                this.browserHolder, this.tabGroup, this.settingsStore,
                this.timeline, this.dataSource, this.flowStateHolder};
        for (FlexEngine flexEngine : (List<FlexEngine>) ListUtils2.of(modules)) {
            flexEngine.reset(null);
        }
    }

    @Override
    public final void onCleared() {
        this.themeExporter.applyScreenBrightness();
        FlexAdapter flexAdapter = this.flexAdapter;
        if (flexAdapter != null) {
            flexAdapter.clear();
        }
        // The adapter is cleared before the modules are reset, and the session cache is released
        // last.
        resetAll();
        this.sessionCache.release(null);
    }

    @Override
    public final void handleBack() {
        FlexAdapter flexAdapter = this.flexAdapter;
        FlexRouteHandler flexRouteHandler;
        if (flexAdapter != null) {
            flexRouteHandler = flexAdapter.getCurrentRouteHandler();
        } else {
            flexRouteHandler = null;
        }
        // The count must exceed 1, so 2 entries step backward and 1 entry goes to onBack. A
        // missing adapter or route handler also goes to onBack.
        if (flexRouteHandler != null && flexRouteHandler.getBackStackEntryCount() > 1) {
            flexRouteHandler.backward(true, EmptyArgs.INSTANCE);
            return;
        }
        this.screenState.backHandler.onBack();
    }
}
