/*
 * Holds one shared report event node named "add", created with Quarantine.INSTANCE as its parent.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class Add extends ReportEventNode {
    public static final Add instance = new Add((byte) 4, Quarantine.INSTANCE, "add");

    public Add(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
