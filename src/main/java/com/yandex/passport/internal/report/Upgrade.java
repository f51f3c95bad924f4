package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

/**
 * Report node "upgrade", parent of its events (the events name only INSTANCE).
 */
public final class Upgrade extends ReportEventNode {
    public static final Upgrade INSTANCE = new Upgrade((byte) 4, null, "upgrade");

    public Upgrade(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
