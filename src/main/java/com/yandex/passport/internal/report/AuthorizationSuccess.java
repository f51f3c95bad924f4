/*
 * Provides one shared "success" event node whose parent is Category.authorization, the same parent
 * that AuthorizationByPassword uses.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class AuthorizationSuccess extends ReportEventNode {
    public static final AuthorizationSuccess instance = new AuthorizationSuccess((byte) 4, Category.authorization, "success");

    public AuthorizationSuccess(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
