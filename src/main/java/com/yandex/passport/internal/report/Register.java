/*
 * Defines one shared "register" event node attached to AccountOperation.account, beside
 * RegisterFailed.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class Register extends ReportEventNode {
    public static final Register instance = new Register((byte) 4, AccountOperation.account, "register");

    public Register(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
