/*
 * Mutable holder of a raw, untyped item list that starts out null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder5 {
    public ArrayList items;
}
