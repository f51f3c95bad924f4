// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.android.tab_serializer;

import java.nio.ByteBuffer;

public final class TabSerializer {
    /** A tab's saved state as the engine stores it: its bytes, version and length. */
    public static class OpaqueState {
        public final ByteBuffer a;
        public final int b;
        public final int c;

        public OpaqueState(ByteBuffer buffer, int version, int length) {
            this.a = buffer;
            this.b = version;
            this.c = length;
        }
    }
}
