/*
 * Defines one shared "subscribe_send" event node whose parent is Feature.PUSH_SUBSCRIPTION, the
 * counterpart of UnsubscribeSend.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class SubscribeSend extends ReportEventNode {
    public static final SubscribeSend instance = new SubscribeSend((byte) 4, Feature.PUSH_SUBSCRIPTION, "subscribe_send");

    public SubscribeSend(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
