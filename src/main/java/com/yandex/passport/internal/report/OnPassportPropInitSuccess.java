/*
 * Defines one shared "on_passport_prop_init_success" event node under Feature.AM_DIAGNOSTIC, the
 * counterpart of OnPassportPropInitError.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class OnPassportPropInitSuccess extends ReportEventNode {
    public static final OnPassportPropInitSuccess instance = new OnPassportPropInitSuccess((byte) 4, Feature.AM_DIAGNOSTIC, "on_passport_prop_init_success");

    public OnPassportPropInitSuccess(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
