package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class CoolDown extends SharedPreferenceItem2 {
    /**
     * Status event under AccountOperation.status, sibling of NeedUpdate and
     * AccountOperationSuccess.
     */
    public static final CoolDown instance = new CoolDown((byte) 4, AccountOperation.status, "cool_down");

    public CoolDown(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
