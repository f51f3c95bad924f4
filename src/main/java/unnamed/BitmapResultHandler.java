/*
 * Receives one image load result and turns the status code into a load source. It delivers the
 * bitmap with its uri to the sink and then unregisters itself from the dispatcher.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class BitmapResultHandler {
    public Uri uri;
    public ImageResultSink resultSink;
    public ImageDispatcher dispatcher;

    public final void onResult(final int statusCode, final Bitmap bitmap) {
        final ImageResultSink resultSink = this.resultSink;
        final Uri uri = this.uri;
        // The value produced from statusCode picks the source: 0 means memory, 1 disk and 2
        // network.
        final int cacheSource = CommonUtils5.decrementNonZero(statusCode);
        final ImageLoadSource source;
        switch (cacheSource) {
            case 0:
                source = ImageLoadSource.MEMORY;
                break;
            case 1:
                source = ImageLoadSource.DISK;
                break;
            case 2:
                source = ImageLoadSource.NETWORK;
                break;
            // Any other value stops here, so nothing is delivered and the handler stays
            // registered.
            default:
                ErrorReporter3.noBranchMatched();
                return;
        }
        resultSink.deliver(new ImageResult(bitmap, null, uri, source));
        final ListenerRegistry registry = dispatcher.registry;
        // Removal happens under the registry's lock, and only after delivery has returned.
        synchronized (registry) {
            registry.listeners.remove(this);
        }
    }
}
