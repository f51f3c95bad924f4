/*
 * Drives the error and cancel paths of a voice search flow. The controller holds the collaborators
 * passed to its constructor, plus two helper objects that point back to it. showErrorDialog
 * reports a not-found result and, only while one of the builder's dialogs is showing, replaces it
 * with a new error dialog carrying the given message. cancelRequest closes all dialogs. If a
 * permission request is pending, it also reports cancellation and releases the recorder request
 * and the subscription.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import com.yandex.browser.YandexBrowserMainActivity;

public final class LoginFlowController {
    public FlowListener flowListener;
    public boolean active;
    public final ResourceLoader loader;
    public final AudioPermissionController requestState;
    public final SearchStatsReporter netClient;
    public final ActivityHolder5 activityHolder;
    public final VoiceSearchAnalytics eventLogger;
    public final ClientBuilder dialogState;
    public final SearchSourceTagger commandQueue;
    public final ToolbarModeSwitcher retryPolicy;
    public final ActionHolder3 dispatcher;
    public final EventSource2 resultHandler;
    public final NativeAdAdapter stateHandler;
    public TaskRunnable10 router;

    public LoginFlowController(ResourceLoader loader, SearchStatsReporter netClient, AudioPermissionController requestState, ActivityHolder5 activityHolder, VoiceSearchAnalytics eventLogger, ClientBuilder dialogState, SearchSourceTagger commandQueue, ToolbarModeSwitcherImpl retryPolicy, ActionHolder3 dispatcher) {
        // Both helpers receive this controller before the final fields below are assigned, so they
        // see a partly built object during construction.
        EventSource2 resultSource = new EventSource2();
        resultSource.host = this; Logger8.init();
        this.resultHandler = resultSource;
        NativeAdAdapter nativeAdapter = new NativeAdAdapter();
        nativeAdapter.target = this; Logger8.init();
        this.stateHandler = nativeAdapter;
        this.loader = loader;
        this.requestState = requestState;
        this.netClient = netClient;
        this.activityHolder = activityHolder;
        this.eventLogger = eventLogger;
        this.dialogState = dialogState;
        this.commandQueue = commandQueue;
        this.retryPolicy = retryPolicy;
        this.dispatcher = dispatcher;
    }

    public final void showErrorDialog(int messageResId) {
        // The not-found result is logged on every call, even when no dialog is replaced below.
        eventLogger.onVoiceSearchResult(ResultCode.RESULT_NOT_FOUND);
        ClientBuilder builder = this.dialogState;
        Dialog errorDialog = (ErrorDialogListener) builder.errorDialog;
        // The error dialog only replaces a dialog that is currently shown.
        if (errorDialog != null && errorDialog.isShowing() || ((ErrorDialog) builder.fallbackDialog) != null && ((ErrorDialog) builder.fallbackDialog).isShowing()) {
            // Every open dialog is closed before the new one is built, so only the error dialog
            // remains shown.
            builder.dismissAll();
            ErrorDialog dialog = new ErrorDialog((YandexBrowserMainActivity) builder.activity, false);
            CancelListener cancelListener = new CancelListener((byte) 2);
            cancelListener.dialog = dialog; Logger8.init();
            dialog.owner = (DialogOwner) builder.owner;
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(2131624261);
            ((TextView) dialog.findViewById(2131428333)).setText(messageResId);
            Button button1 = (Button) dialog.findViewById(2131428332);
            // Both button listeners hold the same dialog and differ only in their kind, 0 and 1.
            ButtonClickListener3 button1Listener = new ButtonClickListener3((byte) 0);
            button1Listener.dialog = dialog; Logger8.init();
            button1.setOnClickListener(button1Listener);
            Button button2 = (Button) dialog.findViewById(2131428326);
            ButtonClickListener3 button2Listener = new ButtonClickListener3((byte) 1);
            button2Listener.dialog = dialog; Logger8.init();
            button2.setOnClickListener(button2Listener);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A back press or a touch outside cancels the dialog and routes the event to
            // cancelListener.
            dialog.setOnCancelListener(cancelListener);
            Logger8.init();
            // The builder records the dialog as its current one before show is called.
            builder.currentDialog = dialog;
            dialog.show();
        }
    }

    public final void cancelRequest() {
        this.dialogState.dismissAll();
        AudioPermissionController controller = this.requestState;
        // Nothing beyond closing dialogs happens unless a permission request is pending.
        if (controller.awaitingPermission) {
            this.eventLogger.onVoiceSearchResult(ResultCode.RESULT_CANCELED);
            RequestHandle2 handle = controller.recorder;
            if (handle != null) {
                handle.request.cancel();
            }
            Disposable5 subscription = controller.subscription;
            if (subscription != null) {
                subscription.dispose();
                // The field is cleared after dispose, so a second cancel finds null and skips it.
                controller.subscription = null;
            }
            // reset runs last, after the recorder request and the subscription are released.
            controller.reset();
        }
    }
}
