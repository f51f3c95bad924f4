// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

import unnamed.ItemList6;

/** The engine's memory pressure listeners; the project's code keeps and walks them. */
public final class MemoryPressureListener {
    public static ItemList6 a;
    public static Object b;
}
