// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser;

import java.util.HashMap;
import java.util.Map;
import org.chromium.chrome.browser.profiles.Profile;

public final class HostZoomMapImpl {
    private static final Map<Profile, Map<String, Double>> levels = new HashMap<>();

    /** The zoom levels of a profile's hosts. */
    public static synchronized Map a(Profile profile) {
        return levels.computeIfAbsent(profile, p -> new HashMap<>());
    }
}
