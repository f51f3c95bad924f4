// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.background_task_scheduler;

import android.os.PersistableBundle;

public class TaskInfo {
    /** The task id. */
    public int a;
    public PersistableBundle b;
    /** The required network type. */
    public int c;
    public boolean d;
    public boolean e;
    public boolean f;
    /** When the task runs. */
    public Object g;
}
