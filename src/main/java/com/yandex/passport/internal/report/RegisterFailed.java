/*
 * Defines one shared "register_failed" event node attached to AccountOperation.account, the
 * counterpart of Register.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class RegisterFailed extends ReportEventNode {
    public static final RegisterFailed instance = new RegisterFailed((byte) 4, AccountOperation.account, "register_failed");

    public RegisterFailed(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
