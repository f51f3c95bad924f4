package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class UpdateSuccess extends SharedPreferenceItem2 {
    /**
     * Counterpart of UpdateError and ParseError under Feature.EXPERIMENTS.
     */
    public static final UpdateSuccess instance = new UpdateSuccess((byte) 4, Feature.EXPERIMENTS, "update_success");

    public UpdateSuccess(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
