/*
 * Wraps one LinkedHashMap, so iterating its entries follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder {
    public LinkedHashMap entries;
}
