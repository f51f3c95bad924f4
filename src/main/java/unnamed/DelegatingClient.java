/*
 * Forwards every ConnectionClient call to delegate, which must be set before any call. Each
 * connection returned by connect is wrapped in a DelegatingConnection whose atomic state starts at
 * -2147483647. close lets any throwable from the delegate escape unchanged, checked ones included,
 * without declaring them.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class DelegatingClient implements ConnectionClient {
    public ConnectionClient delegate;

    @Override
    public Connection connect(SocketAddress address, ConnectOptions options, ConnectCallback callback) {
        Connection connection = delegate.connect(address, options, callback);
        DelegatingConnection wrapper = new DelegatingConnection();
        // Equals Integer.MIN_VALUE + 1.
        wrapper.state = new AtomicInteger(-2147483647);
        wrapper.delegate = connection;
        Logger6.created();
        return wrapper;
    }

    @Override
    public Collection getConnections() {
        return delegate.getConnections();
    }

    @Override
    public ScheduledExecutorService getExecutor() {
        return delegate.getExecutor();
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (Throwable thrown) {
            // sneakyThrow itself throws the original throwable. The outer throw is never reached
            // and only lets this line end in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
