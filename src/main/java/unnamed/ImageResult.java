package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * A loaded image: the bitmap, the error when there is none, the URI it was loaded from and where it
 * came from.
 */
public final class ImageResult {
    public final Bitmap image;
    public final Throwable error;
    public final Uri uri;
    public final ImageLoadSource source;

    public ImageResult(Bitmap image, Throwable error, Uri uri, ImageLoadSource source) {
        this.image = image;
        this.error = error;
        this.uri = uri;
        this.source = source;
    }
}
