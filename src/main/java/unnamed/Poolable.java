package unnamed;

/**
 * A key that can hand itself back to the pool it came from for reuse.
 */
public interface Poolable {
    void offer();
}
