/*
 * Lets a view group accept a listener for fit-system-windows callbacks.
 */
package unnamed;

import androidx.appcompat.widget.FitWindowsViewGroup.OnFitSystemWindowsListener;

public interface FitSystemWindowsHost {
    void setOnFitSystemWindowsListener(OnFitSystemWindowsListener listener);
}
