// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.notifications;

public class NotificationPlatformBridge {
    public static NotificationPlatformBridge f;
    /** The native pointer. */
    public long a;
}
