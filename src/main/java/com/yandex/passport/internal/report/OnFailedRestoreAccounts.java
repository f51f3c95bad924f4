/*
 * Creates one shared "on_failed_restore_accounts" event node whose parent is the delayedAccount
 * root constant declared in Category.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class OnFailedRestoreAccounts extends ReportEventNode {
    public static final OnFailedRestoreAccounts instance = new OnFailedRestoreAccounts((byte) 4, Category.delayedAccount, "on_failed_restore_accounts");

    public OnFailedRestoreAccounts(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
