/*
 * Holds one shared "get_cache_error" event node whose parent is Feature.BADGES, created during
 * class initialization.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class GetCacheError extends ReportEventNode {
    public static final GetCacheError instance = new GetCacheError((byte) 4, Feature.BADGES, "get_cache_error");

    public GetCacheError(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
