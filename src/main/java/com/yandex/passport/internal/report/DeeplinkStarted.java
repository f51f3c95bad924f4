/*
 * Holds one shared "started" event node whose parent is DeeplinkEvent.instance, beside the sibling
 * "opened" node in DeeplinkOpened.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class DeeplinkStarted extends ReportEventNode {
    public static final DeeplinkStarted instance = new DeeplinkStarted((byte) 4, DeeplinkEvent.instance, "started");

    public DeeplinkStarted(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
