package unnamed;

/**
 * A resource that the code closes when it is done with it (NoOpCloseable is the one that holds
 * nothing); closing throws no checked exception.
 */
public interface CloseableResource extends AutoCloseable {
    @Override
    void close();
}
