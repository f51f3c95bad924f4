/*
 * Bridges a params callback to a cancellable coroutine continuation and resumes it with the
 * libssl-enabled flag taken from the result's features. Both the success path and the error path
 * resume only while the continuation is still not completed, so a second callback cannot resume it
 * again. A null result or missing features resumes it with null.
 */
package unnamed;

import io.appmetrica.analytics.FeaturesResult;
import io.appmetrica.analytics.IParamsCallback;

public final class LibSslCallback implements IParamsCallback {

    public kotlinx.coroutines.CancellableContinuationImpl continuation;

    @Override
    public final void onReceive(final Result result) {
        kotlinx.coroutines.CancellableContinuationImpl cont = continuation;
        if (cont.getState$kotlinx_coroutines_core() instanceof kotlinx.coroutines.NotCompleted) {
            Boolean libSslEnabled = null;
            if (result != null) {
                FeaturesResult features = result.getFeatures();
                if (features != null) {
                    libSslEnabled = features.getLibSslEnabled();
                }
            }
            cont.resumeWith(libSslEnabled);
        }
    }

    @Override
    public final void onRequestError(final Reason reason, final Result result) {
        // An error resumes the continuation just as success does, with whatever flag its result
        // carries, so the value alone does not show which path ran.
        kotlinx.coroutines.CancellableContinuationImpl cont = continuation;
        if (cont.getState$kotlinx_coroutines_core() instanceof kotlinx.coroutines.NotCompleted) {
            Boolean libSslEnabled = null;
            if (result != null) {
                FeaturesResult features = result.getFeatures();
                if (features != null) {
                    libSslEnabled = features.getLibSslEnabled();
                }
            }
            cont.resumeWith(libSslEnabled);
        }
    }
}
