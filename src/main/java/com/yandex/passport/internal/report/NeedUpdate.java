/*
 * Defines one shared "need_update" event node attached to AccountOperation.status, alongside the
 * success and cool_down nodes.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class NeedUpdate extends ReportEventNode {
    public static final NeedUpdate instance = new NeedUpdate((byte) 4, AccountOperation.status, "need_update");

    public NeedUpdate(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
