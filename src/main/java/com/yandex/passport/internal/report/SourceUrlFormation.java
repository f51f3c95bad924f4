/*
 * Creates one shared "source_url_formation" event node under Feature.AM_DIAGNOSTIC, the
 * counterpart of SourceUrlFormationError.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class SourceUrlFormation extends ReportEventNode {
    public static final SourceUrlFormation instance = new SourceUrlFormation((byte) 4, Feature.AM_DIAGNOSTIC, "source_url_formation");

    public SourceUrlFormation(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
