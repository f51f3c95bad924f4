package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

/**
 * Report node "quarantine", parent of its events (the events name only INSTANCE).
 */
public final class Quarantine extends ReportEventNode {
    public static final Quarantine INSTANCE = new Quarantine((byte) 4, null, "quarantine");

    public Quarantine(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
