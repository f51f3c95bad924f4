/*
 * Answers a yes/no question about target, with the question picked by kind. Kind 0 reports whether
 * a dialog is open. Kind 1 performs back navigation for the notifications screen and reports
 * whether the back-stack pop succeeded. Kind 2 asks an optional back handler, and any other kind
 * reads the tab activity's handlesBack flag. The byte-only constructor leaves target null, so it
 * must be assigned before getAsBoolean runs.
 */
package unnamed;

import android.content.Intent;
import android.view.KeyEvent;

import com.yandex.browser.StandaloneTabActivity;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.preferences.activities.BroSettingsActivity;
import com.yandex.browser.preferences.activities.NotificationsActivity;

import java.util.function.BooleanSupplier;

import org.chromium.content.browser.BrowserStartupControllerImpl;

public final class TargetCondition implements BooleanSupplier {
    public final byte kind;
    public Object target;

    public TargetCondition(byte b) {
        this.kind = b;
    }

    public TargetCondition(KeyEvent.Callback callback, byte b) {
        this.kind = b;
        this.target = callback;
    }

    @Override
    public final boolean getAsBoolean() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                DialogTracker dialogTracker = (DialogTracker) obj;
                int trackerFlags = DialogTracker.CONTROLLER_FLAGS;
                return dialogTracker.currentDialog != null;
            case 1:
                NotificationsActivity notificationsActivity = (NotificationsActivity) obj;
                int activityFlags = NotificationsActivity.ACTIVITY_FLAGS;
                NotificationsActivityController controller = notificationsActivity.controller;
                NotificationsActivity host = (NotificationsActivity) controller.activity;
                NavigationState navigation = (NavigationState) controller.navigator;
                boolean handled = false;
                // Only a successful pop closes the host. It then either just finishes, or finishes
                // and opens settings or the main screen, chosen by the startup controller call.
                if (navigation.popBackStack()) {
                    if (controller.finishOnBack) {
                        host.finish();
                    } else if (BrowserStartupControllerImpl.d().e()) {
                        Intent intent = new Intent(host, BroSettingsActivity.class);
                        intent.putExtra("do_skip_log_open_method", true);
                        // FLAG_ACTIVITY_CLEAR_TOP
                        intent.addFlags(67108864);
                        host.finish();
                        host.startActivity(intent);
                    } else {
                        Intent intent = new Intent(host, YandexBrowserMainActivity.class);
                        intent.putExtra("ybma_intent_source", "NotificationsActivityController");
                        // FLAG_ACTIVITY_CLEAR_TOP
                        intent.addFlags(67108864);
                        host.finish();
                        host.startActivity(intent);
                    }
                    handled = true;
                }
                Screen screen = navigation.currentScreen();
                // Runs whether or not the pop succeeded. The view's description becomes the screen
                // title only when the current screen has no back target; otherwise it is cleared.
                host.findViewById(2131428906).setContentDescription(screen.getBackTarget() == null ? screen.getTitle() : null);
                return handled;
            case 2:
                BackHandler backHandler = ((BackHandlerHost) obj).backHandler;
                // No handler means the press is reported as not handled.
                return backHandler != null && backHandler.onBackPressed();
            default:
                StandaloneTabActivity tabActivity = (StandaloneTabActivity) obj;
                int tabFlags = StandaloneTabActivity.TAB_FLAGS;
                return tabActivity.handlesBack;
        }
    }
}
