/*
 * Forwards every progress event to the owner's error notifier. Cancel, progress and completion
 * each take a fresh snapshot of the owner and pass it to update with a null first argument, so the
 * three events reach the notifier in the same form.
 */
package unnamed;

public final class StateUpdater2 implements ProgressCallback {
    public ProgressState owner;

    @Override
    public final void onCancel() {
        ProgressState progressState = this.owner;
        ProgressSnapshot snapshot = progressState.snapshot();
        ErrorNotifier clearMSSError = progressState.errorNotifier;
        // getClass() throws NullPointerException here if the owner has no error notifier, before
        // update is reached.
        clearMSSError.getClass();
        clearMSSError.update(null, snapshot);
    }

    @Override
    public final void onProgress(float value) {
        ProgressState progressState = this.owner;
        ProgressSnapshot snapshot = progressState.snapshot();
        ErrorNotifier clearMSSError = progressState.errorNotifier;
        clearMSSError.getClass();
        clearMSSError.update(null, snapshot);
    }

    @Override
    public final void onComplete() {
        ProgressState progressState = this.owner;
        ProgressSnapshot snapshot = progressState.snapshot();
        ErrorNotifier clearMSSError = progressState.errorNotifier;
        clearMSSError.getClass();
        clearMSSError.update(null, snapshot);
    }
}
