/*
 * Measures every child with the incoming constraints and sizes the layout to the largest child
 * width and largest child height. It writes that size into the shared state, then hands the
 * placeables to a placement callback. Each of the four intrinsic methods takes the maximum of one
 * per-child query. The placed flag decides whether passes where x0 is false may still update the
 * stored size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Every intrinsic size is the largest among the children, and an empty list gives 0.
 */
public final class FlexibleMeasurePolicy implements mcu {
    /**
     * Its size field receives the packed width and height produced by each qualifying measure
     * pass.
     */
    public MeasuredSizeState state;
    /**
     * Set once a pass sees x0 return true, and never reset here.
     */
    public boolean placed;

    @Override
    public final int b(apq scope, List items, int width) {
        if (items.isEmpty()) {
            return 0;
        }
        // The first child seeds the maximum rather than 0, so if every child reports a negative
        // value the result stays negative.
        int max = ((hcu) items.get(0)).J(width);
        int lastIndex = CollectionsKt.getLastIndex(items);
        for (int index = 1; index <= lastIndex; index++) {
            int value = ((hcu) items.get(index)).J(width);
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public final int c(apq scope, List items, int height) {
        if (items.isEmpty()) {
            return 0;
        }
        int max = ((hcu) items.get(0)).H(height);
        int lastIndex = CollectionsKt.getLastIndex(items);
        for (int index = 1; index <= lastIndex; index++) {
            int value = ((hcu) items.get(index)).H(height);
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public final int d(apq scope, List items, int width) {
        if (items.isEmpty()) {
            return 0;
        }
        int max = ((hcu) items.get(0)).m(width);
        int lastIndex = CollectionsKt.getLastIndex(items);
        for (int index = 1; index <= lastIndex; index++) {
            int value = ((hcu) items.get(index)).m(width);
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public final int e(apq scope, List items, int height) {
        if (items.isEmpty()) {
            return 0;
        }
        int max = ((hcu) items.get(0)).B(height);
        int lastIndex = CollectionsKt.getLastIndex(items);
        for (int index = 1; index <= lastIndex; index++) {
            int value = ((hcu) items.get(index)).B(height);
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public final ncu a(ocu scope, List items, long constraints) {
        MeasuredSizeState state = this.state;
        // Every child is measured with the same constraints, and the layout takes the largest
        // width and largest height.
        ArrayList arrayList = new ArrayList<>(items.size());
        int count = ((Collection) items).size();
        // Starting from 0 means an empty list measures as 0 by 0, and no child can pull either
        // dimension below 0.
        int maxWidth = 0;
        int maxHeight = 0;
        for (int index = 0; index < count; index++) {
            h910 placeable = ((hcu) items.get(index)).L(constraints);
            maxWidth = Math.max(maxWidth, placeable.a);
            maxHeight = Math.max(maxHeight, placeable.b);
            arrayList.add(placeable);
        }
        // Width goes into the high 32 bits, height into the low 32 bits.
        if (scope.x0()) {
            this.placed = true;
            oqw sizeState = state.size;
            ((xeb0) sizeState).setValue(req.a(maxHeight & 0xffffffffL | (long) maxWidth << 32));
        } else if (!this.placed) {
            oqw sizeState = state.size;
            ((xeb0) sizeState).setValue(req.a(maxHeight & 0xffffffffL | (long) maxWidth << 32));
        }

        // The placeables keep child order because they are added to arrayList in the same loop
        // that measures them.
        PlacementBlock callback = new PlacementBlock(arrayList, (byte) 2);
        return scope.I0(maxWidth, maxHeight, kotlin.collections.MapsKt.emptyMap(), callback);
    }
}
