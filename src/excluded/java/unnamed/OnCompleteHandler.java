/*
 * Completion listener for a WelcomeTabController. If the controller's completion state is not
 * already marked completed, it releases the controller's lock, sets the controller's state to
 * false and unregisters itself from the completion listeners; otherwise it does nothing.
 */
package unnamed;

public final class OnCompleteHandler implements OnCompleteCallback {
    public final WelcomeTabController owner;

    public OnCompleteHandler(WelcomeTabController welcomeTabController) {
        this.owner = welcomeTabController;
    }

    @Override
    public final void onComplete() {
        WelcomeTabController welcomeTabController = this.owner;
        ActionHolder3 actionHolder3 = welcomeTabController.completionHolder;
        if (!((CompletionState) actionHolder3.get()).completed) {
            ((LockManager) welcomeTabController.lockManagerProvider.get()).release(welcomeTabController.lock);
            welcomeTabController.state.update(Boolean.FALSE);
            ((CompletionState) actionHolder3.get()).listeners.remove(this);
        }
    }
}
