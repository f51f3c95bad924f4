/*
 * Defines one shared "failed" event node under Upgrade.INSTANCE, the parent that OpenEnterName and
 * OpenEnterPhone also use.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class EnterScreenFailed extends ReportEventNode {
    public static final EnterScreenFailed instance = new EnterScreenFailed((byte) 4, Upgrade.INSTANCE, "failed");

    public EnterScreenFailed(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
