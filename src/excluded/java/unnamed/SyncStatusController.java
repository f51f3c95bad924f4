/*
 * Keeps a sync status value, held in an ErrorNotifier that starts at Idle, in step with auth
 * readiness, a resolved sync state and the sync engine. The constructor wraps updateSyncStatus in
 * an observer. If auth is already ready, it registers the observer on the engine and computes the
 * status once. Otherwise it hands the observer to authState.whenReady inside a
 * DeferredRegistration. updateSyncStatus recomputes the status and publishes it with
 * compare-and-set.
 */
package unnamed;

public final class SyncStatusController {
    public final TaskQueue authState;
    public final ComponentLambdaFactory syncEngineProvider;
    public final ClientConfig syncStateProvider;
    public final ErrorNotifier syncStatus;

    public SyncStatusController(final TaskQueue authState, final ComponentLambdaFactory syncEngineProvider, final ClientConfig syncStateProvider) {
        this.authState = authState;
        this.syncEngineProvider = syncEngineProvider;
        this.syncStateProvider = syncStateProvider;
        syncStatus = ApplicationUtils.wrapNullable(SyncStatusIdle.INSTANCE);
        // The observer's callback is a method reference to updateSyncStatus, so each engine
        // notification recomputes the status.
        final MethodReference reference = new MethodReference(0, this, SyncStatusController.class, "updateSyncStatus", "updateSyncStatus()V", 0, (byte)4);
        final SyncObserver observer = new SyncObserver();
        observer.callback = reference;
        Logger8.checkpoint();
        if (authState.isReady()) {
            ((AccountSyncCoordinator)syncEngineProvider.get()).addObserver(observer);
            this.updateSyncStatus();
            return;
        }
        // Registration is handed to authState.whenReady along with this owner, because the engine
        // is only fetched once auth is ready.
        final DeferredRegistration task = new DeferredRegistration((byte)1);
        task.owner = this;
        task.observer = observer;
        Logger8.checkpoint();
        authState.whenReady(task);
    }

    public final void updateSyncStatus() {
        ErrorNotifier syncStatus;
        Object obj;
        Object obj2;
        // Each pass reads the current value and computes a replacement from scratch, then swaps
        // only if the value is still the one read. If another thread changed it in between, the
        // loop runs again, so concurrent updates are not lost.
        do {
            syncStatus = this.syncStatus;
            obj = syncStatus.getValue();
            final SyncStatus current = (SyncStatus)obj;
            final boolean b = this.authState.isReady();
            // Idle is the default. It stays when auth is not ready, and also when the state is
            // neither success nor failure and the sync service is not running.
            obj2 = SyncStatusIdle.INSTANCE;
            if (!b) {
                AudioLogger.report();
            }
            else {
                final SyncEngine engine = (SyncEngine)this.syncEngineProvider.get();
                final ClientConfig stateProvider = this.syncStateProvider;
                final ResolvedState resolveState = ((SyncStateSource)stateProvider.get()).resolveState();
                if (resolveState instanceof ResolvedStateSuccess) {
                    // The enabled flag comes from the confirmed field of a second resolveState
                    // call, and counts as false if that call does not yield a success.
                    final ResolvedState resolveState2 = ((SyncStateSource)stateProvider.get()).resolveState();
                    final boolean b2 = resolveState2 instanceof ResolvedStateSuccess && ((ResolvedStateSuccess)resolveState2).confirmed;
                    final SyncStatusActive active = new SyncStatusActive();
                    obj2 = active;
                    active.enabled = b2;
                    Logger8.checkpoint();
                }
                else if (resolveState instanceof ResolvedStateFailure) {
                    obj2 = SyncStatusSimple.UNAVAILABLE;
                }
                else if (((AccountSyncCoordinator)engine).syncService.isRunning()) {
                    // A running service with no pending items gives Empty; any pending item gives
                    // HAS_DATA.
                    obj2 = (SyncQueries.pendingItems(engine).isEmpty() ? SyncStatusEmpty.INSTANCE : SyncStatusSimple.HAS_DATA);
                }
            }
        } while (!syncStatus.compareAndSet(obj, obj2));
    }
}
