package com.yandex.passport.internal.methods;

/** Keys of results that carry no payload. */
public final class ResultKeys {
    public static final ActiveTabUtils unit = new ActiveTabUtils("unit");

    private ResultKeys() {
    }
}
