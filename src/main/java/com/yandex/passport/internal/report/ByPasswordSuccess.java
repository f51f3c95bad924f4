/*
 * Defines a shared "success" node one level below AuthorizationByPassword.instance, which places
 * it two levels under Category.authorization.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class ByPasswordSuccess extends ReportEventNode {
    public static final ByPasswordSuccess instance = new ByPasswordSuccess((byte) 4, AuthorizationByPassword.instance, "success");

    public ByPasswordSuccess(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
