/*
 * Holds one shared "open_enter_name" event node under Upgrade.INSTANCE, beside OpenEnterPhone and
 * EnterScreenFailed.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class OpenEnterName extends ReportEventNode {
    public static final OpenEnterName instance = new OpenEnterName((byte) 4, Upgrade.INSTANCE, "open_enter_name");

    public OpenEnterName(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
