// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.offline_items_collection;

import org.chromium.base.ObserverList;

public class OfflineContentAggregatorBridge {
    public final ObserverList<Object> b = new ObserverList<>();

    /** Adds an observer of offline items. */
    public void a(Object observer) {
        b.a(observer);
    }
}
