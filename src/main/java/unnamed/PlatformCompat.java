/*
 * Static one-line wrappers around Android platform calls. isTraceEnabled and isTracingActive both
 * return Trace.isEnabled. setBlendMode casts its Object argument, so it must be a BlendMode.
 * setTraceCounter takes the value before the key, the reverse of Trace.setCounter.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.Insets;
import android.graphics.Paint;
import android.os.Trace;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public abstract class PlatformCompat {
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static boolean isTracingActive() {
        return Trace.isEnabled();
    }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }

    public static final void registerLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void setBlendMode(Paint paint, Object blendMode) {
        paint.setBlendMode((BlendMode) blendMode);
    }

    public static void setTraceCounter(int value, String key) {
        Trace.setCounter(key, value);
    }
}
