package unnamed;

/**
 * A Releasable whose close does nothing, so calling it repeatedly has no effect.
 */
public final class NoOpCloseable2 implements Releasable {
    @Override
    public final void close() {
    }
}
