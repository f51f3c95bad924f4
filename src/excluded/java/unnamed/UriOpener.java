package unnamed;

import android.net.Uri;

public final class UriOpener extends JitterConfig {
    public RequestQueue queue;
    public UriResolver uriResolver;

    // Resolves the url and queues a request for it; false when it cannot be resolved.
    @Override
    public final boolean openUrl(String url) {
        Uri uri = uriResolver.resolve(url);
        if (uri == null) {
            return false;
        }
        TurboAppRequest request = new TurboAppRequest(uri);
        // Every request from this opener is marked forced.
        request.setForced(true);
        queue.enqueue(request);
        return true;
    }

    /**
     * queue and uriResolver are not set here and must be assigned before openUrl is called.
     */
    public UriOpener(byte kind) {
        super(kind);
    }
}
