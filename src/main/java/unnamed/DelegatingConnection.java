package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wraps the connection that a delegating client opened; state counts the calls still pending on it.
 */
public final class DelegatingConnection extends Connection {
    public AtomicInteger state;
    public Connection delegate;
}
