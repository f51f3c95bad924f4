/*
 * Receives device-info JSON and decides whether this device appears in its "devices" list,
 * matching on the build's manufacturer, model and lower-cased incremental version. The result is
 * kept in the shared BooleanState. It is mirrored into a stored preference only when it changes.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SandboxWorkaroundChecker implements DeviceInfoListener {
    public BooleanState state;

    @Override
    public final void onDeviceInfo(String deviceName, JSONObject deviceInfoJson) {
        BooleanState state = this.state;
        boolean matched = false;
        // A null JSON leaves matched false, which switches the workaround off.
        if (deviceInfoJson != null) {
            DeviceMatcher matcher = new DeviceMatcher((byte) 1);
            String manufacturer = Build.MANUFACTURER;
            matcher.manufacturer = manufacturer == null ? "" : manufacturer;
            String model = Build.MODEL;
            matcher.model = model == null ? "" : model;
            String incremental = Build.VERSION.INCREMENTAL;
            // Lower-casing with Locale.US keeps the result independent of the device's locale.
            matcher.incremental = (incremental != null ? incremental : "").toLowerCase(Locale.US);
            Logger6.log();
            matcher.toString();
            try {
                JSONArray devices = deviceInfoJson.getJSONArray("devices");
                for (int i = 0; i < devices.length(); i++) {
                    if (matcher.matches(devices.getJSONObject(i))) {
                        matched = true;
                        break;
                    }
                }
            } catch (JSONException e) {
                // A malformed device list counts as no match.
            }
        }
        // Writes happen only on a change: true stores the preference, while false removes the key
        // instead of storing false.
        if (state.enabled != matched) {
            state.enabled = matched;
            if (matched) {
                PrefsStore.putBoolean("sandbox_workaround_status", true);
            } else {
                PrefsStore.remove("sandbox_workaround_status");
            }
        }
    }
}
