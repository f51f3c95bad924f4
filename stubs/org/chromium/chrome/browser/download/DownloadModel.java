// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.download;

public class DownloadModel {
    public Object c;
    public Object d;
}
