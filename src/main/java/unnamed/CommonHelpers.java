package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/** Helpers that the renaming put under one name: hash steps, analytics events and fade animations. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** One step of a field-by-field hash: the float's hash added, then multiplied. */
    public static int hashFloat(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    /** Reports the event with one parameter through the logger. */
    public static void logEvent(String key, String value, LoggerFactory logger, String event) {
        logger.reportEvent(event, key, value);
    }

    /** A fade from transparent to opaque (in), or back (out). */
    public static Animation createFadeAnimation(boolean fadeIn) {
        return fadeIn ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
    }
}
