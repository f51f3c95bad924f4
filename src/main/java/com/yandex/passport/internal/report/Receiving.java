package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

/**
 * Report node "receiving", parent of its events (the events name only INSTANCE).
 */
public final class Receiving extends ReportEventNode {
    public static final Receiving INSTANCE = new Receiving((byte) 4, null, "receiving");

    public Receiving(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
