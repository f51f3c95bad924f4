package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

/**
 * Report node "auth", parent of its events (the events name only INSTANCE).
 */
public final class Auth extends ReportEventNode {
    public static final Auth INSTANCE = new Auth((byte) 4, null, "auth");

    public Auth(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
