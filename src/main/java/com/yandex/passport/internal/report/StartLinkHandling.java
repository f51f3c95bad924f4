/*
 * Holds one shared "start_link_handling" event node whose parent is the deeplink root constant in
 * Category.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class StartLinkHandling extends ReportEventNode {
    public static final StartLinkHandling instance = new StartLinkHandling((byte) 4, Category.deeplink, "start_link_handling");

    public StartLinkHandling(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
