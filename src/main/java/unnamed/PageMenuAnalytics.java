/*
 * Sends page menu analytics to the main logger as string parameter maps, one event each for a menu
 * item tap, a menu request and a menu opening.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.HashMap;

import kotlin.Pair;

public final class PageMenuAnalytics {
    public final DeviceInfo4 deviceInfo;

    public PageMenuAnalytics(DeviceInfo4 deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * The tapped item is stored under the source name itself. A missing tab gives the tid "null".
     * The url is added only for the inactive omni source and is masked as incognito. markedState 1
     * maps to yes, 2 to yes full and anything else to no. An empty or null extension is left out.
     */
    public static void reportPageMenuTap(String item, String source, BrowserTab tab, String extension, int markedState) {
        String tabId;
        HashMap params = new HashMap();
        params.put(source, item);
        if (tab != null) {
            tabId = tab.getTabId();
            if ("inactive omni".equals(source)) {
                params.put("url", tab.isIncognito() ? "incognito" : tab.getUrl());
            }
        } else {
            tabId = null;
        }
        if (tabId == null) {
            tabId = "null";
        }
        params.put("tid", tabId);
        params.put("marked", markedState != 1 ? markedState != 2 ? "no" : "yes full" : "yes");
        params.put("gesture", "button tap");
        if (!TextUtils.isEmpty(extension)) {
            params.put("extension", extension);
        }
        LoggerFactory.get("main").reportEvent("page menu tap", params);
    }

    public static void reportPageMenuRequest(String source, boolean hardKey) {
        HashMap params = new HashMap();
        params.put("source", source);
        params.put("method", hardKey ? "hard" : "soft");
        LoggerFactory.get("main").reportEvent("page menu request", params);
    }

    public final void reportPageMenuOpened(String source, String highlighted, boolean hardKey, String login, BrowserTab tab, Pair pair) {
        HashMap params = new HashMap();
        params.put("source", source);
        params.put("highlighted", highlighted);
        DeviceInfo4 info = this.deviceInfo;
        // Whether the device has a permanent menu key is read from ViewConfiguration on first use,
        // then cached in deviceInfo for later calls.
        Boolean bool = info.hasPermanentMenuKey;
        Boolean hasMenuKey = bool;
        if (bool == null) {
            Boolean valueOf = Boolean.valueOf(ViewConfiguration.get(info.context).hasPermanentMenuKey());
            info.hasPermanentMenuKey = valueOf;
            hasMenuKey = valueOf;
        }
        params.put("device type", hasMenuKey.booleanValue() ? "hard" : "soft");
        params.put("method", hardKey ? "hard" : "soft");
        params.put("gesture", "button tap");
        if (login != null) {
            params.put("login", login);
        }
        if (pair != null) {
            // Adds one extra entry from the pair, which can replace a key set above.
            params.put((String) pair.getFirst(), pair.getSecond());
        }
        // The url is attached only for the inactive omni and page sources.
        if (tab != null && ("inactive omni".equals(source) || "page".equals(source))) {
            params.put("url", tab.isIncognito() ? "incognito" : tab.getUrl());
        }
        LoggerFactory.get("main").reportEvent("page menu opened", params);
    }
}
