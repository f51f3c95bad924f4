// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.base;

import android.view.ViewGroup;

import org.chromium.base.ObserverList;

/** Holds the view that contains a page. */
public class ViewAndroidDelegate {
    public final ViewGroup b;
    /** The observers of the container view. */
    public final ObserverList<Object> d = new ObserverList<>();

    public ViewAndroidDelegate(ViewGroup containerView) {
        this.b = containerView;
    }
}
