package unnamed;

import io.appmetrica.analytics.FeaturesResult;
import io.appmetrica.analytics.IParamsCallback;

public final class LibSslCallback implements IParamsCallback {

    public PendingContinuation continuation;

    @Override
    public final void onReceive(final Result result) {
        PendingContinuation cont = continuation;
        if (cont.getState() instanceof CancellableState) {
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
        PendingContinuation cont = continuation;
        if (cont.getState() instanceof CancellableState) {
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
