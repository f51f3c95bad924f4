package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

/**
 * Report node "ebs", parent of its events (the events name only INSTANCE).
 */
public final class Ebs extends ReportEventNode {
    public static final Ebs INSTANCE = new Ebs((byte) 4, null, "ebs");

    public Ebs(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
