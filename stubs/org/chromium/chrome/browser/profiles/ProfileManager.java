// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.profiles;

public final class ProfileManager {
    /** The observers of profiles, as the project's code keeps them. */
    public static Object a;
    private static Profile lastUsed;

    /** The last used regular profile. */
    public static synchronized Profile a() {
        if (lastUsed == null) {
            lastUsed = new Profile();
        }
        return lastUsed;
    }
}
