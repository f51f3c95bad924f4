/*
 * Defines one shared "token_dropped" event node whose parent is Feature.MASTER_TOKEN, beside
 * TokenReceivedError.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class TokenDropped extends ReportEventNode {
    public static final TokenDropped instance = new TokenDropped((byte) 4, Feature.MASTER_TOKEN, "token_dropped");

    public TokenDropped(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
