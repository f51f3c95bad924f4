/*
 * Holds one shared "cancelled" event node whose parent is NativeSource.instance, beside the failed
 * and not_supported nodes.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class NativeCancelled extends ReportEventNode {
    public static final NativeCancelled instance = new NativeCancelled((byte) 4, NativeSource.instance, "cancelled");

    public NativeCancelled(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
