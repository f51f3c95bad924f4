package org.chromium.chrome.browser.yandex;

import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

/** Tells the search verticals (images, video, ...) by their pages. */
public final class WebVerticalsUtils {
    /** No vertical. */
    public static final int NONE = 0;

    /** Whether the URL is a page of a search vertical; the verticals come from the engine, so none here. */
    public static boolean isVerticalUrl(GURL url) {
        return false;
    }

    /** The vertical of the page that the contents show. */
    public static int detectVertical(WebContents webContents) {
        return NONE;
    }
}
