/*
 * Holds one shared "hide" event node under Category.accountSharing, the same parent as Reveal.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class Hide extends ReportEventNode {
    public static final Hide instance = new Hide((byte) 4, Category.accountSharing, "hide");

    public Hide(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
