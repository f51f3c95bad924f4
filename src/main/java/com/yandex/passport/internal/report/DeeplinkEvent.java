/*
 * Creates the shared "deeplink" node under EsiaBioCreation.INSTANCE, and DeeplinkOpened and
 * DeeplinkStarted both use it as their parent.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class DeeplinkEvent extends ReportEventNode {
    public static final DeeplinkEvent instance = new DeeplinkEvent((byte) 4, EsiaBioCreation.INSTANCE, "deeplink");

    public DeeplinkEvent(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
