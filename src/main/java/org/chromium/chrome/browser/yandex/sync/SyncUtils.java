/*
 * Static sync helpers. The first three forward their arguments straight to N calls.
 * createSyncedClientObject copies only url, type and guid into a new SyncClient, and it ignores
 * title, version and lastSyncTime.
 */
package org.chromium.chrome.browser.yandex.sync;

import J.N;

import unnamed.Logger6;

public final class SyncUtils {
    public static boolean isSyncEnabled() {
        return N.Z(35);
    }

    public static void setSyncEnabled(boolean enabled) {
        N.VZ(21, enabled);
    }

    public static void setSyncedIds(int[] ids) {
        N.VO(68, ids);
    }

    public static SyncClient createSyncedClientObject(String url, String title, String version,
                                                       int type, String lastSyncTime, String guid) {
        SyncClient syncClient = new SyncClient();
        syncClient.url = url;
        syncClient.type = type;
        syncClient.guid = guid;

        Logger6.log();
        return syncClient;
    }
}
