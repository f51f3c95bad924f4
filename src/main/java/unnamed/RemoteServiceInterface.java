/*
 * Marker for a binder-facing interface that adds no methods beyond IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {}
