// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.printing;

public class PrintingContext {
    /** The native pointer. */
    public long b;
}
