/*
 * Creates the shared "native" node under Auth.INSTANCE, and NativeCancelled, NativeFailed and
 * NotSupported all sit beneath it.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class NativeSource extends ReportEventNode {
    public static final NativeSource instance = new NativeSource((byte) 4, Auth.INSTANCE, "native");

    public NativeSource(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
