// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.background_task_scheduler;

/** When a one-off background task may run: a window from a to b (ms), and its flags. */
public class b {
    public long a;
    public long b;
    /** Whether the window has a start. */
    public boolean c;
    /** Whether the task expires at the window's end. */
    public boolean d;
    public boolean e;
}
