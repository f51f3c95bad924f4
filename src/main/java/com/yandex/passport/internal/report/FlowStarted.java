package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class FlowStarted extends SharedPreferenceItem2 {
    /**
     * Verification "started"; DeeplinkStarted reuses this leaf name under another parent.
     */
    public static final FlowStarted instance = new FlowStarted((byte) 4, Verification.INSTANCE, "started");

    public FlowStarted(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
