package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class LoadConfigSuccess extends SharedPreferenceItem2 {
    /**
     * Counterpart of LoadConfigError; both sit under Feature.BADGES.
     */
    public static final LoadConfigSuccess instance = new LoadConfigSuccess((byte) 4, Feature.BADGES, "load_config_success");

    public LoadConfigSuccess(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
