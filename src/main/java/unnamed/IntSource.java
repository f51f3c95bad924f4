package unnamed;

/**
 * Computes the int at an index, for a LazyIntCache.
 */
public interface IntSource {
    int get(int index);
}
