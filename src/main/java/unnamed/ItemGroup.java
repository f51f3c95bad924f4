/*
 * Mutable holder pairing a GroupHeader with an untyped list of items. Both start null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemGroup {
    public ArrayList items;
    public GroupHeader header;
}
