/*
 * Routes permission callbacks. A grant goes to the handler held by state, any other permission
 * event goes to handler, and a permission-request result is posted to the result view's dispatcher
 * as a CodeDispatchRunnable carrying the request code.
 */
package unnamed;

import androidx.core.app.ActivityCompat;

import com.yandex.smartcamera.docscanner.impl.DocScannerResultViewAbs;

public final class DocScannerPermissions implements PermissionGrantListener, LifecycleObserver4, ActivityCompat.OnRequestPermissionsResultCallback, PermissionEventListener {
    public ConfigProvider4 resultView;
    public PermissionHandler handler;
    public PermissionState state;

    @Override
    public final void onPermissionGranted() {
        PermissionHandler stateHandler = this.state.handler;
        // Nothing is granted while state has no handler.
        if (stateHandler != null) {
            stateHandler.grant();
        }
    }

    @Override
    public final void onEvent(PermissionEvent permissionEvent) {
        this.handler.dispatch(permissionEvent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        DocScannerResultViewAbs docScannerResultViewAbs = this.resultView;
        if (docScannerResultViewAbs == null) {
            docScannerResultViewAbs = null;
        }
        HandlerScheduler4 dispatcher = docScannerResultViewAbs.dispatcher;
        // Only the request code travels with the runnable; the permission names and grant results
        // are not passed on. Posting defers the work until the dispatcher runs it.
        CodeDispatchRunnable runnable = new CodeDispatchRunnable((byte) 10);
        runnable.target = docScannerResultViewAbs;
        runnable.arg = requestCode;
        Logger6.ensureInitialized();
        dispatcher.post(runnable);
    }
}
