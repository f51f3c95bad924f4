// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.bookmarks;

/** A bookmark: its id, title, URL and the id of its parent folder. */
public class BookmarkNode {
    public final long a;
    public final String b;
    public final String c;
    public final long e;

    public BookmarkNode(long id, String title, String url, long parentId) {
        this.a = id;
        this.b = title;
        this.c = url;
        this.e = parentId;
    }
}
