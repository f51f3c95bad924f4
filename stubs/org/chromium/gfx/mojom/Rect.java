// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.gfx.mojom;

public class Rect {
    public int a;
    public int b;
    public int c;
    public int d;
}
