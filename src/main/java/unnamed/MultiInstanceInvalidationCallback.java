/*
 * Binder callback interface for Room multi-instance invalidation, receiving invalidated names as a
 * string array.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
  /**
   * Replacing '$' with '.' yields the dotted interface name used as the Binder descriptor.
   */
  public static final String DESCRIPTOR = "androidx$room3$IMultiInstanceInvalidationCallback".replace('$', '.');

  void onInvalidated(String[] strArr) throws RemoteException;
}
