// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.yandex.shared_space;

import org.chromium.base.ObserverList;

public class SharedSpaceServiceImpl {
    public final ObserverList<Object> b = new ObserverList<>();
    /** The native pointer. */
    public long c;
    public long nativePointer;
}
