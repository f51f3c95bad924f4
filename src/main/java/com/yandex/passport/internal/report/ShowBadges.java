/*
 * Defines one shared "show_badges" event node whose parent is Feature.BADGES, beside the badge
 * config nodes.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class ShowBadges extends ReportEventNode {
    public static final ShowBadges instance = new ShowBadges((byte) 4, Feature.BADGES, "show_badges");

    public ShowBadges(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
