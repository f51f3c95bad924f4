/*
 * Immutable snapshot of screen geometry, device type, and the old and new height-preference
 * values. toJson turns it into a JSON string with one snake_case key per field. Any failure inside
 * toJson is rethrown as it is, not wrapped.
 */
package unnamed;

import java.util.Locale;

import org.json.JSONObject;

public final class DisplayConfig {

    public final ScreenOrientation orientation;
    public final boolean largeScreen;
    public final DeviceType deviceType;
    public final int screenHeightPx;
    public final int screenWidthPx;
    public final int dpi;
    public final boolean oldPreferenceUserValue;
    public final int oldPreferenceValue;
    public final int oldHeightPx;
    public final float newPreferenceValue;
    public final int newHeightPx;
    public final int newHeightNoMultiplierPx;

    public DisplayConfig(ScreenOrientation orientation, boolean largeScreen, DeviceType deviceType, int screenHeightPx, int screenWidthPx, int dpi, boolean oldPreferenceUserValue,
                         int oldPreferenceValue, int oldHeightPx, float newPreferenceValue, int newHeightPx, int newHeightNoMultiplierPx) {
        this.orientation = orientation;
        this.largeScreen = largeScreen;
        this.deviceType = deviceType;
        this.screenHeightPx = screenHeightPx;
        this.screenWidthPx = screenWidthPx;
        this.dpi = dpi;
        this.oldPreferenceUserValue = oldPreferenceUserValue;
        this.oldPreferenceValue = oldPreferenceValue;
        this.oldHeightPx = oldHeightPx;
        this.newPreferenceValue = newPreferenceValue;
        this.newHeightPx = newHeightPx;
        this.newHeightNoMultiplierPx = newHeightNoMultiplierPx;
    }


    public final String toJson() {
        try {
            JSONObject object = new JSONObject();
            // Locale.ROOT makes the lower-cased orientation the same whatever the device language
            // is, so for example a Turkish locale gives no dotless i.
            object.put("orientation", this.orientation.name().toLowerCase(Locale.ROOT));
            object.put("large_screen", this.largeScreen);
            // The enum name is written exactly as declared, with its case unchanged.
            object.put("device_type", this.deviceType.name());
            object.put("screen_height_px", this.screenHeightPx);
            object.put("screen_width_px", this.screenWidthPx);
            object.put("dpi", this.dpi);
            object.put("old_preference_user_value", this.oldPreferenceUserValue);
            object.put("old_preference_value", this.oldPreferenceValue);
            object.put("old_height_px", this.oldHeightPx);
            // Boxed so that the Object overload of put is chosen; a bare float would widen to the
            // double overload.
            object.put("new_preference_value", Float.valueOf(this.newPreferenceValue));
            object.put("new_height_px", this.newHeightPx);
            object.put("new_height_no_multiplier_px", this.newHeightNoMultiplierPx);
            return object.toString();
        } catch (Throwable thrown) {
            // The JSONException that put declares is checked, and rethrow lets it, or any other
            // Throwable, propagate unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; the RuntimeException return
        // type lets callers write throw rethrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }
}
