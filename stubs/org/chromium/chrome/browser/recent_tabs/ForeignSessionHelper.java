// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.recent_tabs;

import java.util.ArrayList;
import java.util.List;

/** The sessions of the user's other devices; with no sync, none. */
public class ForeignSessionHelper {
    public static class ForeignSession {
        public final String a;
        public final String b;
        public final long c;
        public final List<ForeignSessionWindow> d = new ArrayList<>();

        public ForeignSession(String tag, String name, long modifiedTime) {
            this.a = tag;
            this.b = name;
            this.c = modifiedTime;
        }
    }

    public static class ForeignSessionWindow {
        public final List<Object> a = new ArrayList<>();
    }
}
