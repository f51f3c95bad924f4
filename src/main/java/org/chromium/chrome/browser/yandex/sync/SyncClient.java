package org.chromium.chrome.browser.yandex.sync;

/** A device of the user's sync: its URL, type and guid. */
public final class SyncClient {
    public String url;
    public int type;
    public String guid;
}
