// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.media;

/** The audio manager of media: routes audio to a device. */
public class a {
    /** The record of the devices' state. */
    public final Devices c = new Devices();
    private final boolean[] selected = new boolean[8];

    public static class Devices {
        /** How many times the devices' state was sent to the engine. */
        public int updates;

        /** Sends the devices' state to the engine. */
        public void f() {
            updates++;
        }
    }

    /** Marks a device (by its id) as connected or not. */
    public void a(int deviceId, boolean connected) {
        if (deviceId >= 0 && deviceId < selected.length) {
            selected[deviceId] = connected;
        }
    }
}
