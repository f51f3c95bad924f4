package unnamed;

import java.io.Closeable;

public interface ResourceHandle extends AutoCloseable, Closeable {

    /**
     * A shared handle for callers with nothing to close.
     */
    EmptyResourceHandle NONE = new EmptyResourceHandle();

    /** Closing a handle throws no checked exception. */
    @Override
    void close();
}
