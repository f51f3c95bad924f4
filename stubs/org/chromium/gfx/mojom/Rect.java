// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library. A
// rectangle of the engine's messages: x, y, width and height, which the app reads under both their short and
// their full names.
package org.chromium.gfx.mojom;

public class Rect {
    public int a;
    public int b;
    public int c;
    public int d;

    public int getX() {
        return a;
    }

    public void setX(int x) {
        a = x;
    }

    public int getY() {
        return b;
    }

    public void setY(int y) {
        b = y;
    }

    public int getWidth() {
        return c;
    }

    public void setWidth(int width) {
        c = width;
    }

    public int getHeight() {
        return d;
    }

    public void setHeight(int height) {
        d = height;
    }
}
