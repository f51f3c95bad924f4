/*
 * Defines one shared "check_availability_success" event node under AccountOperation.account, the
 * same parent as CheckAvailabilityStart.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class CheckAvailabilitySuccess extends ReportEventNode {
    public static final CheckAvailabilitySuccess instance = new CheckAvailabilitySuccess((byte) 4, AccountOperation.account, "check_availability_success");

    public CheckAvailabilitySuccess(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
