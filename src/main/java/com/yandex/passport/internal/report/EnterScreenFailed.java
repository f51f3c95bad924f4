package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class EnterScreenFailed extends SharedPreferenceItem2 {
    /**
     * "failed" under Upgrade.INSTANCE; the same name appears under several other parents.
     */
    public static final EnterScreenFailed instance = new EnterScreenFailed((byte) 4, Upgrade.INSTANCE, "failed");

    public EnterScreenFailed(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
