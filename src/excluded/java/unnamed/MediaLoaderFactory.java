/*
 * Builds a model request handler chosen by a byte kind that is fixed at construction. Kinds 0 and
 * 3 return pass-through handlers. Kinds 1 and 2 wrap a codec or an enum lookup in a
 * RequestInterceptor. Kinds 4 to 6 delegate to a registry loader from Uri to an asset descriptor,
 * a parcel descriptor or a stream. Kind 7 and every other value build a URL-keyed stream loader
 * from the registry.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class MediaLoaderFactory implements RequestHandlerFactory {

    /**
     * Shared instance for kind 0, whose build returns the pass-through singleton.
     */
    public static final MediaLoaderFactory DEFAULT = new MediaLoaderFactory((byte) 0);
    public final byte kind;

    public MediaLoaderFactory(final byte b) {
        this.kind = b;
    }

    @Override
    public final ModelRequestHandler build(final LoaderRegistry registry) {
        switch (this.kind) {
            case 0: {
                // Returns the shared singleton rather than creating a new handler.
                return PassThroughHandler.INSTANCE;
            }
            case 1: {
                return new RequestInterceptor(new ValueCodec((byte) 21));
            }
            case 2: {
                return new RequestInterceptor(new WireEnumLookup((byte) 21));
            }
            case 3: {
                return new PassThroughHandler((byte) 1);
            }
            case 4: {
                // Each of these three kinds asks the registry for a Uri loader with a different
                // output type, so the registry must be able to build that pair.
                return new DelegatingRequestHandler(registry.buildModelLoader(Uri.class, AssetFileDescriptor.class));
            }
            case 5: {
                return new DelegatingRequestHandler(registry.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
            }
            case 6: {
                return new DelegatingRequestHandler(registry.buildModelLoader(Uri.class, InputStream.class));
            }
            case 7: {
                final ModelRequestHandler urlHandler = registry.buildModelLoader(GlideUrlKey.class, InputStream.class);
                // The handler is created empty and gets its delegate afterwards;
                // ObjectTracker.track is called only after the delegate is assigned.
                final DelegatingRequestHandler handler = new DelegatingRequestHandler();
                handler.delegate = urlHandler;
                ObjectTracker.track();
                return handler;
            }
            // Catches kind 8 and any other value not matched above, including negative bytes.
            default: {
                // reading the static field initialises UrlStreamLoader first
                final Object option = UrlStreamLoader.OPTION;
                final ModelRequestHandler urlHandler = registry.buildModelLoader(GlideUrlKey.class, InputStream.class);
                final UrlStreamLoader loader = new UrlStreamLoader();
                loader.urlLoader = urlHandler;
                ObjectTracker.track();
                return loader;
            }
        }
    }
}
