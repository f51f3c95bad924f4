/*
 * Defines one shared "parse_error" event node whose parent is Feature.EXPERIMENTS, beside the
 * update nodes.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class ParseError extends ReportEventNode {
    public static final ParseError instance = new ParseError((byte) 4, Feature.EXPERIMENTS, "parse_error");

    public ParseError(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
