package com.yandex.passport.internal.methods;

import com.yandex.passport.api.PassportUidImpl;

/** The uid a call acts on; it travels as "passport-uid" beside its "environment". */
public final class UidParam extends Param {
    public UidParam(PassportUidImpl uid) {
        super("passport-uid", uid);
    }
}
