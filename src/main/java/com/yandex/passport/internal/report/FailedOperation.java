/*
 * Defines one shared "failed" event node whose parent is Receiving.INSTANCE, created once during
 * class initialization.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class FailedOperation extends ReportEventNode {
    public static final FailedOperation instance = new FailedOperation((byte) 4, Receiving.INSTANCE, "failed");

    public FailedOperation(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
