// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.yandex.webview;

/** A page's settings, bound to the bridge of a page. */
public class WebSettings {
    public WebSettingsBridge a;

    public void b(WebSettingsBridge bridge) {
        this.a = bridge;
    }
}
