// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.notifications;

import android.app.Activity;
import android.os.Bundle;

public class NotificationIntentInterceptor {
    /** The activity that a notification's intent passes through; it hands the intent on and ends. */
    public static class TrampolineActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            finish();
        }
    }
}
