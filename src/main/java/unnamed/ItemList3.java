/*
 * Wraps a list whose contents alone decide equality and hash code, printed between "{ " and " }".
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList3
{
    public ArrayList items;
    /**
     * Not used by equals, hashCode or toString.
     */
    public int count;
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof ItemList3 && this.items.equals(((ItemList3)o).items);
    }
    
    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
    
    @Override
    public final String toString() {
        return CommonUtils5.appendListAndBuild(new StringBuilder("{ "), this.items, " }");
    }
}
