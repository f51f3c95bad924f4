/*
 * Defines one shared report event node named "success" whose parent is the status node held in
 * AccountOperation.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class AccountOperationSuccess extends ReportEventNode {
    public static final AccountOperationSuccess instance = new AccountOperationSuccess((byte) 4, AccountOperation.status, "success");

    public AccountOperationSuccess(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
