/*
 * One Runnable whose kind byte picks the action, using target, flag and argument fields that must
 * be set before run. Kind 0 pushes theme variables and an isLightTheme flag into a Div2View, 1
 * replaces a pending capture callback, 2 sets an item's selection, 3 updates a panel, 4 optionally
 * hides a view and then runs a callback, 5 looks up an account for a login pick, and any other
 * value hands a retry decision to a listener.
 */
package unnamed;

import android.view.View;

import com.yandex.auth.browser.api.AccountsUpdateSource;
import com.yandex.auth.browser.api.account.AccountUid;
import com.yandex.div.core.view2.Div2View;

import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class TaskRunnable3 implements Runnable {

    public final byte kind;

    public Object target;

    public boolean flag;

    public Object argument;

    /**
     * Leaves target, flag and argument unset; they must be assigned before run, because the
     * branches cast and use them.
     */
    public TaskRunnable3(byte kind) {
        this.kind = kind;
    }

    public TaskRunnable3(PanelController panelController, boolean flag, PanelState panelState) {
        this.kind = (byte) 3;
        this.target = panelController;
        this.flag = flag;
        this.argument = panelState;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind == (byte) 0) {
            List<Pair> pairs = (List<Pair>) ((ThemeVariablesSource) ((ThemeVariablesProvider) this.target)).variables.entries;
            DivViewHolder divViewHolder = (DivViewHolder) this.argument;
            boolean isLightTheme = this.flag;
            for (Pair pair : pairs) {
                String name = (String) pair.getFirst();
                String value = (String) pair.getSecond();
                Div2View div2View = divViewHolder.divView;
                // The view may be absent; variables are silently skipped then, and the theme flag
                // is skipped too.
                if (div2View != null) {
                    div2View.setVariable(name, value);
                }
            }
            Div2View div2View2 = divViewHolder.divView;
            if (div2View2 != null) {
                div2View2.setVariable("isLightTheme", String.valueOf(isLightTheme));
                return;
            }
            return;
        } else if (kind == (byte) 1) {
            CaptureController captureController = (CaptureController) this.target;
            boolean requestedState = this.flag;
            FutureCallback futureCallback = (FutureCallback) this.argument;
            CaptureSession captureSession = captureController.session;
            PendingCaptureCallback previousCallback = captureController.pendingCallback;
            ((HashSet) captureSession.callbackHolder.callbacks).remove(previousCallback);
            captureController.requestedState = requestedState;
            // The requested state is stored even when the camera is inactive; only the future
            // fails, with CameraInactiveException.
            if (!captureController.active) {
                futureCallback.setException(new CameraInactiveException("Camera is not active."));
                return;
            }
            // The new callback is tied to a fresh request id and to the future it completes.
            long requestId = captureSession.nextRequestId();
            PendingCaptureCallback pendingCallback = new PendingCaptureCallback();
            pendingCallback.owner = captureController;
            pendingCallback.requestId = requestId;
            pendingCallback.completer = futureCallback;
            Logger6.trace();
            captureController.pendingCallback = pendingCallback;
            captureController.session.addCallback(pendingCallback);
            return;
        } else if (kind == (byte) 2) {
            ((SelectionHandler) this.target).setSelected((SelectableItem) this.argument, this.flag);
            return;
        } else if (kind == (byte) 3) {
            ((PanelController) this.target).update(this.flag, (PanelState) this.argument);
            return;
        } else if (kind == (byte) 4) {
            View view = (View) this.target;
            boolean keepVisible = this.flag;
            Function0 function0 = (Function0) this.argument;
            // The view is hidden only when the flag is false; the callback runs in both cases.
            if (!keepVisible) {
                UiUtils.hide(view);
            }
            function0.invoke();
            return;
        } else if (kind != 5) {
            SdkBridge sdkBridge = (SdkBridge) this.target;
            ResultListener resultListener = (ResultListener) this.argument;
            boolean retryFlag = this.flag;
            // Clears the bridge's source before delivering the result of shouldRetry for the flag.
            sdkBridge.source = null;
            resultListener.onResult(((SpeechPlayerListener) sdkBridge.target).shouldRetry(retryFlag));
            return;
        } else {
            LoginPickCoordinator coordinator = (LoginPickCoordinator) this.target;
            AccountUid accountUid = (AccountUid) this.argument;
            boolean enabled = this.flag;
            // Account lookup is asynchronous: the pick callback, carrying the coordinator and
            // flag, reaches the completion handler together with the SYNC_LOGIN_ACTIVITY_PICK
            // source.
            AccountSyncService syncService = (AccountSyncService) ((ComponentLambdaFactory) coordinator.syncServiceProvider).get();
            AccountsUpdateSource source = AccountsUpdateSource.SYNC_LOGIN_ACTIVITY_PICK;
            AccountPickCallback pickCallback = new AccountPickCallback();
            pickCallback.coordinator = coordinator;
            pickCallback.enabled = enabled;
            Logger6.trace();
            AccountSyncCoordinator accountSyncCoordinator = (AccountSyncCoordinator) syncService;
            accountSyncCoordinator.authApi.getAccountByUid(accountSyncCoordinator.environment, accountUid).whenComplete(new AccountLookupHandler(accountSyncCoordinator, pickCallback, source));
        }
    }
}
