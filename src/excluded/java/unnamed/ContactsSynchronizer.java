/*
 * Holds a shared ContactsSyncState in stateFlow and updates it without locks. Sync results,
 * permission changes and reset each run a loop that reads the value and retries compareAndSet, so
 * a concurrent writer's change is re-read rather than overwritten. Sync events are forwarded to
 * contactsSink. Failures are logged, reported as an analytics event and pushed as a SyncError into
 * resultFlow.
 */
package unnamed;

public final class ContactsSynchronizer implements Builder2, ResultCallback8, SyncCallback {

    public ContactsSink contactsSink;

    public SyncTaskRunner taskRunner;

    public CompositeHelper networkClient;

    public RendererHolder stateHolder;

    public RealtimeEventQueue eventBus;

    public ErrorLogger logger;

    public SyncWorkerFactory workerFactory;

    public ContactsPreferences preferences;

    public ErrorNotifier stateFlow;

    public ErrorNotifier resultFlow;

    public ErrorNotifier syncStateFlow;

    @Override
    public final void onResult(SyncStatus status) {
        ErrorNotifier stateFlow = this.stateFlow;
        Object expected;
        ContactsSyncState state;
        String accountName;
        // The account name is resolved again on each retry, so every attempt builds on the state
        // it just read.
        do {
            Object value;
            expected = value = stateFlow.getValue();
            state = (ContactsSyncState) value;
            AccountValue account = status.account;
            if (account instanceof KnownValue) {
                accountName = ((KnownValue) account).value;
            } else {
                // Any other AccountValue subtype reaches noBranchMatched and returns without
                // touching the state.
                if (!account.equals(UnknownValue.INSTANCE)) {
                    WhenChecks.noBranchMatched();
                    return;
                }
                // UnknownValue gives a null account name in the copied state; the payload and
                // completed flag always come from status.
                accountName = null;
            }
        } while (!stateFlow.compareAndSet(expected, ContactsSyncState.copy$default(state, accountName, null, null, status.payload, status.completed, 6)));
    }

    @Override
    public final void handleMessage(SyncEvent event) {
        // Forwards the event unchanged; no state is read or written here.
        contactsSink.onEvent(event);
    }

    /**
     * Logs, reports an analytics event carrying the full_sync flag, then pushes the error to
     * resultFlow. A null exception message is reported as "Unknown error".
     */
    public final void onSynchronizationFailure2(Exception e, boolean fullSync) {
        logger.error("ContactsSynchronizer", "onSynchronizationFailure()", e);
        RealtimeEventQueue eventBus = this.eventBus;
        String message = e.getMessage();
        String text = message == null ? "Unknown error" : message;
        DiagnosticsMap diagnosticsMap = new DiagnosticsMap();
        diagnosticsMap.put("full_sync", fullSync);
        diagnosticsMap.put("message", text);
        DiagnosticsMap params = diagnosticsMap.build();
        eventBus.report(new AnalyticsEvent("Calls.ContactsSync.Run.Error", params, true));
        ErrorNotifier resultFlow = this.resultFlow;
        // The SyncError holds the original exception, not the "Unknown error" text used for
        // analytics.
        SyncError error = new SyncError();
        error.exception = e;
        Logger6.log();
        resultFlow.updateState(null, error);
    }

    @Override
    public final void updatePermission(PermissionStatus status) {
        Object value;
        do {
            // Same retry pattern as onResult: the copy is only stored if stateFlow still holds the
            // value just read.
            value = this.stateFlow.getValue();
        } while (!this.stateFlow.compareAndSet(value, ContactsSyncState.copy$default((ContactsSyncState) value, null, status, null, null, false, 57)));
    }

    @Override
    public final void reset() {
        Object value;
        do {
            // Uses the same mask of 57 as updatePermission but with a null status, so the
            // permission slot is cleared instead of set.
            value = this.stateFlow.getValue();
        } while (!this.stateFlow.compareAndSet(value, ContactsSyncState.copy$default((ContactsSyncState) value, null, null, null, null, false, 57)));
    }
}
