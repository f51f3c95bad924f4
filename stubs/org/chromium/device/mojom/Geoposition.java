// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.device.mojom;

public class Geoposition {
    public double a;
    public double b;
    public double d;
    /** When it was measured. */
    public Object h;
}
