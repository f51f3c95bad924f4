/*
 * Creates one shared "source_url_formation_error" event node under Feature.AM_DIAGNOSTIC, the
 * counterpart of SourceUrlFormation.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class SourceUrlFormationError extends ReportEventNode {
    public static final SourceUrlFormationError instance = new SourceUrlFormationError((byte) 4, Feature.AM_DIAGNOSTIC, "source_url_formation_error");

    public SourceUrlFormationError(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
