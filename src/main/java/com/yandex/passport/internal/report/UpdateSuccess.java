/*
 * Defines one shared "update_success" event node whose parent is Feature.EXPERIMENTS, the
 * counterpart of UpdateError.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class UpdateSuccess extends ReportEventNode {
    public static final UpdateSuccess instance = new UpdateSuccess((byte) 4, Feature.EXPERIMENTS, "update_success");

    public UpdateSuccess(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
