/*
 * Keeps one accelerometer SensorEventListener per ResultUtils key and registers or unregisters it
 * according to a paused flag. The constructor starts paused. It also builds a two-entry map from
 * the OrientationSensor and ShakeEffect keys to the definitions given to new listeners.
 * addListener rejects any key outside that map. While paused, addListener only records listeners,
 * and registerAll later registers the recorded ones and clears the flag. While running, listeners
 * are registered immediately. The listeners map is the record of which listener belongs to which
 * key.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

public final class SensorHub
{
    /**
     * True while listeners are recorded but not registered with the SensorManager.
     */
    public boolean isPaused;
    public final SensorManager sensorManager;
    /**
     * Insertion order is kept, so registerAll registers listeners in the order they were added.
     */
    public final LinkedHashMap listeners;
    public final DisplayState displayInfo;
    public final Map sensorMap;

    /**
     * Unregisters only when not paused, since listeners are not registered while paused. The entry
     * is removed either way, and an unknown key is ignored.
     */
    public final void removeListener(ResultUtils resolver)
    {
        SensorManager manager;
        final ResultUtils typedResolver = resolver;
        LinkedHashMap map = this.listeners;
        Object existing = map.get(typedResolver);
        if (existing != null)
        {
            boolean stopped = this.isPaused;
            if (!stopped)
            {
                manager = this.sensorManager;
                SensorEventListener listener = (SensorEventListener)existing;
                manager.unregisterListener(listener);
            }
            map.remove(typedResolver);
        }
    }

    /**
     * Does nothing unless paused. Each recorded listener is registered for the default sensor of
     * type 1, the accelerometer, at rate 3, SENSOR_DELAY_NORMAL.
     */
    public final void registerAll()
    {
        if (this.isPaused)
        {
            LinkedHashMap map = this.listeners;
            Set entries = map.entrySet();

            for (Object item : entries)
            {
                Map.Entry entry = (Map.Entry) item;
                Map definitions = this.sensorMap;
                Object key = entry.getKey();
                Object value = definitions.get(key);
                SensorDefinition def = (SensorDefinition) value;
                // A key without a definition returns from the whole method at once. This leaves
                // isPaused true and the listeners after it unregistered.
                if (def == null)
                {
                    boolean silent = AudioLogger.isSilent();
                    if (silent) return;

                    Object listenerKey = entry.getKey();
                    Objects.toString(listenerKey);
                    return;
                }

                SensorManager manager = this.sensorManager;
                Sensor defaultSensor = manager.getDefaultSensor(1);
                SensorEventListener listener = (SensorEventListener) entry.getValue();
                manager.registerListener(listener, defaultSensor, 3);
            }
            this.isPaused = false;
            return;
        }
    }

    /**
     * Returns null when the key has no definition or the device has no accelerometer. Otherwise it
     * creates a SensorListener from the definition and callback and replaces any earlier listener
     * for the key. It then returns resolver.attach with the shared display state.
     */
    public final MixedUtils addListener(final ResultUtils resolver, final SensorCallback callback)
    {
        final boolean silent;
        Sensor defaultSensor;
        Map sensors = this.sensorMap;
        Object value = sensors.get(resolver);
        final SensorDefinition def = (SensorDefinition) value;

        if (def == null)
        {
            silent = AudioLogger.isSilent();
            if (!silent)
            {
                resolver.toString();
            }
            return null;
        }

        SensorManager manager = this.sensorManager;
        defaultSensor = manager.getDefaultSensor(1);
        if (defaultSensor == null) return null;

        SensorListener listener = new SensorListener(def, callback);
        boolean stopped = this.isPaused;
        LinkedHashMap map = this.listeners;
        // When running, the old listener is unregistered before the new one is registered, so the
        // key does not keep two registrations. When paused, the new one waits for registerAll.
        if (!stopped)
        {
            Object old = map.get(resolver);
            SensorEventListener existingListener = (SensorEventListener)old;
            if (old != null)
                manager.unregisterListener(existingListener);

            SensorEventListener newListener = (SensorEventListener)listener;
            manager.registerListener(newListener, defaultSensor, 3);
        }

        map.put(resolver, listener);

        DisplayState state = this.displayInfo;
        return resolver.attach(state);
    }

    public SensorHub(YandexBrowserMainActivity context, SensorSettings settings)
    {
        Display display;
        DisplayState displayState;
        // Starts paused, so nothing is registered until registerAll.
        this.isPaused = true;
        Object sensorService = context.getSystemService("sensor");
        this.sensorManager = (SensorManager) sensorService;

        LinkedHashMap listenerMap = new LinkedHashMap();
        this.listeners = listenerMap;

        int sdk = Build.VERSION.SDK_INT;
        // From API level 30 the display comes from DisplayHelper; older levels read the
        // WindowManager default display.
        if (sdk >= 30)
        {
            display = DisplayHelper.getDisplay(context);
        }
        else
        {
            Object service = context.getSystemService("window");
            display = ((WindowManager) service).getDefaultDisplay();
        }

        Pair[] pairs = new Pair[2];
        displayState = new DisplayState();
        displayState.display = display;
        displayState.settings = settings;
        Logger6.init();

        this.displayInfo = displayState;

        SensorSettingsWrapper wrapperInfo = new SensorSettingsWrapper();
        wrapperInfo.settings = settings;
        Logger6.init();

        pairs[0] = new Pair(OrientationSensor.INSTANCE, wrapperInfo);
        // The ShakeEffect entry is the same DisplayState object that addListener passes to attach.
        pairs[1] = new Pair(ShakeEffect.INSTANCE, this.displayInfo);
        this.sensorMap = MapUtils.mapOf(pairs);
    }
}
