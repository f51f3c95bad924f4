/*
 * Per-WebContents state attached as user data; from returns the instance stored under this class
 * on the given WebContents, creating it through TYPE_KEY the first time.
 */
package unnamed;

import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content_public.browser.WebContents;

public final class WebContentsState implements WebContentsAttachment {
    public static final ContentTypeVariant TYPE_KEY = new ContentTypeVariant((byte)16);

    public WebContentsImpl webContents;
    public PositionListener mediaController;
    public boolean loaded;
    public boolean ready;
    public float volume;
    public ContentSession session;

    public static WebContentsState from(WebContents webContents) {
        return webContents.getOrSetUserData(WebContentsState.class, TYPE_KEY);
    }
}
