/*
 * Creates one shared "by_password" event node under Category.authorization, and ByPasswordSuccess
 * uses this instance as its own parent.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class AuthorizationByPassword extends ReportEventNode {
    public static final AuthorizationByPassword instance = new AuthorizationByPassword((byte) 4, Category.authorization, "by_password");

    public AuthorizationByPassword(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
