/*
 * Declares the feature report nodes as shared constants. Each one passes type byte 4 and a null
 * parent to ReportEventNode, so none of them has a parent node.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

/**
 * Report nodes of the features, parents of their events (the constants that the events name).
 */
public final class Feature extends ReportEventNode {
    /**
     * Each string is the node name given to ReportEventNode, and the constant names match it
     * except for case.
     */
    public static final Feature AM_DIAGNOSTIC = new Feature((byte) 4, null, "am_diagnostic");
    public static final Feature AUTOLOGIN = new Feature((byte) 4, null, "autologin");
    public static final Feature BADGES = new Feature((byte) 4, null, "badges");
    public static final Feature CONFIG = new Feature((byte) 4, null, "config");
    public static final Feature EXPERIMENTS = new Feature((byte) 4, null, "experiments");
    public static final Feature MASTER_TOKEN = new Feature((byte) 4, null, "master_token");
    public static final Feature PUSH_SUBSCRIPTION = new Feature((byte) 4, null, "push_subscription");

    public Feature(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
