package unnamed;

/**
 * The marker of ApplicationUtils that MemoryStreamStore caches in place of a computed null, so
 * that a null result can be told from a missing one.
 */
public final class ApplicationUtils4 {
    public static final Object lock = new Object();

    private ApplicationUtils4() {
    }
}
