/*
 * Runnable that delivers a params result to a loader, but only if the request it captured is still
 * its owner's active request. This lets a newer request make an older one's delivery a no-op. The
 * three captured fields must be set before run. Kind 0 reports received params, and any other kind
 * reports updated params.
 */
package unnamed;

import io.appmetrica.analytics.IParamsCallback;

public final class ParamsCallbackRunnable implements Runnable {
    public ParamsRequest capturedFirst;
    public ParamsLoader capturedSecond;
    public IParamsCallback.Result capturedThird;
    public final byte kind;

    public ParamsCallbackRunnable(byte b) {
        this.kind = b;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        ParamsRequest request = this.capturedFirst;
        ParamsLoader loader = this.capturedSecond;
        IParamsCallback.Result result = this.capturedThird;
        switch (b) {
            case 0:
                ParamsLoader owner = request.owner;
                // Clearing activeRequest before delivering marks this request as consumed.
                if (owner.activeRequest == request) {
                    owner.activeRequest = null;
                    loader.onParamsReceived(result);
                    loader.notifyListeners();
                    return;
                }
                return;
            // After the update is applied, the periodic task is posted to its handler again if one
            // is set.
            default:
                ParamsLoader owner2 = request.owner;
                if (owner2.activeRequest == request) {
                    owner2.activeRequest = null;
                    loader.onParamsUpdated(result);
                    PeriodicTaskRunnable periodicTaskRunnable2 = (PeriodicTaskRunnable) loader.periodicTask;
                    if (periodicTaskRunnable2 != null) {
                        periodicTaskRunnable2.handlerHolder.post(periodicTaskRunnable2.task);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
