// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.browser_ui.site_settings;

import java.util.ArrayList;
import java.util.List;

/** One site in the site settings: its entries. */
public class d {
    public final List<Object> h = new ArrayList<>();
}
