package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class OpenEnterPhone extends SharedPreferenceItem2 {
    /**
     * Upgrade step event, sibling of OpenEnterName and EnterScreenFailed.
     */
    public static final OpenEnterPhone instance = new OpenEnterPhone((byte) 4, Upgrade.INSTANCE, "open_enter_phone");

    public OpenEnterPhone(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
