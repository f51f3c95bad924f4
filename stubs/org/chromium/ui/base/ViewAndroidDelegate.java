// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.base;

import android.view.ViewGroup;

/** Holds the view that contains a page. */
public class ViewAndroidDelegate {
    public final ViewGroup b;

    public ViewAndroidDelegate(ViewGroup containerView) {
        this.b = containerView;
    }
}
