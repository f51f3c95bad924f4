/*
 * Holds one shared "open_enter_phone" event node under Upgrade.INSTANCE, beside OpenEnterName and
 * EnterScreenFailed.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class OpenEnterPhone extends ReportEventNode {
    public static final OpenEnterPhone instance = new OpenEnterPhone((byte) 4, Upgrade.INSTANCE, "open_enter_phone");

    public OpenEnterPhone(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
