/*
 * Layout node that measures one child along a vertical or horizontal axis and computes a placement
 * offset from size values shared through its SlotGroup owner. owner must be set before the node
 * attaches, because onAttach registers the node with it; onDispose asks for measurement to be
 * invalidated. When the incoming constraints already fix that axis, the child is measured with
 * them and placed as is. Otherwise the child gets a minimum on that axis taken from the owner's
 * stored size, and the measured result decides the offset.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class SlotMeasurePolicy extends Modifier.Node implements MeasureModifier {
    public SlotGroup owner;
    public boolean isVertical;
    public boolean hasAnchor;
    public MutableIntValue offsetState;

    @Override
    public final void onAttach() {
        owner.register(this);
    }

    @Override
    public final void onDispose() {
        SearchBarHelper.invalidateMeasurement(this);
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        offsetState.getIntValue();
        if (isVertical) {
            if (ConstraintsUtil.hasFixedHeight(j)) {
                Placeable measureOffset = measurable.measure(j);
                int width = measureOffset.width;
                int height = measureOffset.height;
                PlaceAction layoutModifier = new PlaceAction((byte) 14);
                layoutModifier.placeable = measureOffset;
                Logger6.log();
                return measureScope.layout(width, height, EmptyMap.INSTANCE, layoutModifier);
            }
        } else if (ConstraintsUtil.hasFixedWidth(j)) {
            Placeable measureOffset = measurable.measure(j);
            int width = measureOffset.width;
            int height = measureOffset.height;
            PlaceAction layoutModifier = new PlaceAction((byte) 14);
            layoutModifier.placeable = measureOffset;
            Logger6.log();
            return measureScope.layout(width, height, EmptyMap.INSTANCE, layoutModifier);
        }
        int crossAxisOffset;
        // Without an anchor no minimum is imposed; with one, the owner's active node reads
        // activeSize and every other node reads otherSize.
        if (hasAnchor) {
            SlotGroup owner = this.owner;
            crossAxisOffset = (this == owner.activeNode ? owner.activeSize : owner.otherSize).getIntValue();
        } else {
            crossAxisOffset = 0;
        }
        long placeableConstraints;
        if (isVertical) {
            int contentSize = ConstraintsMath.constrainHeight(crossAxisOffset, j);
            placeableConstraints = ConstraintsUtil.copy(0, 0, contentSize, 0, 11, j);
        } else {
            int contentSize = ConstraintsMath.constrainWidth(crossAxisOffset, j);
            placeableConstraints = ConstraintsUtil.copy(contentSize, 0, 0, 0, 14, j);
        }
        Placeable placeable = measurable.measure(placeableConstraints);
        int slotSize = isVertical ? placeable.height : placeable.width;
        SlotGroup owner = this.owner;
        // Throws a NullPointerException here if owner is null.
        owner.getClass();
        int offset = 0;
        // The offset equals the child's size only when that size exceeds the stored size, or ties
        // it on the active node. With a stored 40: a 56 child gives 56, a 40 child gives 40 if
        // active and 0 otherwise, and a 30 child gives 0.
        if ((slotSize > crossAxisOffset) || (slotSize == crossAxisOffset && this == owner.activeNode)) {
            offset = slotSize;
        }
        int width = placeable.width;
        int height = placeable.height;
        SlotPlaceAction placeable2 = new SlotPlaceAction((byte) 8);
        placeable2.node = this;
        placeable2.offset = offset;
        placeable2.placeable = placeable;
        Logger6.log();
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placeable2);
    }
}
