// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.prefs;

import java.util.HashMap;
import java.util.Map;

/** A profile's preferences, kept in memory. */
public class PrefService {
    private final Map<String, Object> values = new HashMap<>();

    /** Whether the preference has a value. */
    public boolean a(String key) {
        return values.containsKey(key);
    }

    public void b(String key, boolean value) {
        values.put(key, value);
    }

    public void setBoolean(String key, boolean value) {
        values.put(key, value);
    }
}
