/*
 * Batch-capable contract that turns an iterable into a map.
 */
package unnamed;

import java.util.Map;

public interface IterableMapper extends BatchCapable {
    Map mapIterable(Iterable iterable);
}
