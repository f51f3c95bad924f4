/*
 * An AsyncJob whose constructor picks one of two jobs. The no-arg form applies component enabled
 * states from a KeyIndex[] payload, which must be assigned before compute because that constructor
 * leaves it null. The SensorWatcher form registers the watcher's listener for its sensor at normal
 * delay. compute returns null in both cases.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;

public final class ComponentEnabler extends AsyncJob {
    /**
     * 0 applies component states and 1 registers the sensor listener; compute sends any value
     * other than 0 to the sensor branch.
     */
    public final byte type;
    public Object payload;

    public ComponentEnabler() {
        super();
        type = 0;
    }

    public ComponentEnabler(SensorWatcher watcher) {
        super();
        type = 1;
        payload = watcher;
    }

    @Override
    public final Object compute() {
        switch (this.type) {
            case 0:
                // A null payload throws NullPointerException here. DONT_KILL_APP keeps the app
                // process alive while a component's state changes.
                for (KeyIndex entry : (KeyIndex[]) payload) {
                    Context context = (Application) entry.application;
                    Class componentClass = (Class) entry.componentClass;
                    int state = entry.state;
                    try {
                        // Exceptions are swallowed per entry, so the rest are still applied.
                        context.getPackageManager().setComponentEnabledSetting(
                                new ComponentName(context.getApplicationContext(), componentClass), state,
                                PackageManager.DONT_KILL_APP);
                    } catch (RuntimeException ignored) {
                    }
                }
                return null;
            default: {
                SensorWatcher watcher = (SensorWatcher) payload;
                watcher.sensorManager.registerListener(watcher.listener, watcher.sensor, SensorManager.SENSOR_DELAY_NORMAL);
                return null;
            }
        }
    }
}
