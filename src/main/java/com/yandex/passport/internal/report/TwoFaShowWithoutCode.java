/*
 * Creates one shared "2fa_show_without_code" event node whose parent is Feature.PUSH_SUBSCRIPTION,
 * created during class initialization.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class TwoFaShowWithoutCode extends ReportEventNode {
    public static final TwoFaShowWithoutCode instance = new TwoFaShowWithoutCode((byte) 4, Feature.PUSH_SUBSCRIPTION, "2fa_show_without_code");

    public TwoFaShowWithoutCode(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
