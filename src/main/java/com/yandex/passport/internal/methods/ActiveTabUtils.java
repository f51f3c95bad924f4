package com.yandex.passport.internal.methods;

/** A named Bundle key: a call's parameter or the key its result comes back under. */
public class ActiveTabUtils {
    public final String key;

    public ActiveTabUtils(String key) {
        this.key = key;
    }
}
