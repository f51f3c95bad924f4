// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.offlinepages;

/** A saved offline page: its URL, offline id, client id and original URL. */
public class OfflinePageItem {
    public final String a;
    public final long b;
    public final ClientId c;
    public final String e;

    public OfflinePageItem(String url, long offlineId, ClientId clientId, String originalUrl) {
        this.a = url;
        this.b = offlineId;
        this.c = clientId;
        this.e = originalUrl;
    }
}
