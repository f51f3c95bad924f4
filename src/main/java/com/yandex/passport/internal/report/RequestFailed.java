/*
 * Holds one shared "failed" event node whose parent is Fallback.INSTANCE, created during class
 * initialization.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class RequestFailed extends ReportEventNode {
    public static final RequestFailed instance = new RequestFailed((byte) 4, Fallback.INSTANCE, "failed");

    public RequestFailed(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
