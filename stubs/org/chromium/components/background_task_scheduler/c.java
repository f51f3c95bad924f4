// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.background_task_scheduler;

/** How a periodic background task runs: every a ms, with a flex of b ms. */
public class c {
    public long a;
    public long b;
    /** Whether the flex is set. */
    public boolean c;
    /** Whether the task expires. */
    public boolean d;
}
