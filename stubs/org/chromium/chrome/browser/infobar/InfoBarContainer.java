// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.infobar;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.chromium.content_public.browser.WebContents;

/** The info bars of a page. */
public class InfoBarContainer {
    /** The view of the container. */
    public View b;
    private final List<Object> bars = new ArrayList<>();
    private WebContents webContents;

    public void addInfoBar(Object bar) {
        bars.add(bar);
    }

    /** Moves the container to another page (null: none). */
    public void f(WebContents webContents) {
        this.webContents = webContents;
    }
}
