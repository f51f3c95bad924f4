/*
 * Creates one shared "on_success_recover" event node whose parent is Category.delayedAccount,
 * shared with OnFailedRestoreAccounts.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class OnSuccessRecover extends ReportEventNode {
    public static final OnSuccessRecover instance = new OnSuccessRecover((byte) 4, Category.delayedAccount, "on_success_recover");

    public OnSuccessRecover(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
