/*
 * Binder interface for Room's multi-instance invalidation service: register a callback by name,
 * unregister it with an int client id, and broadcast invalidated table names.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationServiceInterface extends IInterface {
    /**
     * Replacing each '$' with '.' yields the dotted interface name used as the descriptor.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(final int clientId, final String[] tables) throws RemoteException;

    int register(final InvalidationCallbackInterface callback, final String name) throws RemoteException;

    void unregister(final InvalidationCallbackInterface callback, final int clientId) throws RemoteException;
}
