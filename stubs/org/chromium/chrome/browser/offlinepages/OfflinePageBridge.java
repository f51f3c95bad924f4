// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.offlinepages;

import java.util.HashMap;
import java.util.Map;
import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.profiles.Profile;

/** The offline pages of a profile; its observers are really kept. */
public class OfflinePageBridge {
    private static final Map<Profile, OfflinePageBridge> bridges = new HashMap<>();

    public final ObserverList<Object> b = new ObserverList<>();

    /** Asks for the pages of a namespace; with no pages saved, there are none to give. */
    public void c(Object callback, String namespace) {
    }

    public static synchronized OfflinePageBridge b(Profile profile) {
        return bridges.computeIfAbsent(profile, p -> new OfflinePageBridge());
    }
}
