package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

/**
 * Report node "verification", parent of its events (the events name only INSTANCE).
 */
public final class Verification extends ReportEventNode {
    public static final Verification INSTANCE = new Verification((byte) 4, null, "verification");

    public Verification(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
