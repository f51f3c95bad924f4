// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.yandex.webview;

import org.chromium.content_public.browser.WebContents;

public class WebSettingsBridge {
    public WebContents a;
    public WebSettings b;
}
