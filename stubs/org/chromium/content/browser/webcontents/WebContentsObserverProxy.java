// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser.webcontents;

import org.chromium.base.ObserverList;

/** Hands a page's events to its observers. */
public class WebContentsObserverProxy {
    public final ObserverList<Object> b = new ObserverList<>();
}
