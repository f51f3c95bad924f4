/*
 * Defines one shared "unsubscribe_send" event node whose parent is Feature.PUSH_SUBSCRIPTION, the
 * counterpart of SubscribeSend.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class UnsubscribeSend extends ReportEventNode {
    public static final UnsubscribeSend instance = new UnsubscribeSend((byte) 4, Feature.PUSH_SUBSCRIPTION, "unsubscribe_send");

    public UnsubscribeSend(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
