// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import org.chromium.components.origin_matcher.OriginMatcher;
import org.chromium.content_public.browser.WebContents;

/** The Java objects that a page's scripts can reach, by name, with the origins allowed to reach them. */
public class JavascriptInjectorImpl {
    private static final Map<WebContents, JavascriptInjectorImpl> injectors = new WeakHashMap<>();

    public final HashMap b = new HashMap();
    private final Map<String, OriginMatcher> matchers = new HashMap<>();

    public static synchronized JavascriptInjectorImpl c(WebContents webContents) {
        return injectors.computeIfAbsent(webContents, w -> new JavascriptInjectorImpl());
    }

    public void a(Object object, String name) {
        b.put(name, object);
    }

    public void b(Object object, String name, OriginMatcher matcher) {
        b.put(name, object);
        matchers.put(name, matcher);
    }
}
