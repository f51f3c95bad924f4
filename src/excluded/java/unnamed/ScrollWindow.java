/*
 * Holds the limits used to lay out items in lines with an overflow indicator. splitRange checks
 * recursively whether an item, plus the indicator when one is needed, fits the packed constraints,
 * and returns a SearchState2 carrying two flags. createRange builds a PopupPositioner for the
 * expand or collapse indicator once a search says it can fit. Packed values keep one dimension in
 * the high 32 bits and the other in the low 32 bits. The data field holds either a FlowConfig or
 * an OverflowState, and each method casts it to the type it needs.
 */
package unnamed;

public final class ScrollWindow {
    public final int startIndex;
    public final int endIndex;
    public final int lastIndex;
    // Holds a FlowConfig or an OverflowState, depending on the constructor used
    public final Object data;
    public final int count;
    public final long startTime;

    public ScrollWindow(FlowConfig flowConfig, int count, int startIndex, int endIndex, int lastIndex, long startTime) {
        this.data = flowConfig;
        this.count = count;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.lastIndex = lastIndex;
        this.startTime = startTime;
    }

    public ScrollWindow(int count, OverflowState overflowState, long startTime, int startIndex, int endIndex, int lastIndex) {
        this.count = count;
        this.data = overflowState;
        this.startTime = startTime;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.lastIndex = lastIndex;
    }

    public int getCount() {
        return this.count;
    }

