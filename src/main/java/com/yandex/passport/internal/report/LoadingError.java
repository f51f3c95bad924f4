/*
 * Defines one shared "loading_error" event node under Feature.CONFIG, beside the loading start and
 * success nodes.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class LoadingError extends ReportEventNode {
    public static final LoadingError instance = new LoadingError((byte) 4, Feature.CONFIG, "loading_error");

    public LoadingError(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
