// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.history;

/** The most visited sites, as the engine reports them to the project's delegate. */
public abstract class TopSitesDelegate {
    /** The native pointer. */
    public long a;

    /** Receives the top sites. */
    public abstract void a(TopSite[] sites);

    public static class TopSite {
        public final String a;
        public final String b;
        /** The score. */
        public final double c;
        /** Whether it is promoted. */
        public final boolean f;

        public TopSite(String url, String title, double score, boolean promoted) {
            this.a = url;
            this.b = title;
            this.c = score;
            this.f = promoted;
        }
    }
}
