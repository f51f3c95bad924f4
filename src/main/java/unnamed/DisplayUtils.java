/*
 * Static helpers for display sizes and dp-to-pixel conversion, built on WindowManager,
 * DisplayMetrics and androidx.window. getPhysicalScale compares the display mode's physical
 * resolution with the real metrics. getScreenSize reports the size of the current display, and
 * getWindowBounds reports the bounds of the current window.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;

public abstract class DisplayUtils {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        String manufacturer = Build.MANUFACTURER;
        Locale locale = Locale.US;
        manufacturer.toLowerCase(locale).matches(".*(xiaomi|htc|lenovo|bq).*");
        manufacturer.toLowerCase(locale).matches(".*(meizu).*");
        Color.argb(51, 0, 0, 0);
    }

    /**
     * Divides the shorter side of the display mode's physical resolution by the shorter side of
     * the real metrics. A 1440x3200 mode shown at 1080x2400 gives 1440/1080, about 1.333. Equal
     * sides, or an IllegalStateException from getSystemService, give 1.0.
     */
    public static float getPhysicalScale(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        WindowManager windowManager;
        try {
            windowManager = (WindowManager) context.getSystemService("window");
        } catch (IllegalStateException unused) {
            return 1.0f;
        }
        // getRealMetrics fills in the full display size, including system decoration areas, before
        // the comparison.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        Display.Mode mode = windowManager.getDefaultDisplay().getMode();
        int min3 = Math.min(mode.getPhysicalWidth(), mode.getPhysicalHeight());
        int min4 = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        if (min3 == min4) {
            return 1.0f;
        }
        return (min3 * 1.0f) / min4;
    }

    public static int dpToPx(int i, DisplayMetrics displayMetrics) {
        // The cast truncates. For example, 10 dp at density 2.625 gives 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, displayMetrics);
    }

    public static Point getScreenSize(Context context) {
        // Display.getSize can report less than the real size, because the platform may leave out
        // system decoration areas.
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point;
    }

    /** The bounds in pixels of the window that the context shows (androidx.window's current window metrics). */
    public static android.graphics.Rect getWindowBounds(Context context) {
        return androidx.window.layout.WindowMetricsCalculator.Companion.getOrCreate().computeCurrentWindowMetrics(context).getBounds();
    }

    /**
     * dp in pixels on the device's screen.
     */
    public static int dpToPx(int i) {
        // Uses the system Resources' metrics, so no context is needed, but no per-context density
        // is applied.
        return dpToPx(i, android.content.res.Resources.getSystem().getDisplayMetrics());
    }
}
