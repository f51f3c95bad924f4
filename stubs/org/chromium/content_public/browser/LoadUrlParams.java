// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content_public.browser;

import java.util.Map;

/** What to load in a page and how. */
public class LoadUrlParams {
    /** The URL. */
    public String a;
    /** The transition type. */
    public int c;
    /** The load type. */
    public int d;
    /** The URL's info, as the project's code attaches it. */
    public Object f;
    /** Extra headers. */
    public Map g;
    /** The UA override option: 0 inherit, 1 false, 2 true. */
    public int i;
    /** The post data. */
    public Object j;
    public boolean r;
    /** The source of the load. */
    public String v;
    public byte[] x;

    public LoadUrlParams(String url) {
        this(url, 0);
    }

    public LoadUrlParams(String url, int transition) {
        this.a = url;
        this.c = transition;
    }
}
