// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content_public.browser;

import org.chromium.ui.base.EventForwarder;
import org.chromium.ui.base.ViewAndroidDelegate;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

/** A page: the engine's web contents. With no engine, it is an empty page. */
public interface WebContents {
    /** Initializes the page with its product version, view delegate, view, window and internals. */
    void A4(String productVersion, ViewAndroidDelegate viewDelegate, Object view, WindowAndroid window, Object internals);

    /** The delegate that holds the page's container view. */
    ViewAndroidDelegate B1();

    /** Whether the page has been destroyed or is being destroyed. */
    boolean C4();

    /** The main frame. */
    RenderFrameHost E();

    /** Sets the page's visibility state: 0 visible, 1 occluded, 2 hidden. */
    void G5(int visibility);

    /** Adds a callback to run before the page's next frame is drawn. */
    void M(Object predrawCallback);

    /** Clears the page's user agent override. */
    void O1();

    /** Stops loading. */
    void J0();

    /** The last committed URL. */
    GURL L();

    WindowAndroid N3();

    /** The visible URL. */
    GURL Q();

    EventForwarder W1();

    NavigationController Z();

    /** Drops the user data of the given key. */
    void a1(Class key);

    void a4(WindowAndroid window);

    void d5(boolean audioMuted);

    void destroy();

    int getHeight();

    NavigationController getNavigationController();

    /** 0 visible, 1 occluded, 2 hidden. */
    int getVisibility();

    /** Whether the page is frozen. */
    boolean i4();

    /** Evaluates a script in the page; with no engine, the callback hears an empty result. */
    void i5(String script, int worldId, JavaScriptCallback callback);

    boolean isDestroyed();

    boolean isShown();

    /** Whether the page is loading. */
    boolean m();

    /** Whether the page is in fullscreen. */
    boolean n();

    /** The user data of the key, made by the factory when absent (when the factory is given). */
    <T> T s3(Class<T> key, Object factory);

    <T> T getOrSetUserData(Class<T> key, Object factory);

    WindowAndroid t4();

    /** Shows the page (brings it to the visible state). */
    void v0();

    String getTitle();
}
