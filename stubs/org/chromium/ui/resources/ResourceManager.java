// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.resources;

import android.util.SparseArray;

public class ResourceManager {
    /** The resources by type. */
    public final SparseArray b = new SparseArray();
    /** The scale of the display. */
    public float c = 1f;
    /** The native pointer. */
    public long d;
}
