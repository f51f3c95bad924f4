package unnamed;

import org.chromium.url.GURL;

/**
 * A browser tab as the analytics code sees it: its id for reports, whether it is incognito, and
 * its URL (a GURL, as BottomBarTracker reads it with e()).
 */
public interface BrowserTab {
    String getTabId();

    /** The tab id as analytics reports send it (BottomBarTracker's "tid"). */
    String getTabIdForReporting();

    boolean isIncognito();

    GURL getUrl();
}
