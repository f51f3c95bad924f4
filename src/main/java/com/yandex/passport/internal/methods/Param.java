package com.yandex.passport.internal.methods;

/** One parameter of a call: the key it travels under and its value. */
public abstract class Param {
    public final Object key;
    public final Object value;

    public Param(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
