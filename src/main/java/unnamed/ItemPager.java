/*
 * Maps a position to its page key, taking 50 positions per page.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemPager {
    public ArrayList items;
    public int position;

    public Long currentPage() {
        ArrayList items = this.items;
        if (items.isEmpty()) {
            // When there are no keys, any position above 0 gives page 1 and position 0 gives null.
            return this.position > 0 ? 1L : null;
        }
        // For example, position 120 with two keys gives index min(2, 1) = 1, so positions past the
        // last page stay on it.
        return (Long) items.get(Math.min(this.position / 50, items.size() - 1));
    }

    public boolean hasNext() {
        return this.position < this.items.size();
    }
}
