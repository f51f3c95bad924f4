/*
 * Defines one shared "cool_down" event node attached to AccountOperation.status, alongside the
 * success and need_update nodes.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class CoolDown extends ReportEventNode {
    public static final CoolDown instance = new CoolDown((byte) 4, AccountOperation.status, "cool_down");

    public CoolDown(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
