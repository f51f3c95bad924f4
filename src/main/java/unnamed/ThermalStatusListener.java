/*
 * Listens for Android thermal status changes and forwards each status code to N.VI together with
 * the constant 3.
 */
package unnamed;

import J.N;

import android.os.PowerManager;

public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {
    @Override
    public final void onThermalStatusChanged(int status) {
        N.VI(3, status);
    }
}
