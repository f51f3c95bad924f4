/*
 * Mutable holder of a single raw List, set directly through its field.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder2 {
    public List items;
}
