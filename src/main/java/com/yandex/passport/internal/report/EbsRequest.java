package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class EbsRequest extends SharedPreferenceItem2 {
    /**
     * Parent is Ebs.INSTANCE; the generic name "request" relies on it to stand apart.
     */
    public static final EbsRequest instance = new EbsRequest((byte) 4, Ebs.INSTANCE, "request");

    public EbsRequest(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
