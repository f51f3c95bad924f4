/*
 * Holds one shared "reveal" event node under Category.accountSharing, the same parent as Hide.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class Reveal extends ReportEventNode {
    public static final Reveal instance = new Reveal((byte) 4, Category.accountSharing, "reveal");

    public Reveal(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
