/*
 * Contract for saving an object's state into a Parcelable and restoring it from one.
 */
package unnamed;

import android.os.Parcelable;

public interface StateSaver2 {

    Parcelable saveState();

    void restoreState(Parcelable savedState);
}
