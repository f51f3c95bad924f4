/*
 * Holds a mutable list of items in a public field.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList4 {
    public ArrayList items;
}
