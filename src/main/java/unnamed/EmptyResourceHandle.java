package unnamed;

/**
 * The resource handle of callers with nothing to close (ResourceHandle.NONE): closing it does
 * nothing.
 */
public final class EmptyResourceHandle implements ResourceHandle {
    @Override
    public void close() {
    }
}
