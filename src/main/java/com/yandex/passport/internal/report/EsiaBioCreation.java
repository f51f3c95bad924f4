package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

/**
 * Report node "esia_bio_creation", parent of its events (the events name only INSTANCE).
 */
public final class EsiaBioCreation extends ReportEventNode {
    public static final EsiaBioCreation INSTANCE = new EsiaBioCreation((byte) 4, null, "esia_bio_creation");

    public EsiaBioCreation(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
