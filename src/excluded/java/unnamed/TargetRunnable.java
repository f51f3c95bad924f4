/*
 * Runs one of three jobs on the untyped target, chosen by kind. Kind 0 marks an Alice tab
 * controller active and updates its pending tab. Kind 1 removes a pending callback from its
 * dispatcher if one exists. Any other kind executes a deferred runner unless the runner's state is
 * already done.
 */
package unnamed;

public final class TargetRunnable implements Task2 {

    public Object target;

    public final byte kind;

    public TargetRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AliceTabController aliceTabController = (AliceTabController) this.target;
                aliceTabController.active = true;
                aliceTabController.updatePendingTab();
                return;
            case 1:
                CallbackHolder holder = (CallbackHolder) this.target;
                BooleanCallback booleanCallback = holder.pendingCallback;
                if (booleanCallback != null) {
                    holder.dispatcher.removeCallback(booleanCallback);
                    // Clearing the reference makes a second run a no-op instead of a repeated
                    // removal.
                    holder.pendingCallback = null;
                    return;
                }
                return;
            default:
                DeferredTaskRunner runner = (DeferredTaskRunner) this.target;
                if (!runner.state.isDone()) {
                    runner.execute();
                    return;
                }
                return;
        }
    }
}
