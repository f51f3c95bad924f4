/*
 * Forwards a list scroll position to the preload scroll listener, first logging the visible-range
 * stats when verbose debugging is on; the listener is always called with a null view argument.
 */
package unnamed;

public final class BitmapPreloadScrollHandler {

    public final void preloadOnScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Logger6 logger = this.logger;
        // The log message is built only under the verbose flag, so ordinary scrolling skips the
        // string building.
        if (DebugFlags.verbose) {
            logger.log("GlideBitmapDownloader", "onScrollImpl", new StringBuilder("preload with stats: firstVisible=").append(firstVisibleItem).append(" visibleCount=").append(visibleItemCount).append(" totalCount=").append(totalItemCount).toString());
        }
        this.scrollListener.onScroll(null, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    public Logger6 logger;
    public PreloadScrollListener scrollListener;
    public boolean scrollEnabled;
    public PreloadRequests preloadRequests;
}
