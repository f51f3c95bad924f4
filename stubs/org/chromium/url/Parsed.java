// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.url;

/** The offsets of a URL's parts in its spec; -1 length for a part that is absent. */
public class Parsed {
    public int k;
    public int l = -1;
}
