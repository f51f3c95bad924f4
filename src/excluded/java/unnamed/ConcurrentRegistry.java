/*
 * Holds a tagged adapter handle beside a concurrent map cache, with no logic.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {
   public TaggedAdapter handle;
   public ConcurrentHashMap cache;
}
