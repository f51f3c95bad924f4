/*
 * Lays out children in a staggered grid of colCount lanes. When measure is true, lanes run side by
 * side across the width and items stack downward by height; when it is false, the axes swap. The
 * lane cross size comes from the bounded constraint minus the spacing between lanes, or from the
 * widest child when that constraint is unbounded. Each item goes into the lane that is shortest so
 * far. The resulting offsets and sizes are written to the optional LayoutOutput, and a placement
 * block receives the placed items together with the lane size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.RangesKt;

public final class FlowMeasurePolicy implements MeasurePolicy {
    public boolean measure;
    public GalleryProperties config;
    public int gap;
    public int itemSize;
    public LayoutOutput output;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        boolean z = this.measure;
        int colCount = config.columnCount;
        int colGap = this.gap;
        int itemSize = this.itemSize;
        LayoutOutput layoutOutput = this.output;
        // With no children, the layout has zero size clamped to the constraints, and the output
        // arrays are emptied.
        if (list.isEmpty()) {
            if (layoutOutput != null) {
                layoutOutput.offsets = new int[0];
                layoutOutput.sizes = new int[0];
            }
            return measureScope.layout(
                    SizeUtils.width(0, j),
                    SizeUtils.height(0, j),
                    EmptyMap.INSTANCE,
                    new ConverterLambda((byte) 12)
            );
        } else {
            // The itemSize field is the spacing between lanes and gap is the spacing between items
            // inside a lane. Example: 3 lanes with itemSize 8 give 16 in total.
            int totalGaps = ((colCount - 1) * itemSize);
            int availableSize;
            if (z) {
                availableSize = ConstraintUtils.maxWidth(j);
            } else {
                availableSize = ConstraintUtils.maxHeight(j);
            }
            KeyboardPool measuredData;
            if (availableSize != Integer.MAX_VALUE) {
                // Bounded case: (max - lane spacing) / colCount, using integer division. Example:
                // maxWidth 300, 3 lanes and spacing 8 give (300 - 16) / 3 = 94. A negative
                // remainder is first raised to 0.
                int itemSize2 = (availableSize - totalGaps);
                if (itemSize2 < 0) {
                    itemSize2 = 0;
                }
                itemSize2 /= colCount;
                long c = AxisUtils.of(z, itemSize2);
                Iterable<Measurable> iterable2 = list;
                ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(iterable2, 10));
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Measurable) it.next()).measure(c));
                }
                // Every child is measured once with the constraint that AxisUtils.of builds for
                // the lane size.
                measuredData = new KeyboardPool(itemSize2, arrayList);
            } else {
                Iterable<Measurable> iterable2 = list;
                int maxSize;
                ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(iterable2, 10));
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    // Unbounded case: children are measured first with no lane size. The largest
                    // cross-axis size becomes the lane size, and every child is measured a second
                    // time with it.
                    arrayList.add(((Measurable) it.next()).measure(AxisUtils.of(z, null)));
                }
                it = arrayList.iterator();
                if (it.hasNext()) {
                    Placeable first = (Placeable) it.next();
                    maxSize = z ? first.width : first.height;
                    while (it.hasNext()) {
                        Placeable next = (Placeable) it.next();
                        int nextSize = z ? next.width : next.height;
                        if (maxSize < nextSize) maxSize = nextSize;
                    }
                    long c = AxisUtils.of(z, maxSize);
                    ArrayList arrayList2 = new ArrayList(CollectionsUtil.sizeOrDefault(iterable2, 10));
                    Iterator iterator3 = iterable2.iterator();
                    while (iterator3.hasNext()) {
                        arrayList2.add(((Measurable) iterator3.next()).measure(c));
                    }
                    measuredData = new KeyboardPool(maxSize, arrayList2);
                } else {
                    // Reached only if the measured list is empty even though the input list was
                    // not; the method then logs and returns null.
                    Logger3.logUnexpected();
                    return null;
                }
            }
            ArrayList items = measuredData.items;
            int[] columnHeights = new int[colCount];
            ArrayList placedItems = new ArrayList(CollectionsUtil.sizeOrDefault(items, 10));
            Iterator iterator4 = items.iterator();
            while (iterator4.hasNext()) {
                Placeable placeable = (Placeable) iterator4.next();
                // Each item goes into the lane that is currently the shortest.
                IntRangeIterator idxIterator = ArrayUtils.indicesOf(columnHeights).iterator();
                if (idxIterator.hasNext) {
                    int minColumn = idxIterator.nextInt();
                    if (idxIterator.hasNext) {
                        int minHeight = columnHeights[minColumn];
                        do {
                            int nextCol = idxIterator.nextInt();
                            int nextHeight = columnHeights[nextCol];
                            // A strict comparison, so a tie goes to the lane with the lower index.
                            if (minHeight > nextHeight) {
                                minColumn = nextCol;
                                minHeight = nextHeight;
                            }
                        } while (idxIterator.hasNext);
                    }
                    int currentMax = columnHeights[minColumn];
                    int height;
                    if (z) height = placeable.height;
                    else height = placeable.width;
                    // The item starts at the lane's old height, and the lane grows by the item's
                    // main-axis size plus gap. Example: with 2 lanes, gap 4 and items 10, 20, 5,
                    // the items land at lane 0 offset 0, lane 1 offset 0, and lane 0 offset 14.
                    columnHeights[minColumn] = currentMax + height + colGap;
                    PlacedItem placedItem = new PlacedItem();
                    placedItem.placeable = placeable;
                    placedItem.index = minColumn;
                    placedItem.offset = currentMax;
                    Logger6.flush();
                    placedItems.add(placedItem);
                } else {
                    // Taken only when the lane array is empty; the method logs and returns null.
                    Logger3.logUnexpected();
                    return null;
                }
            }
            Integer maxColumnHeight = ArrayUtils.maxValueOrNull(columnHeights);
            // The gap added after each lane's last item is removed again. In the example, the
            // tallest lane is 24 and the content height is 20; the result is floored at 0.
            int actualColumnHeight = (maxColumnHeight != null && (maxColumnHeight - colGap) >= 0) ? (maxColumnHeight - colGap) : 0;
            KeyboardPool n = new KeyboardPool((byte) 2);
            n.items = placedItems;
            n.index = actualColumnHeight;
            Logger6.flush();
            KeyboardPool measuredData2 = n;
            if (layoutOutput != null) {
                int itemsSize = measuredData2.items.size();
                int[] iArr = new int[itemsSize];
                // Offsets and main-axis sizes are stored in placement order, which is the same as
                // child order.
                for (int i = 0; i < itemsSize; i++) iArr[i] = ((PlacedItem) measuredData2.items.get(i)).offset;
                int[] sizes = new int[measuredData2.items.size()];
                for (int k = 0; k < sizes.length; k++) {
                    Placeable placed = ((PlacedItem) measuredData2.items.get(k)).placeable;
                    sizes[k] = z ? placed.height : placed.width;
                }
                layoutOutput.offsets = iArr;
                layoutOutput.sizes = sizes;
            }
            int measuredWidth;
            if (!z) measuredWidth = measuredData2.index;
            else measuredWidth = (measuredData.index * colCount) + totalGaps;
            int width = RangesKt.coerceIn(measuredWidth, ConstraintUtils.minWidth(j), ConstraintUtils.maxWidth(j));
            int height2;
            if (z) height2 = measuredData2.index;
            else height2 = (measuredData.index * colCount) + totalGaps;
            int layoutHeight = RangesKt.coerceIn(height2, ConstraintUtils.minHeight(j), ConstraintUtils.maxHeight(j));
            // The placement block receives the placed items, the lane-size data, the lane spacing
            // and the orientation, which it needs to position each item.
            ViewBinderLambda placementBlock = new ViewBinderLambda((byte) 1);
            placementBlock.data = measuredData2;
            placementBlock.callback = measuredData;
            placementBlock.spacing = itemSize;
            placementBlock.flag = z;
            Logger6.flush();
            return measureScope.layout(
                    width,
                    layoutHeight,
                    EmptyMap.INSTANCE,
                    placementBlock
            );
        }
    }
}
