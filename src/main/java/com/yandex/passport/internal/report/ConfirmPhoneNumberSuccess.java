/*
 * Holds one shared "success" event node whose parent is the confirmPhoneNumber root constant
 * declared in Category.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class ConfirmPhoneNumberSuccess extends ReportEventNode {
    public static final ConfirmPhoneNumberSuccess instance = new ConfirmPhoneNumberSuccess((byte) 4, Category.confirmPhoneNumber, "success");

    public ConfirmPhoneNumberSuccess(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
