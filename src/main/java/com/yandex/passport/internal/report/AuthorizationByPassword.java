package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class AuthorizationByPassword extends SharedPreferenceItem2 {
    /**
     * Intermediate node: parent of ByPasswordSuccess, itself under Category.authorization.
     */
    public static final AuthorizationByPassword instance = new AuthorizationByPassword((byte) 4, Category.authorization, "by_password");

    public AuthorizationByPassword(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
