package com.yandex.passport.internal.methods;

/** A flag parameter under its key. */
public final class BooleanParam extends Param {
    public BooleanParam(ActiveTabUtils key, boolean value) {
        super(key, value);
    }
}
