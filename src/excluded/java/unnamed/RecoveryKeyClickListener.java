/*
 * Handles two buttons, chosen by kind, for a recovery-key prompt. Each branch reaches the
 * RecoveryKeyPersonalInfoModel through holder.target's delegate. kind 0 starts recovery when an
 * account exists and skipping is not set; otherwise it closes the model and signs out. Any other
 * kind schedules a PromptTask and dismisses the prompt if scheduling is refused.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import com.yandex.browser.passman.RecoveryKeyController;

public final class RecoveryKeyClickListener implements View.OnClickListener {
    /**
     * Its target must be an ObjectAdapter2 whose delegate is a RecoveryKeyPersonalInfoModel, or
     * onClick fails on the casts.
     */
    public TokenStore holder;
    public final byte kind;

    public RecoveryKeyClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    ObjectAdapter2 objectAdapter2 = (ObjectAdapter2) this.holder.target;
                    RecoveryKeyPersonalInfoModel recoveryKeyPersonalInfoModel = (RecoveryKeyPersonalInfoModel) objectAdapter2.delegate;
                    AccountStore.getInstance().getClass();
                    Account account = AccountStore.currentAccount();
                    // Without an account, or with skipRecovery set, the close path below runs
                    // instead.
                    if (account != null && !recoveryKeyPersonalInfoModel.skipRecovery) {
                        // Set before the task is queued or run, so the flag already holds when the
                        // callback fires.
                        recoveryKeyPersonalInfoModel.recoveryStarted = true;
                        RecoveryCallback callback = new RecoveryCallback((byte) 1);
                        callback.target = recoveryKeyPersonalInfoModel;
                        Logger6.mark();
                        RecoveryKeyController recoveryKeyController = recoveryKeyPersonalInfoModel.recoveryKeyController;
                        recoveryKeyController.getClass();
                        DeferredTask task = new DeferredTask((byte) 20);
                        task.callback = callback;
                        task.controller = recoveryKeyController;
                        Logger6.mark();
                        // Tasks wait until the controller is initialized.
                        if (recoveryKeyController.handle == 0L) {
                            recoveryKeyController.pendingTasks.add(task);
                        } else {
                            task.run();
                        }
                    } else {
                        // Clearing skipRecovery means a later click with an account starts
                        // recovery. For example, skipRecovery true leads the first click to close,
                        // and the second click starts recovery.
                        recoveryKeyPersonalInfoModel.closed = true;
                        recoveryKeyPersonalInfoModel.skipRecovery = false;
                        RecoveryCallback callback = new RecoveryCallback((byte) 2);
                        callback.target = objectAdapter2;
                        Logger6.mark();
                        // With an account, the callback runs when signOut(3) completes. Without
                        // one, it runs at once with null, so both cases end in the same callback.
                        if (account != null) {
                            ((AccountSyncCoordinator) (SyncService) recoveryKeyPersonalInfoModel.syncServiceProvider.get())
                                    .signOut(3).addCallbacks(callback, null);
                        } else {
                            callback.onResult(null);
                        }
                    }
                    return;
                }
            default:
                {
                    RecoveryKeyPersonalInfoModel recoveryKeyPersonalInfoModel = (RecoveryKeyPersonalInfoModel) ((ObjectAdapter2) this.holder.target).delegate;
                    KeyPromptController promptController = recoveryKeyPersonalInfoModel.promptController;
                    TaskScheduler scheduler = promptController.scheduler;
                    PromptTask promptTask = new PromptTask();
                    promptTask.controller = promptController;
                    Logger6.mark();
                    // shown records whether the scheduler accepted the task; dismiss runs only
                    // when it did not.
                    promptController.shown = scheduler.schedule(promptTask);
                    if (promptController.shown) {
                        return;
                    }
                    promptController.dismiss();
                    return;
                }
        }
    }
}
