// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.browser_ui.accessibility.yandex;

import org.chromium.chrome.browser.profiles.Profile;

public class YandexFontSizePrefs {
    public Object c;
    public Profile d;
    public Profile profile;
}
