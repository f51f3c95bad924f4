/*
 * Runnable that hands a stored Intent to notification handling, choosing the path by kind.
 */
package unnamed;

import android.content.Intent;

import org.chromium.chrome.browser.notifications.NotificationServiceImpl;

public final class NotificationReceiverTask implements Runnable {
    @Override
    public final void run() {
        // Kind 0 passes intent and the application context to a new Receiver. Any other kind
        // passes intent to NotificationServiceImpl.b.
        switch (kind) {
            case 0:
                new NotificationServiceImpl.Receiver().onReceive(AppGlobals.applicationContext, intent);
                break;
            default:
                NotificationServiceImpl.b(intent);
                break;
        }
    }

    public final byte kind;

    /**
     * The constructor does not set this, so assign it before run.
     */
    public Intent intent;

    public NotificationReceiverTask(byte kind) {
        this.kind = kind;
    }
}
