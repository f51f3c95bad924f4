/*
 * Orders top sites by their c score in descending order, because the second argument's score is
 * compared first. For example, scores 2.0 and 5.0 sort as 5.0 then 2.0.
 */
package unnamed;

import java.util.Comparator;

import org.chromium.chrome.browser.history.TopSitesDelegate;

public final class TopSiteScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Double.compare(((TopSitesDelegate.TopSite) obj2).c, ((TopSitesDelegate.TopSite) obj).c);
    }
}
