// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.browser_ui.site_settings;

public class PermissionSetting {
    public int a;
}
