/*
 * Defines one shared "success" event node under Verification.INSTANCE, beside the "started" and
 * "failed" nodes.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class FlowSuccess extends ReportEventNode {
    public static final FlowSuccess instance = new FlowSuccess((byte) 4, Verification.INSTANCE, "success");

    public FlowSuccess(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
