// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.embedder_support.contextmenu;

import org.chromium.url.GURL;

public class ContextMenuParams {
    /** The link URL. */
    public GURL b;
    /** The source URL (image or media). */
    public GURL c;
    public String d;
    public String e;
    /** The selected text as a URL-like holder. */
    public GURL f;
    /** The page URL. */
    public GURL g;
}
