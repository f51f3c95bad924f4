/*
 * AutoCloseable whose close does nothing; the shared INSTANCE can be used wherever a closeable is
 * needed but nothing has to be released.
 */
package unnamed;

public final class NoOpAutoCloseable implements AutoCloseable {
    public static final NoOpAutoCloseable INSTANCE = new NoOpAutoCloseable();

    public NoOpAutoCloseable() {
        super();
    }

    @Override
    public final void close() {
    }
}
