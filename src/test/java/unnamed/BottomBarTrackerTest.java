/*
 * Drives BottomBarTracker with a stub current tab, a dark theme, a predicate that treats URLs
 * containing /search/ as searches and a voice mode state of 2. It then reads the single line the
 * tracker writes to the "main" log tag on one button tap. The constructor takes its collaborators
 * as suppliers, so each value is fixed here by a lambda.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.SnapshotIntStateKt;
import java.util.List;
import org.chromium.url.GURL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BottomBarTrackerTest {
    enum Theme { DARK }

    @Test
    public void voiceTapOnPageReportsMicWithTabUrlThemeAndSearch() {
        BrowserTab tab = new BrowserTab() {
            @Override public String getTabId() { return "1"; }
            // The reporting id differs from the tab id, so the log can be seen to use the
            // reporting one: tid=9, not 1.
            @Override public String getTabIdForReporting() { return "9"; }
            @Override public boolean isIncognito() { return false; }
            @Override public GURL getUrl() { return new GURL("https://ya.ru/search/?text=x"); }
        };
        CurrentTabSupplier tabs = () -> tab;
        ThemeState3 theme = new ThemeState3();
        // The tracker writes the theme in lower case, so DARK appears as theme=dark.
        theme.theme = Theme.DARK;
        BottomBarTracker tracker = new BottomBarTracker(() -> false, () -> false, () -> tabs, theme,
                url -> url.contains("/search/"), new VoiceModeProvider(SnapshotIntStateKt.mutableIntStateOf(2)),
                () -> 3, new IconSupplier2() { });
        // Clears earlier log output so that the count of one below covers only this tap.
        ShadowLog.clear();
        tracker.onButtonClick();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("main");
        assertEquals(1, logs.size());
        String msg = logs.get(0).msg;
        assertTrue(msg, msg.startsWith("bottom bar button tap "));
        assertTrue(msg, msg.contains("button=mic"));
        assertTrue(msg, msg.contains("source=page"));
        assertTrue(msg, msg.contains("theme=dark"));
        assertTrue(msg, msg.contains("url=https://ya.ru/search/?text=x"));
        assertTrue(msg, msg.contains("search=true"));
        assertTrue(msg, msg.contains("tid=9"));
    }
}
