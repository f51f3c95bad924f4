// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.bookmarks;

/** A bookmark: its id and the id of its parent folder. */
public class BookmarkNode {
    public final long a;
    public final long e;

    public BookmarkNode(long id, long parentId) {
        this.a = id;
        this.e = parentId;
    }
}
