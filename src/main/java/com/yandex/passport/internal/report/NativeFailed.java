/*
 * Holds one shared "failed" event node under NativeSource.instance, beside the cancelled and
 * not_supported nodes.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class NativeFailed extends ReportEventNode {
    public static final NativeFailed instance = new NativeFailed((byte) 4, NativeSource.instance, "failed");

    public NativeFailed(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
