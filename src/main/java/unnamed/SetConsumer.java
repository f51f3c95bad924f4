/*
 * Single-method callback that receives a raw, untyped Set of items.
 */
package unnamed;

import java.util.Set;

public interface SetConsumer {
    public void onItemsChanged(Set items);
}
