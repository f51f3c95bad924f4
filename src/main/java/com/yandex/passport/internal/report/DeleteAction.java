/*
 * Defines one shared "delete" event node whose parent is the removal node held in
 * AccountOperation.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class DeleteAction extends ReportEventNode {
    public static final DeleteAction instance = new DeleteAction((byte) 4, AccountOperation.removal, "delete");

    public DeleteAction(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
