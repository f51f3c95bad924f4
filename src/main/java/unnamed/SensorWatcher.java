package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * A sensor, its manager and the listener that ComponentEnabler registers for it.
 */
public final class SensorWatcher {
    public SensorManager sensorManager;
    public SensorEventListener listener;
    public Sensor sensor;
}
