// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

/** Trace events: with no engine tracing there is nothing to record; a scoped event only closes. */
public class TraceEvent implements AutoCloseable {
    public static void begin(String name, String args) {
    }

    public static void end(String name, String args) {
    }

    public static void b(String name, String args) {
    }

    public static void c(String name, String args) {
    }

    public static void f(String name) {
    }

    public static TraceEvent m(String name, String args) {
        return new TraceEvent();
    }

    public static TraceEvent scoped(String name, String args) {
        return new TraceEvent();
    }

    @Override
    public void close() {
    }
}
