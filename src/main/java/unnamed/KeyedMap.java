/*
 * Pairs a string key with a hash map of values.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedMap {

    public String key;
    public HashMap values;

}
