/*
 * Defines one shared "load_config_error" event node whose parent is Feature.BADGES, the
 * counterpart of LoadConfigSuccess.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class LoadConfigError extends ReportEventNode {
    public static final LoadConfigError instance = new LoadConfigError((byte) 4, Feature.BADGES, "load_config_error");

    public LoadConfigError(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
