// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.net;

/** The engine's network context of a looper: with no network stack, it loads nothing. */
public class a {
    public final Object a;
    public final Object b;
    /** Whether it has started. */
    public boolean j;

    public a(Object cache, Object config) {
        this.a = cache;
        this.b = config;
    }

    /** The network state as last seen: with no network stack, of an unknown connection. */
    public State d() {
        return new State(0);
    }

    public static class State {
        private final int connectionType;

        public State(int connectionType) {
            this.connectionType = connectionType;
        }

        /** The connection type (0: unknown). */
        public int b() {
            return connectionType;
        }
    }

    /** Shuts it down. */
    public void g() {
        j = false;
    }

    /** Starts it. */
    public void h() {
        j = true;
    }
}
