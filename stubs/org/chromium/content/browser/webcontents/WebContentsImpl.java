// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser.webcontents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import org.chromium.content_public.browser.JavaScriptCallback;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.NavigationController;
import org.chromium.content_public.browser.NavigationEntry;
import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.EventForwarder;
import org.chromium.ui.base.ViewAndroidDelegate;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

/** The stand-in page: empty, never loading, hidden until shown, with a history of no entries. */
public class WebContentsImpl implements WebContents {
    private static final GURL EMPTY = new GURL("");

    public long a;
    public final WebContentsObserverProxy d = new WebContentsObserverProxy();
    /** The page's scale and scroll state, as the project's code keeps it. */
    public Object g;
    /** The page's view state, as the project's code keeps it. */
    public Object i;
    private ViewAndroidDelegate viewDelegate;
    private final EventForwarder eventForwarder = new EventForwarder();
    private final Map<Class, Object> userData = new HashMap<>();
    private final EmptyHistory history = new EmptyHistory();
    private WindowAndroid window;
    private int visibility = 2;
    private boolean destroyed;
    private boolean audioMuted;

    public WebContentsImpl(ViewAndroidDelegate viewDelegate) {
        this.viewDelegate = viewDelegate;
    }

    private static final class EmptyHistory implements NavigationController {
        final List<LoadUrlParams> requested = new ArrayList<>();

        @Override
        public NavigationEntry c() {
            return null;
        }

        @Override
        public void f(LoadUrlParams params) {
            // Unlike Chromium, which navigates the page, this stub only records the params, so
            // nothing ever loads or commits.
            requested.add(params);
        }

        @Override
        public void h() {
        }

        @Override
        public int i() {
            return -1;
        }

        @Override
        public boolean o() {
            return true;
        }

        @Override
        public void r(boolean checkForRepost) {
        }

        @Override
        public void s() {
        }
    }

    @Override
    public void A4(String productVersion, ViewAndroidDelegate viewDelegate, Object view, WindowAndroid window, Object internals) {
        this.viewDelegate = viewDelegate;
        this.window = window;
    }

    @Override
    public ViewAndroidDelegate B1() {
        return viewDelegate;
    }

    @Override
    public boolean C4() {
        return destroyed;
    }

    @Override
    public RenderFrameHost E() {
        return destroyed ? null : () -> !destroyed;
    }

    @Override
    public void G5(int visibility) {
        this.visibility = visibility;
    }

    @Override
    public void M(Object predrawCallback) {
        // No renderer draws a frame, so there is no frame to run it before.
    }

    @Override
    public void O1() {
    }

    @Override
    public void J0() {
    }

    @Override
    public GURL L() {
        // Always the empty URL in this stub; Chromium gives the page's last committed URL.
        return EMPTY;
    }

    @Override
    public WindowAndroid N3() {
        return window;
    }

    @Override
    public GURL Q() {
        return EMPTY;
    }

    @Override
    public EventForwarder W1() {
        return eventForwarder;
    }

    @Override
    public NavigationController Z() {
        return history;
    }

    @Override
    public void a1(Class key) {
        userData.remove(key);
    }

    @Override
    public void a4(WindowAndroid window) {
        this.window = window;
    }

    @Override
    public void d5(boolean audioMuted) {
        this.audioMuted = audioMuted;
    }

    @Override
    public void destroy() {
        // Only flags the page as destroyed and drops its user data; no native page is torn down.
        destroyed = true;
        userData.clear();
    }

    @Override
    public int getHeight() {
        return viewDelegate == null || viewDelegate.b == null ? 0 : viewDelegate.b.getHeight();
    }

    @Override
    public NavigationController getNavigationController() {
        return history;
    }

    @Override
    public int getVisibility() {
        return visibility;
    }

    @Override
    public boolean i4() {
        return false;
    }

    @Override
    public void i5(String script, int worldId, JavaScriptCallback callback) {
        if (callback != null) {
            // The callback gets "null" at once, whatever the script; Chromium runs the script in
            // the page and reports its JSON result later.
            callback.C("null");
        }
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public boolean isShown() {
        return visibility == 0;
    }

    @Override
    public boolean m() {
        return false;
    }

    @Override
    public boolean n() {
        return false;
    }

    @Override
    public <T> T s3(Class<T> key, Object factory) {
        return getOrSetUserData(key, factory);
    }

    @Override
    public <T> T getOrSetUserData(Class<T> key, Object factory) {
        Object value = userData.get(key);
        if (value == null && factory instanceof Function) {
            value = ((Function) factory).apply(this);
            userData.put(key, value);
        }
        return key.cast(value);
    }

    @Override
    public WindowAndroid t4() {
        return window;
    }

    @Override
    public void v0() {
        visibility = 0;
    }

    @Override
    public String getTitle() {
        return "";
    }
}
