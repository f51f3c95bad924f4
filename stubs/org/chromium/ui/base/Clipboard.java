// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.text.Spanned;
import java.util.ArrayList;
import java.util.List;

/** The system clipboard as the engine reads it. */
public class Clipboard {
    private static Clipboard instance;
    private ClipboardManager manager;
    private final List<Object> listeners = new ArrayList<>();

    public static synchronized Clipboard getInstance() {
        if (instance == null) {
            instance = new Clipboard();
        }
        return instance;
    }

    public void setManager(ClipboardManager manager) {
        this.manager = manager;
    }

    private ClipData.Item firstItem() {
        ClipData clip = manager == null ? null : manager.getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0);
    }

    /** Whether the clipboard holds anything. */
    public boolean a() {
        return manager != null && manager.hasPrimaryClip();
    }

    /** The URI that the clipboard holds, or null. */
    public Uri b() {
        ClipData.Item item = firstItem();
        return item == null ? null : item.getUri();
    }

    /** Adds a listener of clipboard changes. */
    public void c(Object listener) {
        listeners.add(listener);
    }

    public boolean hasHTMLOrStyledText() {
        ClipData.Item item = firstItem();
        return item != null && (item.getHtmlText() != null || item.getText() instanceof Spanned);
    }
}
