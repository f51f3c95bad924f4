// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.base;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

/** The clipboard as the engine reads it: with no engine, an empty clipboard. */
public class Clipboard {
    private static Clipboard instance;
    private final List<Object> listeners = new ArrayList<>();

    public static synchronized Clipboard getInstance() {
        if (instance == null) {
            instance = new Clipboard();
        }
        return instance;
    }

    /** Whether the clipboard holds anything. */
    public boolean a() {
        return false;
    }

    /** The URI that the clipboard holds, or null. */
    public Uri b() {
        return null;
    }

    /** Adds a listener of clipboard changes. */
    public void c(Object listener) {
        listeners.add(listener);
    }

    public boolean hasHTMLOrStyledText() {
        return false;
    }
}
