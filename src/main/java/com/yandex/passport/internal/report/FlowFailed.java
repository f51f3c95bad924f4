/*
 * Defines one shared "failed" event node under Verification.INSTANCE, beside the "started" and
 * "success" nodes.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class FlowFailed extends ReportEventNode {
    public static final FlowFailed instance = new FlowFailed((byte) 4, Verification.INSTANCE, "failed");

    public FlowFailed(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
