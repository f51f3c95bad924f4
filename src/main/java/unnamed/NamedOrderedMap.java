/*
 * Holder pairing a name with a LinkedHashMap, which keeps its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class NamedOrderedMap {
    public String name;
    public LinkedHashMap values;
}
