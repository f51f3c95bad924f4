/*
 * Holds one shared "opened" event node whose parent is DeeplinkEvent.instance, beside the sibling
 * "started" node.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class DeeplinkOpened extends ReportEventNode {
    public static final DeeplinkOpened instance = new DeeplinkOpened((byte) 4, DeeplinkEvent.instance, "opened");

    public DeeplinkOpened(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
