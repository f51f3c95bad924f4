/*
 * List item that returns its header decoration and its item list directly from the base list's
 * getters; both fields are assigned after construction.
 */
package unnamed;

import java.util.List;

public final class ChipList extends BaseItemList {
    public Decor header;
    public List items;

    @Override
    public final ComposeHelpers2 getHeader() {
        return this.header;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    public ChipList(int type) {
        super(type);
    }
}
