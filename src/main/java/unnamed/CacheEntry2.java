/*
 * Plain holder of four LazyValue cache slots and a file, with no behavior.
 */
package unnamed;

import java.io.File;

public final class CacheEntry2 {
    public LazyValue imageCache;
    public LazyValue videoCache;
    public LazyValue audioCache;
    public LazyValue fontCache;
    public File file;
}
