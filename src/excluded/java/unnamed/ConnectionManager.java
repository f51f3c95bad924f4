/*
 * Connects a search widget to a service transport and keeps the current query filter. initialize
 * builds the transport from listener and executor, so both must be set first. setListener and
 * postEvent hand their work to handler as posted tasks. setFilter and getSnapshot share the value
 * in holder under holder.lock.
 */
package unnamed;

import java.math.BigInteger;
import java.util.concurrent.ExecutorService;

public final class ConnectionManager implements ConnectionHost {

    /**
     * Wall-clock milliseconds since the epoch, wrapped as a BigInteger.
     */
    public static BigInteger timestamp() {
        return BigInteger.valueOf(System.currentTimeMillis());
    }

    public ExecutorService executor;
    public volatile ServiceHub transport;
    public SearchLibEventHub holder;
    public ReaderPageSession session;
    public HandlerWrapper handler;
    public Provider6 listener;
    public StateStore stateStore;
    public volatile SearchWidgetController pendingCallback;
    public volatile Provider6 pendingListener;

    @Override
    public final void initialize() {
        TypefaceLoader.DEBUG = false;
        this.transport = new ServiceHub(new EventTypeHolder((byte) 15),
                new MetricaHolder2(listener), executor);
    }

    @Override
    public final void setListener(Provider6 listener) {
        // The volatile field publishes the new listener to whatever thread runs the posted task.
        this.pendingListener = listener;
        handler.post(new ConnectionTask(this, (byte) 0));
    }

    @Override
    public final void setCallback(SearchWidgetController callback) {
        // The callback is only stored; unlike setListener, nothing is posted.
        this.pendingCallback = callback;
    }

    public final void postEvent(ValueFormatter event) {
        handler.post(new EventPostTask(this, event));
    }

    public final ValueHolder10 getSnapshot() {
        SearchLibEventHub holder = this.holder;
        synchronized (holder.lock) {
            return (ValueHolder10) holder.value;
        }
    }

    @Override
    public final void setFilter(String filter) {
        SearchLibEventHub holder = this.holder;
        synchronized (holder.lock) {
            ParsedQuery query = null;
            // A null filter and a filter that parses as invalid both end up as fromQuery(null).
            if (filter != null) {
                ParsedQuery parsed = QueryParser.parse(filter);
                if (parsed.valid) {
                    query = parsed;
                }
            }
            holder.value = SearchLibEventHub.fromQuery(query);
        }
    }
}
