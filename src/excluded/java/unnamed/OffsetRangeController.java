/*
 * Scroll range that reports backward scrolling as unavailable and forward scrolling as always
 * available. It takes its range from the left observer of mTabBatchUpdater and calls
 * scrollToOffset(8, true) on every scroll change.
 */
package unnamed;

public final class OffsetRangeController extends ScrollRangeBase {
    /**
     * Must be assigned before getScrollRange runs, which reads its leftObserver.
     */
    public TabBatchUpdater mTabBatchUpdater;

    public OffsetRangeController(BrowserComponents browserComponents, ScrollHost scrollHost, ScrollConfig scrollConfig) {
        super(browserComponents, scrollHost, scrollConfig);
    }

    @Override
    public final boolean canScrollBackward() {
        return false;
    }

    @Override
    public final boolean canScrollForward() {
        return true;
    }

    @Override
    public final int getScrollRange() {
        LayoutSpec tabUtils = this.mTabBatchUpdater.leftObserver;

        // The extent computed for the observer's own span is negated, so a positive extent of 40
        // yields a range of -40.
        return -tabUtils.computeExtent(tabUtils.span);
    }

    @Override
    public final void onScrollChanged() {
        scrollToOffset(8, true);
    }
}
