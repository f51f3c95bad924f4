/*
 * Defines one shared "update_error" event node whose parent is Feature.EXPERIMENTS, the
 * counterpart of UpdateSuccess.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class UpdateError extends ReportEventNode {
    public static final UpdateError instance = new UpdateError((byte) 4, Feature.EXPERIMENTS, "update_error");

    public UpdateError(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
