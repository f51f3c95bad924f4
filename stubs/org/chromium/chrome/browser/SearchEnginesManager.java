// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser;

/** The search engines that the engine knows. */
public class SearchEnginesManager {
    /** The native pointer. */
    public long a;
    /** The observer of changes. */
    public Object b;

    /** Loads the engines. */
    public void a() {
    }

    /** The type of the default engine (-1: none). */
    public int b() {
        return -1;
    }

    /** The name of the default engine. */
    public String c() {
        return "";
    }

    /** Whether the engines are loaded. */
    public boolean e() {
        return false;
    }

    public static class SearchEngineDescription {
        public final String a;
        public final String b;

        public SearchEngineDescription(String keyword, String url) {
            this.a = keyword;
            this.b = url;
        }
    }
}
