/*
 * Static wrappers that call Android platform APIs with fixed arguments, so callers supply only the
 * varying parts.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.os.UserHandle;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.view.accessibility.AccessibilityEvent;
import android.widget.inline.InlineContentView;

import java.io.FileDescriptor;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class AndroidApiCompat {
    public static int getSdkExtensionVersion() {
        // Asks for the extension version of API level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static AccessibilityEvent createAccessibilityEvent() {
        return new AccessibilityEvent(32);
    }

    public static boolean bindServiceAsUser(Context context, Intent intent, ServiceConnection conn, UserHandle user) {
        return context.bindServiceAsUser(intent, conn, 4225, user);
    }

    public static List getProcessExitReasons(ActivityManager manager) {
        // A null package, pid 0 and maxNum 0 ask for all recorded exit reasons of the caller's own
        // package.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void clearOnClickListener(InlineContentView view) {
        view.setOnClickListener(null);
    }

    public static void clearSurfaceControlCallback(InlineContentView view) {
        view.setSurfaceControlCallback(null);
    }

    public static void requestCurrentLocation(LocationManager manager, String provider, Executor executor, java.util.function.Consumer<android.location.Location> consumer) {
        // No cancellation signal is passed, so the request can't be cancelled once it has been
        // made.
        manager.getCurrentLocation(provider, null, executor, consumer);
    }

    public static FileDescriptor createMemfd(String name) throws ErrnoException {
        // Flags 0 create the memfd with no extra flags, so it isn't close-on-exec.
        return Os.memfd_create(name, 0);
    }

    public static void noop() {
    }
}
