package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class LoadConfigError extends SharedPreferenceItem2 {
    /**
     * Badges config failure; LoadConfigSuccess is its counterpart under Feature.BADGES.
     */
    public static final LoadConfigError instance = new LoadConfigError((byte) 4, Feature.BADGES, "load_config_error");

    public LoadConfigError(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
