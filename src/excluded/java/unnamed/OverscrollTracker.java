/*
 * Turns scroll positions into range notifications for listeners, keeping content height from the
 * current tab's web contents in a shared OverscrollState. Each call refreshes contentHeight and
 * lastHeight; when lastHeight changes, the stored position is reset and nothing is reported. A
 * move of at least 20 from the stored position calls onRangeInserted when y increases and
 * onRangeRemoved when y decreases. The listeners get 2 instead of 1 when the new position is
 * within 20 of the end or the start.
 */
package unnamed;

import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content_public.browser.WebContents;

public final class OverscrollTracker
        implements ScrollObserver {
    public OverscrollState state;

    @Override
    public void onScroll(float y, float x) {
        OverscrollState s = state;
        ListHolder listHolder = s.listeners;
        float scale = s.scale;
        BrowserComponents currentTab = s.browser;
        // Without a tab or web contents, the heights reset to 0 and -1, and processing continues
        // with the old stored position.
        if (currentTab == null) {
            s.contentHeight = 0;
            s.lastHeight = -1;
        } else {
            WebContents webContents = currentTab.getWebContents();
            if (webContents == null) {
                s.contentHeight = 0;
                s.lastHeight = -1;
            } else {
                int prevHeight = s.lastHeight;
                ScrollMetrics scrollMetrics = ((WebContentsImpl) webContents).g;
                s.contentHeight = (int) Math.ceil(scrollMetrics.scaledExtent(scrollMetrics.offset));
                int currentHeight = scrollMetrics.currentHeight();
                s.lastHeight = currentHeight;
                // A height change discards the stored position (-1 marks it unset), so the next
                // call only records a new baseline.
                if (currentHeight != prevHeight) {
                    s.lastPosition = -1.0f;
                    return;
                }
            }
        }
        float d = s.lastPosition;
        // The first position after a reset is only stored.
        if (d < 0.0f) {
            s.lastPosition = y;
            return;
        }
        float delta = y - d;
        // Example: stored 100 and y 125 give a delta of 25, which passes. y 115 gives 15 and is
        // ignored without updating the stored position.
        if (Math.abs(delta) >= 20.0f) {

            int i = 1;
            if (delta > 0.0f) {
                // Increasing moves stop once contentHeight <= lastHeight + 20 + stored position.
                // Example: with contentHeight 1000 and lastHeight 800, stored positions of 180 or
                // more report nothing.
                if (s.contentHeight <= s.lastHeight + 20 + Math.round(s.lastPosition)) {
                    return;
                }
                s.lastPosition = y;
                BrowserComponents browserComponents = s.browser;
                if (browserComponents != null) {

                    if (s.contentHeight <= s.lastHeight + 20 + Math.round(y)) {
                        i = 2;
                    }
                    // Listeners receive contentHeight multiplied by the state's scale and rounded.
                    int scaledHeight = Math.round((float) s.contentHeight * scale);
                    ItemIterator iterator = new ItemIterator(listHolder);
                    while (iterator.hasNext()) {
                        ((RangeListener) iterator.next()).onRangeInserted(
                                browserComponents, i, scaledHeight);
                    }
                }
            } else {
                // Decreasing moves are skipped once the stored position rounds to 20 or less.
                if (Math.round(s.lastPosition) <= 20) {
                    return;
                }
                s.lastPosition = y;
                BrowserComponents browserComponents = s.browser;
                if (browserComponents == null) {
                    return;
                }

                // 2 signals that the new position is within 20 of the start.
                if (Math.round(y) <= 20) {
                    i = 2;
                }
                int scaledHeight = Math.round(((float)s.contentHeight) * scale);
                ItemIterator iterator = new ItemIterator(listHolder);
                while (iterator.hasNext()) {
                    ((RangeListener)iterator.next()).onRangeRemoved(browserComponents, i, scaledHeight);
                }
            }
        }
    }
}
