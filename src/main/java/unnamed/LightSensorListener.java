/*
 * Forwards changes in a sensor's first value to a listener, skipping repeated readings and null
 * events.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class LightSensorListener implements SensorEventListener {

    public SuggestDispatcher listener;
    public float lastLux;

    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    public void onSensorChanged(SensorEvent event) {
        if (event == null) return;
        float bizCore = event.values[0];
        // Only a different reading is forwarded; lastLux starts at 0, so a first reading of
        // exactly 0 is not reported.
        if (bizCore != lastLux) {
            lastLux = bizCore;
            listener.onLightChanged();
        }
    }
}
