// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

import java.util.HashMap;

/** Keeps one UserData object per class, for the owner (a tab) that holds this host. */
public final class UserDataHost {
    private final HashMap<Class<? extends UserData>, UserData> data = new HashMap<>();

    /** The object stored under the class, or null. */
    public <T extends UserData> T getUserData(Class<T> key) {
        return key.cast(data.get(key));
    }

    /** Stores the object under the class, replacing what was there, and returns it. */
    public <T extends UserData> T setUserData(Class<T> key, T object) {
        if (key == null || object == null) {
            throw new IllegalArgumentException("Neither key nor object of UserDataHost can be null");
        }
        data.put(key, object);
        return object;
    }
}
