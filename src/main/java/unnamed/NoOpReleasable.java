package unnamed;

/**
 * A Releasable whose release does nothing, so calling it repeatedly has no effect.
 */
public final class NoOpReleasable implements Releasable {
    @Override
    public final void release() {
    }
}
