/*
 * Binds a shared connection holder to the screen lifecycle: onResume may open a connection and
 * registers the account and state listeners, onPause closes the connection and unregisters them,
 * and onDestroy closes it and detaches this observer. All three methods read and change the same
 * holder, so connectionHolder must be set before any callback runs.
 */
package unnamed;

public final class ConnectionLifecycleObserver implements ScreenLifecycleCallbacks {
    public ConnectionState connectionHolder;

    @Override
    public final void onPause() {
        ConnectionState holder = this.connectionHolder;
        AccountStore2 store = holder.store;
        holder.setListener(null);
        ConnectionHandle connection = holder.connection;
        // The connection is null when settings kept onResume from opening one, or when an earlier
        // pause already closed it.
        if (connection != null) {
            connection.close();
        }
        // Clearing the field lets a later onPause or onDestroy find nothing left to close.
        holder.connection = null;
        store.accountEvents().removeListener(holder.accountListener);
        store.stateEvents().removeObserver(holder.stateListener);
        // Only onPause clears the session; onDestroy leaves it.
        holder.session = null;
    }

    @Override
    public final void onDestroy() {
        // Closes the connection and removes this observer from the host's callbacks.
        ConnectionState holder = this.connectionHolder;
        holder.setListener(null);
        ConnectionHandle connection = holder.connection;
        if (connection != null) {
            connection.close();
        }
        holder.connection = null;
        ((ResumableList) holder.owner.host.callbacks).remove(this);
    }

    @Override
    public final void onResume() {
        ConnectionState holder = this.connectionHolder;
        AccountStore2 store = holder.store;
        // The connection opens only when settings allow it, but the listeners are added either
        // way, matching their unconditional removal in onPause.
        if (store.settings().isConnectionEnabled()) {
            ConnectionHandle connection = store.connect();
            Callback4 callback = new Callback4((byte) 1);
            callback.target = holder;
            Logger6.log();
            connection.setCallback(callback);
            holder.connection = connection;
        }
        store.accountEvents().addListener(holder.accountListener);
        store.stateEvents().addObserver(holder.stateListener);
    }
}
