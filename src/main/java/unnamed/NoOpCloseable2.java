package unnamed;

/**
 * A Releasable whose release does nothing, so calling it repeatedly has no effect.
 */
public final class NoOpCloseable2 implements Releasable {
    @Override
    public final void release() {
    }
}
