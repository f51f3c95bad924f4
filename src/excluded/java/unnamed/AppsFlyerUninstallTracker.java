/*
 * Forwards a new uninstall-tracking token to AppsFlyer. When the uninstall tracking feature is
 * enabled, the update goes through an AppsFlyerManager taken from stateProvider and is queued on
 * that manager's client; otherwise it is sent straight to the AppsFlyer SDK.
 */
package unnamed;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

public final class AppsFlyerUninstallTracker implements rj3 {
    public final Application application;
    public final ComponentLambdaFactory stateProvider;

    public AppsFlyerUninstallTracker(Application application, ComponentLambdaFactory stateProvider) {
        this.application = application;
        this.stateProvider = stateProvider;
    }

    public final void updateUninstallToken(String token) {
        if (UninstallTrackingFeature.instance.isEnabled()) {
            AppsFlyerManager manager = (AppsFlyerManager) stateProvider.get();
            // The tagged action captures this tracker and the token; it is not run here but
            // wrapped in a callback below and handed to the client's queue.
            TaggedAction updateAction = new TaggedAction((byte) 19);
            updateAction.first = this;
            updateAction.second = token;
            AllocationHook.onAllocated();
            // A manager that has not started yet gets a start task run through TaskRunner before
            // its client is fetched and the update is enqueued.
            if (!manager.started) {
                TaggedTask startTask = new TaggedTask((byte) 1);
                startTask.target = manager;
                AllocationHook.onAllocated();
                TaskRunner.run(startTask);
            }
            AppsFlyerClient client = (AppsFlyerClient) manager.clientProvider.get();
            TaggedCallback callback = new TaggedCallback((byte) 10);
            callback.target = updateAction;
            AllocationHook.onAllocated();
            client.enqueue(callback);
        } else {
            // With the feature off, the token goes directly to the AppsFlyer singleton, using the
            // application as context.
            AppsFlyerLib.getInstance().updateServerUninstallToken(this.application, token);
        }

    }


}
