// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.media;

import org.chromium.base.ObserverList;

/** The audio manager of media: routes audio to a device. */
public class a {
    /** The devices' listener. */
    public final ObserverList<Object> c = new ObserverList<>();
    private final boolean[] selected = new boolean[8];

    /** Marks a device (by its id) as connected or not. */
    public void a(int deviceId, boolean connected) {
        if (deviceId >= 0 && deviceId < selected.length) {
            selected[deviceId] = connected;
        }
    }
}
