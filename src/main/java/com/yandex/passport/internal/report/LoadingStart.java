/*
 * Defines one shared "loading_start" event node under Feature.CONFIG, beside the loading success
 * and error nodes.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class LoadingStart extends ReportEventNode {
    public static final LoadingStart instance = new LoadingStart((byte) 4, Feature.CONFIG, "loading_start");

    public LoadingStart(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
