/*
 * Contract for objects that supply a Bundle of extras on request.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getExtras();
}
