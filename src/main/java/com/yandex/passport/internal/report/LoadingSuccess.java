/*
 * Defines one shared "loading_success" event node under Feature.CONFIG, beside the loading start
 * and error nodes.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class LoadingSuccess extends ReportEventNode {
    public static final LoadingSuccess instance = new LoadingSuccess((byte) 4, Feature.CONFIG, "loading_success");

    public LoadingSuccess(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
