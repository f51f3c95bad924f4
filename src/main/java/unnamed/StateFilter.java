/*
 * Decides whether an item's state passes the filter's own state; the constructor starts the filter
 * enabled, with state 2 and an empty item list.
 */
package unnamed;

import java.util.ArrayList;

public final class StateFilter {
    public ArrayList items;
    public int state;
    public boolean enabled;
    public int count;

    public StateFilter() {
        enabled = true;
        state = 2;
        items = new ArrayList();
    }

    public final boolean isStateAllowed(ContentDescriptor itemDescriptor) {
        int itemState = itemDescriptor.state;
        if (itemState != 0) {
            // Item state 0 passes when the filter state is 2 or 3, and item state 1 only when it
            // is 3. Any other item state passes only if it is itself 3, whatever the filter state;
            // for example item 3 passes under filter state 2.
            return itemState != 1 ? itemState == 3 : state == 3;
        } else {
            return state == 3 || state == 2;
        }
    }
}
