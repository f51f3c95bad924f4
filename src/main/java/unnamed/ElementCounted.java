package unnamed;

/**
 * A collection that counts its own elements.
 */
public interface ElementCounted {
    int elementCount();
}
