package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class AuthorizationSuccess extends SharedPreferenceItem2 {
    /**
     * Plain "success" directly under Category.authorization, unlike ByPasswordSuccess one level
     * deeper.
     */
    public static final AuthorizationSuccess instance = new AuthorizationSuccess((byte) 4, Category.authorization, "success");

    public AuthorizationSuccess(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
