/*
 * Starts a screen load, either at once or once a blocking condition no longer holds. start reads
 * the host from stateHolder and builds a load action bound to this controller; if the host reports
 * no block reason, that action runs immediately. Otherwise a TabActivityDelegate receives the
 * action as onShow and is wired to the host's suggest state, suggest panel, popup state, promo
 * popup and activity lifecycle. Collectors are then launched in the activity's scope, and the
 * delegate is marked active before a final refresh.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlinx.coroutines.Job;

public final class ScreenLoadController {
    public ScreenScope screenScope;
    public ScreenNavigator navigator;
    public ScreenRepository repository;
    public HostProvider stateHolder;
    public ErrorNotifier errorHandler;
    public long startTime;
    public Job loadJob;
    public Long cachedTimestamp;
    public boolean isLoaded;
    public EventCollector flowCollector;

    public final void start() {
        ScreenHost scope = (ScreenHost) stateHolder.get();

        ControllerAction loadTask = new ControllerAction((byte) 7);
        loadTask.receiver = this;

        Logger6.trace();

        ComponentActivity activity = scope.activity;

        // A null block reason returns right after the load, so no observers or coroutines are set
        // up.
        if (scope.getBlockReason() == null) {
            loadTask.invoke();
            return;
        }

        // Each listener gets the delegate as its owner before being stored on it. All of them are
        // stored before any is registered with the host.
        TabActivityDelegate observer = new TabActivityDelegate();
        observer.policy = scope;
        observer.onShow = loadTask;

        SuggestStateListener onChange = new SuggestStateListener((byte) 0);
        onChange.owner = observer;
        Logger6.trace();
        observer.suggestListener = onChange;

        PanelObserver panelVisibility = new PanelObserver();
        panelVisibility.owner = observer;
        Logger6.trace();
        observer.panelObserver = panelVisibility;

        PopupStateListener controllerState = new PopupStateListener();
        controllerState.owner = observer;
        Logger6.trace();
        observer.popupListener = controllerState;

        ControllerAction hideEvent = new ControllerAction((byte) 6);
        hideEvent.receiver = observer;
        Logger6.trace();
        observer.hideListener = hideEvent;

        LifecycleCallback displayRegion = new LifecycleCallback((byte) 1);
        displayRegion.owner = observer;
        Logger6.trace();
        observer.lifecycleObserver = displayRegion;

        Logger6.trace();

        scope.suggestState.source.observe(onChange);
        scope.suggestPanel.observable.addObserver(panelVisibility);

        PopupState popupState = scope.popupState;
        popupState.listeners.add(controllerState);
        // Both branches call refresh, so the current popup value does not change what happens
        // here.
        if (popupState.current != null) {
            observer.refresh();
        } else {
            observer.refresh();
        }

        scope.promoPopup.addListener(hideEvent);
        activity.getLifecycle().a(displayRegion);

        CoroutineContextHolder lifecycleScope1 = TypefaceLoader.scopeOf(activity);
        // The three collectors differ only in the mode byte passed to HostCollectorLambda; each
        // Job is stored on the delegate.
        observer.job1 = Coroutines.launch(lifecycleScope1, null, null, new HostCollectorLambda(scope, observer, null, (byte) 0), 3);

        CoroutineContextHolder lifecycleScope2 = TypefaceLoader.scopeOf(activity);
        observer.job2 = Coroutines.launch(lifecycleScope2, null, null, new HostCollectorLambda(scope, observer, null, (byte) 1), 3);

        CoroutineContextHolder lifecycleScope3 = TypefaceLoader.scopeOf(activity);
        observer.job3 = Coroutines.launch(lifecycleScope3, null, null, new HostCollectorLambda(scope, observer, null, (byte) 2), 3);

        Provider6 islandRef = (IslandStateProvider) scope.islandState.provider;
        IslandController controller = islandRef != null ? (IslandController) islandRef.get() : null;
        HandleA source = controller != null ? controller.events : null;

        // The island collector is launched only when the provider, its controller and the
        // controller's events all exist; otherwise islandJob is null.
        Job islandJob = source != null
                ? Coroutines.launch(TypefaceLoader.scopeOf(activity), null, null, new CollectLambda(source, observer, null, (byte) 4), 3)
                : null;
        observer.islandJob = islandJob;

        // active is set only after every registration and launch, so the last refresh runs with
        // the delegate active.
        observer.active = true;
        observer.refresh();
    }
}
