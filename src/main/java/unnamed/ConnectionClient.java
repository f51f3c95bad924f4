package unnamed;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Opens connections to addresses, lists the ones it holds and the executor they schedule on, and
 * closes them all.
 */
public interface ConnectionClient {
    Connection connect(SocketAddress address, ConnectOptions options, ConnectCallback callback);

    Collection getConnections();

    ScheduledExecutorService getExecutor();

    void close();
}
