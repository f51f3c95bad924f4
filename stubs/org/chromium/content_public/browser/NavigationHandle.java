// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content_public.browser;

import org.chromium.url.GURL;

/** One navigation of a page, as its observers are told of it. */
public class NavigationHandle {
    /** The navigation id. */
    public long a;
    /** Whether it is in the primary main frame. */
    public boolean b;
    /** Whether it is same-document. */
    public boolean d;
    /** The URL. */
    public GURL f;
    /** Whether it has committed. */
    public boolean i;
    /** Whether it is an error page. */
    public boolean j;
    /** Whether it was started by the renderer (not by the user or the browser). */
    public boolean k;
    /** The net error code, 0 for none. */
    public int l;
    /** The HTTP status code. */
    public int n;
    /** The native side of the navigation. */
    public Object w;
}
