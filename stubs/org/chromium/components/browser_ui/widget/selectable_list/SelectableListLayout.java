// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.browser_ui.widget.selectable_list;

public class SelectableListLayout {
    /** The width, in dp, at which the list gets side margins. */
    public static int m = 600;

    /** Updates the layout. */
    public void e() {
    }
}
