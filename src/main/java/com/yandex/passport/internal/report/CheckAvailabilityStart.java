/*
 * Defines one shared "check_availability_start" event node attached to AccountOperation.account,
 * the parent that CheckAvailabilitySuccess also uses.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class CheckAvailabilityStart extends ReportEventNode {
    public static final CheckAvailabilityStart instance = new CheckAvailabilityStart((byte) 4, AccountOperation.account, "check_availability_start");

    public CheckAvailabilityStart(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
