package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem;

public final class SubscribeSend extends SharedPreferenceItem {
    /**
     * Pairs with UnsubscribeSend; both sit under Feature.PUSH_SUBSCRIPTION.
     */
    public static final SubscribeSend instance = new SubscribeSend((byte) 4, Feature.PUSH_SUBSCRIPTION, "subscribe_send");

    public SubscribeSend(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
