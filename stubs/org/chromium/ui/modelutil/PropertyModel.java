// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.modelutil;

import java.util.HashMap;
import java.util.Map;

/** A model of keyed properties. */
public class PropertyModel {
    public final Map<Object, Object> b = new HashMap<>();

    /** An int property (0 when unset). */
    public int b(Object key) {
        Object value = b.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** A property of any type. */
    public Object c(Object key) {
        return b.get(key);
    }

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
