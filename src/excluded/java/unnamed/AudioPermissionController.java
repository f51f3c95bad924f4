/*
 * Coordinates a microphone permission request with a task scheduler. reset clears the request
 * flags. Once a request is outstanding and RECORD_AUDIO is granted, checkPermissionAndStart
 * replaces any earlier scheduled subscription with a new PermissionCallback bound to this
 * controller.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AudioPermissionController {
    public boolean awaitingPermission;
    public final Handler mainHandler;
    public boolean permissionRequested;
    public String pendingPermission;
    public final SpeechSettings settings;
    public RequestHandle2 recorder;
    public Disposable5 subscription;
    public final PermissionChecker permissions;
    public boolean enabled;
    public final TaskScheduler scheduler;
    public EventSource2 pendingRequest;

    public AudioPermissionController(SessionSource3 sessionSource, SpeechSettings settings, PermissionChecker permissions, TaskScheduler taskScheduler) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.enabled = true;
        this.settings = settings;
        this.permissions = permissions;
        this.scheduler = taskScheduler;
    }

    public final void reset() {
        boolean bl;
        // Both flags are cleared through one chained assignment, so the next check starts with no
        // outstanding request.
        this.permissionRequested = bl = false;
        this.awaitingPermission = bl;
    }

    public final void checkPermissionAndStart() {
        // Continues only when a request is outstanding, RECORD_AUDIO is held and enabled is false;
        // the constructor starts enabled at true.
        if (!(this.permissionRequested && this.permissions.hasPermissions(new String[]{"android.permission.RECORD_AUDIO"}) && !this.enabled)) {
            return;
        }
        this.permissions.hasPermission("android.permission.RECORD_AUDIO");
        EventSource2 request = this.pendingRequest;
        if (request != null) {
            // Clearing the flag before scheduling means a repeat call schedules nothing until a
            // new request sets it again.
            this.permissionRequested = false;
            Disposable5 current = this.subscription;
            // The previous subscription is disposed first, so only the newest callback stays
            // scheduled.
            if (current != null) {
                current.dispose();
            }
            PermissionCallback callback = new PermissionCallback(this);
            this.subscription = this.scheduler.schedule(callback);
        }
    }
}
