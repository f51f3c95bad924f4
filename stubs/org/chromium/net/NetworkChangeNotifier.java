// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.net;

import org.chromium.base.ObserverList;

/** Tells observers of changes of the connection; with no engine, they hear of what is reported here. */
public class NetworkChangeNotifier {
    public static NetworkChangeNotifier f = new NetworkChangeNotifier();

    /** The observers that hear of changes. */
    public final ObserverList<Object> a = new ObserverList<>();
    /** The current connection type (0 unknown). */
    public int d;

    /** Adds an observer of connection type changes. */
    public static void a(Object observer) {
        f.a.a(observer);
    }

    /** Reports a new connection type. */
    public void b(int connectionType) {
        d = connectionType;
    }

    public void c(int connectionType) {
        b(connectionType);
    }

    public void d(int connectionType) {
        b(connectionType);
    }
}
