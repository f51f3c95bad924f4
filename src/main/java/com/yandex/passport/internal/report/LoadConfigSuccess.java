/*
 * Defines one shared "load_config_success" event node whose parent is Feature.BADGES, the
 * counterpart of LoadConfigError.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class LoadConfigSuccess extends ReportEventNode {
    public static final LoadConfigSuccess instance = new LoadConfigSuccess((byte) 4, Feature.BADGES, "load_config_success");

    public LoadConfigSuccess(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
