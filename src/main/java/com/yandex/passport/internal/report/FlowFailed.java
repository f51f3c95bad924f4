package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class FlowFailed extends SharedPreferenceItem2 {
    /**
     * Verification "failed"; FlowStarted and FlowSuccess share this parent.
     */
    public static final FlowFailed instance = new FlowFailed((byte) 4, Verification.INSTANCE, "failed");

    public FlowFailed(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
