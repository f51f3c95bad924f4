/*
 * Holds one shared "not_supported" event node under NativeSource.instance, beside the cancelled
 * and failed nodes.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class NotSupported extends ReportEventNode {
    public static final NotSupported instance = new NotSupported((byte) 4, NativeSource.instance, "not_supported");

    public NotSupported(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
