package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class UnsubscribeSend extends SharedPreferenceItem2 {
    /**
     * Counterpart of SubscribeSend under Feature.PUSH_SUBSCRIPTION.
     */
    public static final UnsubscribeSend instance = new UnsubscribeSend((byte) 4, Feature.PUSH_SUBSCRIPTION, "unsubscribe_send");

    public UnsubscribeSend(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
