package unnamed;

import java.util.ArrayList;

/**
 * A mutable pairing of a name with an untyped list of items; both fields start out null.
 */
public final class NamedItemList {
    public String name;
    public ArrayList items;
}
