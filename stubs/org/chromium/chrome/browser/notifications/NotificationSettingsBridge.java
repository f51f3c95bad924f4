// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.notifications;

public class NotificationSettingsBridge {
    /** A site's notification channel. */
    public static class SiteChannel {
        /** The site's id. */
        public final long a;
        /** 0 allowed, 1 blocked. */
        public final int b;
        /** The channel's id. */
        public final String c;
        public final String d;

        public SiteChannel(long siteId, int status, String channelId, String appBundleName) {
            this.a = siteId;
            this.b = status;
            this.c = channelId;
            this.d = appBundleName;
        }
    }
}