    public int getEndIndex() {
        return this.endIndex;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    /**
     * Valid only on instances built with the FlowConfig constructor; on the other kind the cast
     * throws ClassCastException.
     */
    public FlowConfig getData() {
        return (FlowConfig)this.data;
    }

    public int getLastIndex() {
        return this.lastIndex;
    }

    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Returns null unless state.canFit is set and the OverflowState type ordinal is 2 or 3.
     * Ordinals 0 and 1 give null, and any other ordinal goes through noWhenBranchMatched.
     */
    public PopupPositioner createRange(SearchState2 state, boolean expanded, int lineIndex, int lineOffset, int remainingSpace, int itemsInLine) {
        if (state.canFit) {
            OverflowState overflow = (OverflowState)this.data;
            int ordinal = overflow.type.ordinal();
            boolean fits = true;
            PopupPositioner popupPositioner;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    CheckUtils.noWhenBranchMatched();
                    return null;
                }
                ItemMeasurable measurable;
                PackedSize size;
                ItemPlaceable placeable;
                if (expanded) {
                    measurable = overflow.expandIndicator;
                    size = overflow.expandSize;
                    placeable = overflow.expandPlaceable;
                } else {
                    // The collapse indicator is used only when lineIndex is at least -1 and
                    // lineOffset is non-negative. For example, lineOffset -1 leaves measurable
                    // null, so the method returns null.
                    measurable = lineIndex >= -1 && lineOffset >= 0 ? overflow.collapseIndicator : null;
                    size = overflow.collapseSize;
                    placeable = overflow.collapsePlaceable;
                }
                if (measurable != null) {
                    long packed = size.packed;
                    popupPositioner = new PopupPositioner();
                    popupPositioner.alignment = measurable;
                    popupPositioner.anchor = placeable;
                    popupPositioner.padding = packed;
                    popupPositioner.flipped = true;
                    Logger6.publish();
                } else {
                    popupPositioner = null;
                }
            } else {
                popupPositioner = null;
            }
            if (popupPositioner != null) {
                // flipped ends false when lineIndex is negative. It also ends false when the line
                // already holds items and either the high half of padding exceeds remainingSpace
                // or itemsInLine has reached count; otherwise it stays true. For example,
                // remainingSpace 10, a high half of 12 and itemsInLine 1 give false.
                popupPositioner.flipped = lineIndex < 0 || itemsInLine != 0 && (remainingSpace - (int)(popupPositioner.padding >> 32) < 0 || itemsInLine >= this.count) ? false : fits;
                return popupPositioner;
            }
        }
        return null;
    }

    /**
     * A null size means there is nothing to place, so the result is SearchState2(true, true).
     */
    public SearchState2 splitRange(boolean expanded, int lineIndex, long constraints, PackedSize size, int itemIndex, int usedSpace, int lineSpace, boolean lastInLine, boolean lastLine) {
        OverflowState overflow = (OverflowState)this.data;
        int total = usedSpace + lineSpace;
        if (size == null) {
            return new SearchState2(true, true);
        }
        long packed = size.packed;
        // Checks run only for a Visible overflow type, or for an item before startIndex whose low
        // half fits the low half of constraints. Every other case returns (true, true).
        if (overflow.type == OverflowType.Visible || itemIndex < this.startIndex && (int)(constraints & 0xFFFFFFFFL) - (int)(packed & 0xFFFFFFFFL) >= 0) {
            int endIndex = this.endIndex;
            int lastIndex = this.lastIndex;
            long startTime = this.startTime;
            int count = this.count;
            // The item fits on this line if it is the first (lineIndex 0), or if lineIndex is
            // below count and the high halves leave room. For example, constraints 100 and item 30
            // leave 70.
            if (lineIndex == 0 || lineIndex < count && (int)(constraints >> 32) - (int)(packed >> 32) >= 0) {
                int height = (int)(packed & 0xFFFFFFFFL);
                // Adds the larger of the line so far and this item to usedSpace. For example,
                // lineSpace 20, height 25 and usedSpace 40 give 65.
                int nextUsed = Math.max(lineSpace, height) + usedSpace;
                // On the last line no indicator is considered.
                PackedSize indicatorSize = lastLine ? null : overflow.indicatorSize(itemIndex, nextUsed, expanded);
                if (indicatorSize != null) {
                    long indicatorPacked = indicatorSize.packed;
                    // If the item is the last allowed in the line, or the item plus endIndex plus
                    // the indicator overflows the high half, the indicator must go elsewhere. On
                    // the last line that ends the search with (true, true); otherwise the
                    // indicator alone is tried on a fresh line.
                    if (lineIndex + 1 >= count || (int)(constraints >> 32) - (int)(packed >> 32) - endIndex - (int)(indicatorPacked >> 32) < 0) {
                        if (lastLine) {
                            return new SearchState2(true, true);
                        }
                        // The recursive call packs maxWidth(startTime) with the low half reduced
                        // by lastIndex and the line height, starts at lineIndex 0, and sets
                        // lastInLine and lastLine; its canFit fills both flags.
                        SearchState2 state = this.splitRange(false, 0, PackedSize.pack(ConstraintsUtils.maxWidth(startTime), (int)(constraints & 0xFFFFFFFFL) - lastIndex - Math.max(lineSpace, height)), indicatorSize, itemIndex + 1, nextUsed, 0, true, true);
                        boolean canFit;
                        return new SearchState2(canFit = state.canFit, canFit);
                    }
                }
                // The item, and any indicator it needed, fit on this line.
                return new SearchState2(false, false);
            }
            // When the item does not fit the current line and lastInLine is set, the search stops
            // with (true, true).
            if (lastInLine) {
                return new SearchState2(true, true);
            }
            // Otherwise retries this item on a new line, with its high half reduced by endIndex
            // and the low half of constraints reduced by lastIndex and lineSpace. The first flag
            // is true and the second is the nested canFit.
            SearchState2 state = this.splitRange(expanded, 0, PackedSize.pack(ConstraintsUtils.maxWidth(startTime), (int)(constraints & 0xFFFFFFFFL) - lastIndex - lineSpace), PackedSize.box(PackedSize.pack((int)(packed >> 32) - endIndex, (int)(packed & 0xFFFFFFFFL))), itemIndex + 1, total, 0, true, false);
            return new SearchState2(true, state.canFit);
        }
        return new SearchState2(true, true);
    }
}
