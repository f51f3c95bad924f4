/*
 * Holds one shared "request" event node whose parent is Ebs.INSTANCE, created during class
 * initialization.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class EbsRequest extends ReportEventNode {
    public static final EbsRequest instance = new EbsRequest((byte) 4, Ebs.INSTANCE, "request");

    public EbsRequest(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
