/*
 * Derives page count, items per page, offset and last index from pagerState, which must be set
 * before any call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Метрики отображения пэйджера
 */
public final class PagerPositionProvider implements PagerInfo {

    public Range2 pagerState;

    @Override
    public final int getPageCount() {
        return pagerState.getState().pageCount;
    }

    @Override
    public final int getItemsPerPage() {
        Range2 pagerState2 = pagerState;
        if (pagerState2.getState().items.isEmpty()) {
            return 0;
        }
        // Items per page is the main-axis size divided by the average item size, and never less
        // than 1. For example, 1000 over 300 gives 3, while 200 over 300 gives 0, which is raised
        // to 1. A zero average returns 1 before the division, which would otherwise throw
        // ArithmeticException.
        int mainAxisSize = CommonUtils2.getMainAxisSize(pagerState2.getState());
        int avgItemSize = AppUtils6.getAverageItemSize(pagerState2.getState());
        if (avgItemSize == 0) {
            return 1;
        }
        int n = mainAxisSize / avgItemSize;
        if (n < 1) {
            return 1;
        }
        return n;
    }

    @Override
    public final int getPageOffset() {
        // Negative offsets are clamped to 0.
        return Math.max(0, pagerState.getOffset());
    }

    @Override
    public final boolean hasItems() {
        return !pagerState.getState().items.isEmpty();
    }

    @Override
    public final int getLastIndex() {
        // The index taken from the items list is capped at pageCount - 1, so index 7 with 5 pages
        // gives 4.
        return Math.min(getPageCount() - 1, ((PageItem) CollectionsKt.b0(pagerState.getState().items)).getIndex());
    }
}
