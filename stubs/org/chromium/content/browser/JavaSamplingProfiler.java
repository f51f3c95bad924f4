// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser;

import java.io.File;

public class JavaSamplingProfiler {
    /** The native pointer. */
    public long b;
    public boolean c;
    public File d;
    /** When profiling started. */
    public long e;
}
