package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder callback that the invalidation service calls when tables of the database change in
 * another instance.
 */
public interface InvalidationCallbackInterface extends IInterface {
    void onInvalidation(String[] tables) throws RemoteException;
}
