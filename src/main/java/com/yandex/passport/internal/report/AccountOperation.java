package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

/**
 * Report nodes of the account operations, parents of their events (the fields that the events name).
 */
public final class AccountOperation extends ReportEventNode {
    public static final AccountOperation account = new AccountOperation((byte) 4, null, "account");
    public static final AccountOperation removal = new AccountOperation((byte) 4, null, "removal");
    public static final AccountOperation status = new AccountOperation((byte) 4, null, "status");

    public AccountOperation(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
