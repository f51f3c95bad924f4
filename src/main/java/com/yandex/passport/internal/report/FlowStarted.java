/*
 * Defines one shared "started" event node under Verification.INSTANCE, beside the "failed" and
 * "success" nodes.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class FlowStarted extends ReportEventNode {
    public static final FlowStarted instance = new FlowStarted((byte) 4, Verification.INSTANCE, "started");

    public FlowStarted(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
