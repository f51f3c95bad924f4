// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.offlinepages;

public class DeletedPageInfo {
    public final long a;
    public final ClientId b;

    public DeletedPageInfo(long offlineId, ClientId clientId) {
        this.a = offlineId;
        this.b = clientId;
    }
}
