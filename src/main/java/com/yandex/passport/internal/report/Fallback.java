package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

/**
 * Report node "fallback", parent of its events (the events name only INSTANCE).
 */
public final class Fallback extends ReportEventNode {
    public static final Fallback INSTANCE = new Fallback((byte) 4, null, "fallback");

    public Fallback(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
