// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content_public.browser;

/** A page's history; with no engine, an empty history. */
public interface NavigationController {
    /** The last committed entry, or null. */
    NavigationEntry c();

    /** Loads the URL. */
    void f(LoadUrlParams params);

    /** Marks the history to be reloaded when the page is next shown. */
    void h();

    /** The index of the last committed entry, -1 with none. */
    int i();

    /** Whether the history is empty of committed pages (the initial entry only). */
    boolean o();

    /** Reloads, checking for repost when asked. */
    void r(boolean checkForRepost);

    /** Stops loading. */
    void s();
}
