/*
 * Checks one step of a beyond-bounds focus search. It returns TRUE to stop once the active focus
 * target is no longer focusNode. Otherwise it searches startNode's children toward rootNode in the
 * given direction and bounds, and returns the result, or null to keep going.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusWalkPredicate
extends kotlin.jvm.internal.Lambda
implements Function1 {
    public final Selectable focusNode;
    public final Selectable rootNode;
    public final FocusBounds searchBounds;
    public final byte direction;
    public final Selectable startNode;

    /**
     * The second argument becomes startNode and the third rootNode, unlike the field order;
     * direction is narrowed to a byte.
     */
    public FocusWalkPredicate(Selectable selectable, Selectable selectable2, Selectable selectable3, int n, FocusBounds bounds) {
        super(1);
        this.focusNode = selectable;
        this.startNode = selectable2;
        this.rootNode = selectable3;
        this.direction = (byte)n;
        this.searchBounds = bounds;
    }

    @Override
    public final Object invoke(Object object) {
        BeyondBoundsScope node = (BeyondBoundsScope)object;
        Selectable focused = ((FocusOwnerState) VoiceReaderSupport.getOwnerView(this.startNode).getFocusOwner()).getActiveFocusTarget();
        if (this.focusNode != focused) {
            return Boolean.TRUE;
        }
        boolean found = SummaryHelper.searchChildren(this.startNode, this.rootNode, this.direction, this.searchBounds);
        // Not found yet but more content may still be laid out: keep searching
        if (!found && node.hasMoreContent()) {
            return null;
        }
        return found;
    }
}
