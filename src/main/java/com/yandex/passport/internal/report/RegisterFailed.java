package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class RegisterFailed extends SharedPreferenceItem2 {
    /**
     * Failure counterpart of Register under AccountOperation.account.
     */
    public static final RegisterFailed instance = new RegisterFailed((byte) 4, AccountOperation.account, "register_failed");

    public RegisterFailed(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
