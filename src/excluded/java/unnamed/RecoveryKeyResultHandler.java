/*
 * Handles the activity result for request code 10. On RESULT_OK it runs a PendingRecoveryTask on
 * the RecoveryKeyController singleton; any other result code closes the navigator with code 6. The
 * constructor wires both completion and resultFunction back to this instance, so the task can
 * report to it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.yandex.browser.passman.RecoveryKeyController;

public final class RecoveryKeyResultHandler implements ActivityResultListener {

    public boolean handled;
    public final RecoveryKeyCallback completion;
    public final HandlerFunction resultFunction;
    public final Activity activity;
    public final AccountStore3 navigator;
    public final EventReporter eventSource;

    public RecoveryKeyResultHandler(
            final Activity activity, AccountStore3 navigator, EventReporter eventSource) {
        RecoveryKeyCallback callback = new RecoveryKeyCallback();
        callback.handler = this;
        Logger6.trace();
        this.completion = callback;
        HandlerFunction function = new HandlerFunction((byte) 15);
        function.handler = this;
        Logger6.trace();
        this.resultFunction = function;
        this.activity = activity;
        this.navigator = navigator;
        this.eventSource = eventSource;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent requestData) {
        // Results for any other request code are left for other listeners.
        if (requestCode != 10) {
            return;
        }
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1) {
            RecoveryKeyController controller = RecoveryKeyController.get();
            PendingRecoveryTask task = new PendingRecoveryTask(controller, this.completion);
            // Queue the task until the controller is initialized
            if (controller.nativeHandle == 0L) {
                controller.pendingTasks.add(task);
                return;
            }
            // The controller already has a native handle, so the task runs synchronously on this
            // call.
            task.run();
            return;
        }
        this.navigator.close(6);
    }
}
