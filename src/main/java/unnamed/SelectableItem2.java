/*
 * A selection member that knows its index and the shared item list it may belong to. It also holds
 * optional bounds and start and end handles, all of which start as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectableItem2 implements SelectionMember {

    public final int index;
    public final List items;
    public Float minValue;
    public Float maxValue;
    public ScrollAxisRange startHandle;
    public ScrollAxisRange endHandle;

    public SelectableItem2(int index, ArrayList items) {
        this.index = index;
        this.items = items;
        this.minValue = null;
        this.maxValue = null;
        this.startHandle = null;
        this.endHandle = null;
    }

    @Override
    public final boolean isInItems() {
        // Membership is tested with the list's contains, which uses equals; since this class does
        // not override equals, the test is by identity.
        return this.items.contains(this);
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setStartHandle(ScrollAxisRange range) {
        this.startHandle = range;
    }

    public final void setEndHandle(ScrollAxisRange range) {
        this.endHandle = range;
    }
}
