/*
 * Reports a page-menu opening for an incognito tab and checks the single line logged under the tag
 * main through Robolectric's ShadowLog. It also checks that the device info caches the platform's
 * permanent-menu-key answer, which decides whether the device type reads hard or soft. The tab is
 * a stub whose methods return fixed values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewConfiguration;
import java.util.List;
import kotlin.Pair;
import org.chromium.url.GURL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PageMenuAnalyticsTest {

    @Test
    public void openedReportsDeviceTypeAndHidesIncognitoUrl() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceInfo4 info = new DeviceInfo4(context);
        BrowserTab tab = new BrowserTab() {
            @Override public String getTabId() { return "7"; }
            @Override public String getTabIdForReporting() { return "7"; }
            @Override public boolean isIncognito() { return true; }
            @Override public GURL getUrl() { return new GURL("https://example.com/"); }
        };
        // Clears earlier log entries so that the count of one covers this call only.
        ShadowLog.clear();
        // The extra pair is written into the log as key=value.
        new PageMenuAnalytics(info).reportPageMenuOpened("page", "false", true, null, tab, new Pair("extra", "x"));

        // The menu-key answer is cached on the device info.
        boolean menuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        assertEquals(Boolean.valueOf(menuKey), info.hasPermanentMenuKey);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("main");
        assertEquals(1, logs.size());
        String msg = logs.get(0).msg;
        assertTrue(msg, msg.startsWith("page menu opened "));
        // Because the tab is incognito, its URL is replaced by the word incognito.
        assertTrue(msg, msg.contains("url=incognito"));
        assertTrue(msg, msg.contains("method=hard"));
        // The expected type follows the same menu-key answer, so the test holds whichever way the
        // device is configured.
        assertTrue(msg, msg.contains("device type=" + (menuKey ? "hard" : "soft")));
        assertTrue(msg, msg.contains("extra=x"));
        assertTrue(msg, msg.contains("source=page"));
    }
}
