package unnamed;

import android.app.Activity;

import io.appmetrica.analytics.IReporter;

/**
 * Reports the screens' multi-window and picture-in-picture modes: the event names the mode, its
 * value the screen and the state.
 */
public final class WindowModeReporter {
    private WindowModeReporter() {
    }

    public static void reportMultiWindowOnCreate(Activity activity, IReporter reporter) {
        reporter.reportEvent("multiwindow", activity.getClass().getSimpleName() + ":create");
    }

    public static void reportMultiWindowModeChanged(Activity activity, boolean enabled, IReporter reporter) {
        reporter.reportEvent("multiwindow", activity.getClass().getSimpleName() + (enabled ? ":on" : ":off"));
    }

    public static void reportPictureInPictureModeChanged(Activity activity, boolean enabled, IReporter reporter) {
        reporter.reportEvent("pictureinpicture", activity.getClass().getSimpleName() + (enabled ? ":on" : ":off"));
    }
}
