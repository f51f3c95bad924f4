/*
 * Sets up an update controller and starts an in-app update when started. The constructor fills the
 * inherited session fields and builds the update flow object graph. That graph is a holder, a
 * callback, a result handler and a flow whose install action points back at installInBackground().
 * onStart turns the configured update type into an options value, reports a start event on a
 * background scheduler, and then requests update info and starts the update with that same type.
 * The two run as separate subscriptions.
 */
package unnamed;

import android.app.Activity;

import com.yandex.browser.YandexBrowserMainActivity;

import org.chromium.base.ApplicationStatus;

import ru.rustore.sdk.appupdate.model.AppUpdateOptions;

public final class AppUpdateController extends SessionComponents {
    public final Activity activity;
    public final RuStoreUpdateConfig updateConfig;
    public final UpdateServices services;
    public final UpdateFlowHolder flowHolder;

    /**
     * The inherited fields (checker, preferences, scheduler, config, installer) are assigned
     * before any helper object that holds a reference to this controller is built.
     */
    public AppUpdateController(YandexBrowserMainActivity activity, UpdatePreferences preferences, UpdateScheduler scheduler, UpdateInstaller installer, UpdateChecker updateChecker, RuStoreUpdateConfig config, UpdateServices services) {
        this.updateChecker = updateChecker;
        this.preferences = preferences;
        this.scheduler = scheduler;
        this.config = config;
        this.installer = installer;
        // Takes a one-time snapshot of the application state at construction.
        this.applicationState = ApplicationStatus.getStateForApplication();
        ApplicationStateListener stateListener = new ApplicationStateListener((byte) 1);
        stateListener.controller = this;
        Logger6.mark();
        this.stateListener = stateListener;
        this.activity = activity;
        this.updateConfig = config;
        this.services = services;
        UpdateFlowHolder holder = new UpdateFlowHolder();
        UpdateCallback callback = new UpdateCallback((byte) 10);
        callback.controller = this;
        callback.holder = holder;
        Logger6.mark();
        // A method reference to the inherited installInBackground(). It is handed to the flow as
        // its install action and is not called here.
        MethodReference installAction = new MethodReference(0, this, SessionComponents.class, "installInBackground", "installInBackground()V", 0, (byte) 27);
        UpdateResultHandler resultHandler = new UpdateResultHandler((byte) 8);
        resultHandler.callback = callback;
        resultHandler.controller = this;
        Logger6.mark();
        UpdateFlow flow = new UpdateFlow();
        flow.installer = installer;
        flow.installAction = installAction;
        flow.resultHandler = resultHandler;
        flow.callback = callback;
        Logger6.mark();
        holder.flow = flow;
        Logger6.mark();
        this.flowHolder = holder;
    }

    @Override
    public final void onStart() {
        // The type goes through the options builder and is read back. The analytics event and the
        // start request therefore both use the value the builder produced.
        AppUpdateOptions.Builder builder = new AppUpdateOptions.Builder();
        builder.appUpdateType(UpdateTypes.toAppUpdateType(this.updateConfig.updateType));
        int appUpdateType = builder.build().getAppUpdateType();
        UpdateServices services = this.services;
        UpdateAnalytics analytics = (UpdateAnalytics) services.analytics;
        analytics.getClass();
        // The event name is fixed, and its parameters come from typeParams for the resolved update
        // type.
        AnalyticsEvent event = new AnalyticsEvent("updateStart.update", analytics.typeParams(appUpdateType));
        ReportEventAction reportAction = new ReportEventAction(analytics, event, (byte) 0);
        ActionCompletable reportCompletable = new ActionCompletable();
        reportCompletable.action = reportAction;
        Logger6.mark();
        // Reporting is subscribed on its own, with errors sent to the logging handler, apart from
        // the update chain built below.
        RxHelpers.subscribeSafely(AppUtils.wrapWithDispatcher(reportCompletable, SchedulerProvider.background()), ErrorHandlers.LOG);
        // The manager comes from a lazy holder, so it may be created on this first access.
        UpdateManagerWrapper manager = (UpdateManagerWrapper) ((LazyValue) services.managerLazy).getValue();
        manager.getClass();
        UpdateSingle infoRequest = manager.request(new UpdateInfoRequest(manager, (byte) 1));
        StartUpdateFunction startUpdate = new StartUpdateFunction(manager, appUpdateType, (byte) 2);
        ChainedCompletable chain = new ChainedCompletable((byte) 1);
        chain.source = infoRequest;
        chain.mapper = startUpdate;
        Logger6.mark();
        UiHelpers5.subscribeToSource(AppUtils.wrapWithDispatcher(chain, SchedulerProvider.background()));
    }
}
