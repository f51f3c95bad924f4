/*
 * Builds one of two component objects from nine injected providers, chosen by the mode byte given
 * at construction. Mode 0 reads each provider once and fills a ModeComponent. Every other value
 * fills a DependencyGraph and attaches two lazily built values whose initializers point back at
 * that graph. All nine provider fields must be set before get() is called, since both branches
 * call every one of them, and each call builds a new component.
 */
package unnamed;

import com.yandex.smartcam.screen.mode.view.SmartCameraActiveModeIndicatorViewV2;
import kotlin.LazyKt;

public final class ModeComponentProvider implements ComponentFactory {

    public InstanceProvider modelProvider;
    public InstanceProvider stateProvider;
    public InstanceProvider configProvider;
    public InstanceProvider viewProvider;
    public InstanceProvider eventProvider;
    public InstanceProvider analyticsProvider;
    public InstanceProvider resourceProvider;
    public InstanceProvider routerProvider;
    public InstanceProvider dataProvider;
    /**
     * Fixed at construction; it selects the branch get() takes, so the same provider fields are
     * read as different types in each mode.
     */
    public final byte mode;

    public ModeComponentProvider(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object get() {
        // Only 0 takes the first branch; every other byte value, negative ones included, falls to
        // default.
        switch (mode) {
            case 0: {
                final ModeModel mode = (ModeModel) modelProvider.get();
                final ModeScreenState modeScreenState = (ModeScreenState) stateProvider.get();
                final ModeRouter router = (ModeRouter) configProvider.get();
                final ModeScreenView modeScreenView = (ModeScreenView) viewProvider.get();
                final ModeScreenEvents modeScreenEvent = (ModeScreenEvents) eventProvider.get();
                final ModeScreenAnalytics modeScreenAnalytics = (ModeScreenAnalytics) analyticsProvider.get();
                final ModeScreenResources modeScreenResources = (ModeScreenResources) resourceProvider.get();
                final ModeScreen screen = (ModeScreen) routerProvider.get();
                final ModeSettings modeSettings = (ModeSettings) dataProvider.get();
                // Every field is filled from the providers before return; the initializer is new
                // on each call, and access starts as ALLOWED.
                final ModeComponent component = new ModeComponent();
                component.model = mode;
                component.state = modeScreenState;
                component.router = router;
                component.view = modeScreenView;
                component.events = modeScreenEvent;
                component.analytics = modeScreenAnalytics;
                component.resources = modeScreenResources;
                component.screen = screen;
                component.settings = modeSettings;
                component.initializer = new LazyInitializer();
                component.access = AccessState.ALLOWED;
                Logger.trace();
                return component;
            }

            // Here each provider is cast to a settings-side type, so providers set up for mode 0
            // would fail these casts with ClassCastException.
            default: {
                final SettingsModel settingsModel = (SettingsModel) modelProvider.get();
                final SettingsState settingsState = (SettingsState) stateProvider.get();
                final ListenerRegistry userSettings = (ListenerRegistry) configProvider.get();
                final SettingsView settingsView = (SettingsView) viewProvider.get();
                final SettingsEvents settingsEvent = (SettingsEvents) eventProvider.get();
                final CameraPermissionRequester analytics = (CameraPermissionRequester) analyticsProvider.get();
                final SmartCameraActiveModeIndicatorViewV2 settingsResources = (SmartCameraActiveModeIndicatorViewV2) resourceProvider.get();
                final ResourceResolver screen = (ResourceResolver) routerProvider.get();
                final BookmarkStore bookmarks = (BookmarkStore) dataProvider.get();
                final DependencyGraph component = new DependencyGraph();
                component.settingsModel = settingsModel;
                component.settingsState = settingsState;
                component.listenerRegistry = userSettings;
                component.settingsView = settingsView;
                component.settingsEvents = settingsEvent;
                component.permissionRequester = analytics;
                component.modeIndicator = settingsResources;
                component.resourceResolver = screen;
                component.bookmarks = bookmarks;
                // Initializer variant 0 gets a back reference to the graph; the graph's fields are
                // already assigned, so the initializer can read them when first run.
                final GraphInitializer profileTarget = new GraphInitializer((byte) 0);
                profileTarget.graph = component;
                Logger.trace();
                // LazyThreadSafetyMode.NONE skips synchronization, so the first read must come
                // from a single thread; the value is computed on first access, not here.
                component.profile = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, profileTarget);
                // Variant 1 of the same initializer class backs the screen value in the same way.
                final GraphInitializer screenTarget = new GraphInitializer((byte) 1);
                screenTarget.graph = component;
                Logger.trace();
                component.screen = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, screenTarget);
                Logger.trace();
                return component;
            }
        }
    }
}
