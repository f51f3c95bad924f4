// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser;

import java.util.HashMap;

/** A child process of the engine; the stand-in engine starts none, so the registry stays empty. */
public class ChildProcessLauncherHelperImpl {
    /** The launched helpers by pid. */
    public static final HashMap s = new HashMap();
    public static Object n;
    public static Object p;
    public static Object r;
    public static Object w;
    /** Whether the application has visible activities, as last told. */
    public static boolean x;
    public static Object y;
    public static Object z;
    /** The ranking of the connections. */
    public Object a;
    public Object b;
    public boolean c;
    public boolean d;
    public boolean e;
    public Object g;
    /** The native pointer. */
    public long h;
    public int j;
    public boolean l;
    /** Whether the process is boosted. */
    public boolean m;

    /** Lowers the process's priority in the background. */
    public void d() {
        l = false;
    }
}
