// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationServiceImpl {
    /** Handles a notification's intent; true when it was one for the engine. */
    public static boolean b(Intent intent) {
        return NotificationPlatformBridge.f != null && intent != null;
    }

    public static class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            b(intent);
        }
    }
}
