/*
 * Mutable pair of a bitmap and a URI, both null until assigned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class LoadedImage {
    public Bitmap bitmap;
    public Uri uri;
}
