package unnamed;

/**
 * A stored value that is released directly once it is replaced in the slot buffer.
 */
public interface DisposableItem {
    void release();
}
