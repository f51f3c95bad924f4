// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.modelutil;

import java.util.HashMap;
import java.util.Map;

/** A model of keyed properties. */
public class PropertyModel {
    public final Map<Object, Object> b = new HashMap<>();

    /** A boolean property. */
    public boolean d(Object key) {
        return Boolean.TRUE.equals(b.get(key));
    }

    public void set(Object key, Object value) {
        b.put(key, value);
    }

    public Object get(Object key) {
        return b.get(key);
    }
}
