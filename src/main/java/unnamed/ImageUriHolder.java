/*
 * Zero-arity Kotlin Lambda subclass that only carries a mutable Uri field.
 */
package unnamed;

import android.net.Uri;

public final class ImageUriHolder extends kotlin.jvm.internal.Lambda {
    public Uri uri;

    public ImageUriHolder() {
        super(0);
    }
}
