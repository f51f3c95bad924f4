package org.chromium.chrome.browser.yandex.sync;

/**
 * A device that takes part in sync: its address, device type and sync id.
 */
public final class SyncClient {
    public String url;
    public int type;
    public String guid;
}
