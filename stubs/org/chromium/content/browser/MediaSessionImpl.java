// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser;

import java.util.Map;
import java.util.WeakHashMap;
import org.chromium.content_public.browser.MediaSession;
import org.chromium.content_public.browser.WebContents;

/** The media session of a page; with no media playing, nothing to control. */
public class MediaSessionImpl extends MediaSession {
    private static final Map<WebContents, MediaSessionImpl> sessions = new WeakHashMap<>();

    public static synchronized MediaSessionImpl h(WebContents webContents) {
        return webContents == null ? null : sessions.computeIfAbsent(webContents, w -> new MediaSessionImpl());
    }

    /** Handles a media action; with no media, there is nothing to do. */
    public void g(int action) {
    }
}
