// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.profiles;

import unnamed.ItemList6;

public final class ProfileManager {
    /** The observers of profiles, as the project's code keeps them. */
    public static ItemList6 a;
    private static Profile lastUsed;

    /** The last used regular profile. */
    public static synchronized Profile a() {
        if (lastUsed == null) {
            lastUsed = new Profile();
        }
        return lastUsed;
    }
}
