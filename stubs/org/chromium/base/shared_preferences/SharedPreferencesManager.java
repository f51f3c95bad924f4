// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base.shared_preferences;

import java.util.HashMap;
import java.util.Map;

/** The engine's preferences store, kept in memory. */
public class SharedPreferencesManager {
    public static final SharedPreferencesManager a = new SharedPreferencesManager();

    private final Map<String, Object> values = new HashMap<>();

    public void removeKey(String key) {
        values.remove(key);
    }
}
