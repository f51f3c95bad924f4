/*
 * Declares a single lookup that returns a Map for a long key; the interface itself fixes no key
 * range or null handling.
 */
package unnamed;

import java.util.Map;

public interface LongKeyedMapProvider {
    Map getMapFor(long n);
}
