// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.autofill;

import java.util.HashMap;
import java.util.Map;

/** Fetches the card art of autofill; the fetched images are kept by URL. */
public class AutofillImageFetcher {
    private final Map<String, Object> images = new HashMap<>();

    /** Keeps the result of a fetch. */
    public void a(Object result, String url) {
        if (result != null) {
            images.put(url, result);
        }
    }
}
