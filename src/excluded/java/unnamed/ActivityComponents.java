/*
 * Builds and caches the object graph for one NotificationsActivity. Each getter returns its field
 * when already set; otherwise it constructs the component from activity, browserContext and other
 * cached pieces, stores it and returns it, so later calls reuse one instance. provideByIndex maps
 * an integer to a component or to a list of contributions. The TypedSupplier objects handed to the
 * registries carry indexes that match its cases. browserContext must be assigned before any getter
 * runs, because construction calls its methods directly.
 */
package unnamed;

import com.yandex.browser.preferences.activities.NotificationsActivity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityComponents implements ActivityComponentProvider {
    /**
     * The activity every component is built for, read at the start of each builder.
     */
    public NotificationsActivity activity;
    /**
     * Source of app-wide services. It is dereferenced without a null check, so it must be set
     * before any getter or provideByIndex call.
     */
    public AppComponent2 browserContext;
    public PreferenceFragmentNavigator navigationComponent;
    public CookieComponent cookieComponent;
    /**
     * Filled by provideByIndex case 1 and reused at both points where that case needs an
     * AlarmComponent.
     */
    public AlarmComponent alarmComponent;
    public PaymentsController paymentsComponent;
    public PresenterComponent presenterComponent;
    public NotificationsActivityDelegate windowComponent;
    /**
     * Shared by provideByIndex cases 1 and 5; whichever runs first creates it.
     */
    public ContextHolder9 activityHelper;
    public GestureComponent gestureComponent;
    /**
     * One AppScope per instance, handed to payments, alarm, scheduler, search, the listed
     * contributions and the delegate registry.
     */
    public AppScope sharedState;
    public AnalyticsTracker3 schedulerComponent;
    public ActivityDelegateRegistry settingsComponent;
    public ActivityLaunchRouter notificationsComponent;

    /**
     * Returns the cached AppScope, creating it on the first call. Every builder goes through this
     * method instead of reading the field, so all of them receive the same instance.
     */
    public final AppScope getSharedState() {
        AppScope appScope = this.sharedState;
        if (appScope != null) {
            return appScope;
        }
        AppScope appScope2 = new AppScope();
        this.sharedState = appScope2;
        return appScope2;
    }

    /**
     * Builds the launch router on the first call from browserContext services and activity-bound
     * helpers, then caches it. provideByIndex case 4 wraps this same instance in a list.
     */
    public final ActivityLaunchRouter getNotificationsComponent() {
        NotificationsActivity notificationsActivity = this.activity;
        AppComponent2 appContext = this.browserContext;
        ActivityLaunchRouter activityLaunchRouter2 = this.notificationsComponent;
        if (activityLaunchRouter2 != null) {
            return activityLaunchRouter2;
        }
        ComponentCallback componentCallback = new ComponentCallback();
        componentCallback.owner = this;
        componentCallback.kind = 7;
        Logger6.trace();
        // Index 0 matches provideByIndex case 0, which yields the cached PaymentsController.
        TypedSupplier typedSupplier = new TypedSupplier(this, 0, (byte) 16);
        ServiceHolder serviceHolder = appContext.getServiceHolder();
        ActivityViewInjector summaryKeyProcessor = appContext.getSummaryKeyProcessor();
        ComponentLambdaFactory disabledHostFactory = new ComponentLambdaFactory(appContext, 96, (byte) 1);
        UpdateTrigger updateTrigger = appContext.getUpdateTrigger();
        ActivityViewInjector webSdkHelper = appContext.getWebSdkHelper();
        FragmentStarter fragmentStarter = new FragmentStarter(appContext.getStartActivityFragment());
        ActivityOverlayHost activityOverlayHost = new ActivityOverlayHost(notificationsActivity);
        // the same default injector fills both slots
        ActivityViewInjector defaultHolder = ActivityViewInjector.DEFAULT;
        ActivityLaunchRouter activityLaunchRouter = new ActivityLaunchRouter(notificationsActivity, componentCallback, typedSupplier, serviceHolder, defaultHolder, defaultHolder, summaryKeyProcessor, disabledHostFactory, updateTrigger, webSdkHelper, fragmentStarter, activityOverlayHost);
        // The router is cached only after its constructor returns. If any lookup above throws, the
        // field stays null and the next call rebuilds from scratch.
        this.notificationsComponent = activityLaunchRouter;
        return activityLaunchRouter;
    }

    /**
     * Creates the registry once and wires in suppliers for indexes 2 to 6. These resolve to: an
     * empty list; shared state plus scheduler; the launch router; the context holder; and the
     * window delegate plus shared state.
     */
    @Override
    public final ActivityDelegateRegistry getSettingsComponent() {
        ActivityDelegateRegistry registry = this.settingsComponent;
        if (registry == null) {
            return this.settingsComponent = new ActivityDelegateRegistry(this.activity, this.getSharedState(), new TypedSupplier(this, 2, (byte) 16), new TypedSupplier(this, 3, (byte) 16),
                    new TypedSupplier(this, 4, (byte) 16), new TypedSupplier(this, 5, (byte) 16), new TypedSupplier(this, 6, (byte) 16));
        }
        return registry;
    }

    /**
     * Resolves a numeric key to a dependency. Case 0 returns a cached instance. Cases 1 to 8
     * create a new result object or list on each call, even where the contents come from caches.
     */
    public final Object provideByIndex(int i) {
        NotificationsActivity notificationsActivity = this.activity;
        AppComponent2 appComponent2 = this.browserContext;
        switch (i) {
            case 0:
                PaymentsController controller = this.paymentsComponent;
                PaymentsController controller2 = controller;
                if (controller == null) {
                    controller2 = new PaymentsController(notificationsActivity, this.getSharedState(), new ScopedSharedState((byte) 5));
                    this.paymentsComponent = controller2;
                }
                return controller2;
            // A new SearchComponent is built on each call, while its presenter, context holder and
            // alarm come from the caches.
            case 1: {
                SearchRouter searchRouter = appComponent2.getSearchRouter();
                StateHandler stateHandler = new StateHandler((byte) 8);
                PresenterComponent presenter = this.getPresenterComponent();
                ContextHolder9 contextHolder = this.activityHelper;
                if (contextHolder == null) {
                    contextHolder = new ContextHolder9(notificationsActivity);
                    this.activityHelper = contextHolder;
                }
                ContextAdapter contextAdapter = new ContextAdapter(contextHolder.context);
                SearchStateModel searchStateModel = new SearchStateModel(stateHandler, presenter, contextAdapter, appComponent2.getTaskFactory());
                AppScope appScope = this.getSharedState();
                SettingsStorage settingsStorage = appComponent2.getSettingsStorage();
                AlarmComponent alarm = this.alarmComponent;
                if (alarm == null) {
                    alarm = new AlarmComponent(appComponent2.getSettingsStorage(), this.getSharedState());
                    this.alarmComponent = alarm;
                }
                SearchDelegate searchDelegate = new SearchDelegate(searchStateModel, appScope, settingsStorage, alarm);
                AudioRecordingState audioRecordingState = appComponent2.getAudioRecordingState();
                // Reads the cache filled just above, so SearchDelegate and SearchComponent receive
                // the same AlarmComponent.
                AlarmComponent alarm2 = this.alarmComponent;
                if (alarm2 == null) {
                    alarm2 = new AlarmComponent(appComponent2.getSettingsStorage(), this.getSharedState());
                    this.alarmComponent = alarm2;
                }
                return new SearchComponent(searchRouter, searchDelegate, audioRecordingState, alarm2, appComponent2.getSettingsStorage(), this.getSharedState());
            }
            // Contributes nothing: a new empty list each time, as does case 8.
            case 2:
                return new ArrayList(0);
            case 3:
                List contributed = new ArrayList(2);
                contributed.add(this.getSharedState());
                // The conditional assignment stores the tracker in the field on first use, so
                // later calls reuse it.
                contributed.add(this.schedulerComponent == null ? (AnalyticsTracker3) (this.schedulerComponent = new AnalyticsTracker3(this.getSharedState())) : (AnalyticsTracker3) this.schedulerComponent);
                return contributed;
            case 4:
                List contributed2 = new ArrayList(1);
                contributed2.add(this.getNotificationsComponent());
                return contributed2;
            case 5:
                List contributed3 = new ArrayList(1);
                // Uses the same cache as case 1, so both hand out one ContextHolder9.
                contributed3.add(this.activityHelper == null ? (ContextHolder9) (this.activityHelper = new ContextHolder9(notificationsActivity)) : (ContextHolder9) this.activityHelper);
                return contributed3;
            case 6:
                List contributed4 = new ArrayList(2);
                contributed4.add(this.getWindowComponent());
                contributed4.add(this.getSharedState());
                return contributed4;
            case 7:
                // Not cached; each call produces a new binding.
                return new ActivityBinding(notificationsActivity);
            case 8:
                return new ArrayList(0);
            default:
                // Any index outside 0 to 8 is reported through Logger3.unreachable, and null is
                // returned.
                Logger3.unreachable();
                return null;
        }
    }

    /**
     * Assembles the window delegate and its ContentController once. Both take settings storage
     * from browserContext. The delegate also receives the bookmark provider, and the controller
     * receives the auth token provider.
     */
    public final NotificationsActivityDelegate getWindowComponent() {
        NotificationsActivity notificationsActivity = this.activity;
        AppComponent2 appContext = this.browserContext;
        NotificationsActivityDelegate notificationsActivityDelegate = this.windowComponent;
        if (notificationsActivityDelegate == null) {
            SettingsStorage settingsStorage = appContext.getSettingsStorage();
            BookmarkProvider bookmarkProvider = appContext.getBookmarkProvider();
            SettingsStorage settingsStorage2 = appContext.getSettingsStorage();
            AuthTokenProvider authTokenProvider = appContext.getAuthTokenProvider();
            ContentController contentController = new ContentController();
            contentController.activity = notificationsActivity;
            contentController.settingsStorage = settingsStorage2;
            contentController.authTokenProvider = authTokenProvider;
            Logger6.trace();
            notificationsActivityDelegate = new NotificationsActivityDelegate();
            notificationsActivityDelegate.activity = notificationsActivity;
            notificationsActivityDelegate.settingsStorage = settingsStorage;
            notificationsActivityDelegate.bookmarkProvider = bookmarkProvider;
            notificationsActivityDelegate.contentController = contentController;
            Logger6.trace();
            this.windowComponent = notificationsActivityDelegate;
        }
        return notificationsActivityDelegate;
    }

    /**
     * Caches a presenter built from a WidgetUpdater over the activity and settings storage and an
     * ActivityHolder4 over the activity. provideByIndex case 1 reuses it.
     */
    public final PresenterComponent getPresenterComponent() {
        NotificationsActivity notificationsActivity = this.activity;
        PresenterComponent presenter = this.presenterComponent;
        if (presenter != null) {
            return presenter;
        }
        PresenterComponent presenter2 = new PresenterComponent(new WidgetUpdater(notificationsActivity, this.browserContext.getSettingsStorage()), new ActivityHolder4(notificationsActivity));
        this.presenterComponent = presenter2;
        return presenter2;
    }

    /**
     * Returns a new one-element list on every call. Its FragmentRestoreDelegate gets a supplier
     * for index 8, which resolves to an empty list.
     */
    @Override
    public final List getBeforeFragmentsRestoredDelegates() {
        List delegates = new ArrayList(1);
        delegates.add(new FragmentRestoreDelegate(this.activity, new TypedSupplier(this, 8, (byte) 16)));
        return delegates;
    }
}
