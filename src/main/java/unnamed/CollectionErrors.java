package unnamed;

import java.util.NoSuchElementException;

/**
 * The errors of collection operations that need at least one element.
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** An empty collection has no largest or first element. */
    public static void report() {
        throw new NoSuchElementException();
    }
}
