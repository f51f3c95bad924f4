/*
 * Defines one shared "on_passport_prop_init_error" event node under Feature.AM_DIAGNOSTIC, the
 * counterpart of OnPassportPropInitSuccess.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class OnPassportPropInitError extends ReportEventNode {
    public static final OnPassportPropInitError instance = new OnPassportPropInitError((byte) 4, Feature.AM_DIAGNOSTIC, "on_passport_prop_init_error");

    public OnPassportPropInitError(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
