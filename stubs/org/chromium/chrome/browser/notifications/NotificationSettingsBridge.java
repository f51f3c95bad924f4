// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.notifications;

public class NotificationSettingsBridge {
    /** A site's notification channel. */
    public static class SiteChannel {
        public final String a;
        public final String b;
        public final long c;
        public final int d;

        public SiteChannel(String id, String origin, long timestamp, int status) {
            this.a = id;
            this.b = origin;
            this.c = timestamp;
            this.d = status;
        }
    }
}
