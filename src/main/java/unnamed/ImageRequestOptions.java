package unnamed;

import android.net.Uri;

/** A request of the image loader: the address of the image to load. */
public final class ImageRequestOptions {
    public Uri uri;
}
