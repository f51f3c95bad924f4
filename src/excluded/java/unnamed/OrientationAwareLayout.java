/*
 * Adapts an item layout policy to the scroll orientation in layoutState. Before measuring, placing
 * or checking scroll through the superclass, it zeroes the main-axis argument for vertical layouts
 * and the cross-axis argument for horizontal ones. Item edges along the scroll axis come from
 * offset and size, mirrored against the viewport when the layout is reversed. Edges across the
 * scroll axis are always 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OrientationAwareLayout extends ItemLayoutPolicy {
    public Range2 layoutState;

    @Override
    public final boolean isVertical() {
        return this.layoutState.getLayoutInfo().orientation == ScrollOrientation.Vertical;
    }

    @Override
    public final Object measureItem(Object itemConstraints, List list, int mainAxis, int crossAxis) {
        LayoutItem item = (LayoutItem) itemConstraints;
        if (isVertical()) {
            return (LayoutItem) super.measureItem(item, list, 0, crossAxis);
        }
        return (LayoutItem) super.measureItem(item, list, mainAxis, 0);
    }

    @Override
    public final ArrayList placeItems(int mainAxis, int crossAxis, Object itemConstraints) {
        LayoutItem item = (LayoutItem) itemConstraints;
        return isVertical() ? super.placeItems(0, crossAxis, item) : super.placeItems(mainAxis, 0, item);
    }

    @Override
    public final int getBottom(Object itemConstraints) {
        LayoutItem item = (LayoutItem) itemConstraints;
        Range2 state = this.layoutState;
        // Horizontal layouts report 0 for vertical edges.
        if (!isVertical()) {
            return 0;
        }
        if (!state.getLayoutInfo().reverseLayout) {
            return item.getOffset() + item.getSize();
        }
        // The viewport size is a packed long: the low 32 bits give the vertical extent and the
        // high 32 bits the horizontal one. For a reversed layout the bottom is height minus
        // offset, e.g. 1000 - 100 = 900.
        return ((int) (state.getLayoutInfo().getViewportSize() & 4294967295L)) - item.getOffset();
    }

    @Override
    public final int getLeft(Object itemConstraints) {
        LayoutItem item = (LayoutItem) itemConstraints;
        Range2 state = this.layoutState;
        if (isVertical()) {
            return 0;
        }
        if (!state.getLayoutInfo().reverseLayout) {
            return item.getOffset();
        }
        // Reversed left mirrors against the width in the high 32 bits: width 720, offset 20, size
        // 100 gives left 600 and right 700.
        return (((int) (state.getLayoutInfo().getViewportSize() >> 32)) - item.getOffset()) - item.getSize();
    }

    @Override
    public final int getRight(Object itemConstraints) {
        LayoutItem item = (LayoutItem) itemConstraints;
        Range2 state = this.layoutState;
        if (isVertical()) {
            return 0;
        }
        if (!state.getLayoutInfo().reverseLayout) {
            return item.getOffset() + item.getSize();
        }
        return ((int) (state.getLayoutInfo().getViewportSize() >> 32)) - item.getOffset();
    }

    @Override
    public final int getTop(Object itemConstraints) {
        LayoutItem item = (LayoutItem) itemConstraints;
        Range2 state = this.layoutState;
        if (!isVertical()) {
            return 0;
        }
        if (!state.getLayoutInfo().reverseLayout) {
            return item.getOffset();
        }
        // Reversed top is height minus offset minus size: 1000 - 100 - 50 = 850, which matches
        // bottom 900 for the same item.
        return (((int) (state.getLayoutInfo().getViewportSize() & 4294967295L)) - item.getOffset()) - item.getSize();
    }

    @Override
    public final boolean canScroll(int mainAxis, int crossAxis) {
        return isVertical() ? super.canScroll(0, crossAxis) : super.canScroll(mainAxis, 0);
    }
}
