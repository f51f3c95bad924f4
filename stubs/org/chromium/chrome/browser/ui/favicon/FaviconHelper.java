// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.ui.favicon;

import android.graphics.Bitmap;
import org.chromium.url.GURL;

public class FaviconHelper {
    /** Hears of a page's favicon. */
    public interface FaviconImageCallback {
        void onFaviconAvailable(Bitmap favicon, GURL url);
    }
}
