/*
 * Marker interface that extends Android's binder IInterface and adds no methods.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
