// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.wifi;

/** The task runner of the Wi-Fi service, by its native pointer. */
public class TaskRunner {
    public long a;
}
