/*
 * Creates one shared "token_received_error" event node under Feature.MASTER_TOKEN, sharing that
 * parent with TokenDropped.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class TokenReceivedError extends ReportEventNode {
    public static final TokenReceivedError instance = new TokenReceivedError((byte) 4, Feature.MASTER_TOKEN, "token_received_error");

    public TokenReceivedError(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
