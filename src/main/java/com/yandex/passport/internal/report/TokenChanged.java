/*
 * Defines one shared "token_changed" event node whose parent is Feature.PUSH_SUBSCRIPTION, created
 * during class initialization.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class TokenChanged extends ReportEventNode {
    public static final TokenChanged instance = new TokenChanged((byte) 4, Feature.PUSH_SUBSCRIPTION, "token_changed");

    public TokenChanged(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
