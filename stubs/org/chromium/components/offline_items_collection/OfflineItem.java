// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.offline_items_collection;

/** An item saved for offline use (a download, a page) as the engine describes it. */
public class OfflineItem {
    /** The id. */
    public Object a;
    /** The title. */
    public String b;
    /** The filter (1 page, 2 video, 3 audio, 4 image, 5 document, ...). */
    public int c;
    /** The description. */
    public String d;
    /** Whether it is off the record. */
    public boolean e;
    /** When it was created, in ms since the epoch. */
    public long f;
    /** The file path or content URI. */
    public String g;
    /** The MIME type. */
    public String h;
    /** The page URL. */
    public String i;
    /** The state. */
    public int l;
    /** Whether it is paused. */
    public boolean m;
    /** The total size in bytes. */
    public long n;
    /** The progress. */
    public Object o;
    /** The fail state. */
    public int p;
}
