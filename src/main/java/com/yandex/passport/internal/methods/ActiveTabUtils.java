package com.yandex.passport.internal.methods;

import android.os.Bundle;

/** A named Bundle key: a call's parameter or the key its result comes back under. */
public class ActiveTabUtils {
    public final String key;

    public ActiveTabUtils(String key) {
        this.key = key;
    }

    /** The parcelable that the bundle holds under this key, or null. */
    public Object read(Bundle bundle) {
        return bundle.getParcelable(key);
    }
}
