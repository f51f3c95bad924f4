package com.yandex.passport.internal.methods;

/** A string parameter whose kind picks its key: 16 the host, 9 the csrf token. */
public final class ValueParam extends Param {
    public final byte kind;

    public ValueParam(byte kind, String value) {
        super(kind == 16 ? BundleKey.host : kind == 9 ? BundleKey.crsfToken : null, value);
        this.kind = kind;
    }
}
