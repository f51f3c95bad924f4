/*
 * A value key that combines a bitmap, an optional uri and a source kind. equals and hashCode use
 * the same three fields, so equal keys hash alike in hash-based collections.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class BitmapUriKey {
    public final Bitmap bitmap;
    public final Uri uri;
    public final SourceKind source;

    public BitmapUriKey(Bitmap bitmap, Uri uri, SourceKind source) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        BitmapUriKey this_ = this;

        Class otherClass;
        if (this_ == obj) {
            return true;
        } else if (obj != null) {
            otherClass = obj.getClass();
        } else {
            return false;
        }
        // Requires the exact class, not just an instance of it.
        if (BitmapUriKey.class != otherClass) {
            return false;
        }
        BitmapUriKey other = (BitmapUriKey) obj;
        // The bitmap is compared with equals, the source by reference, and the uri with null-aware
        // equality; a null uri matches only a null uri.
        if (!this_.bitmap.equals(other.bitmap)) {
            return false;
        } else if (this_.source != other.source) {
            return false;
        } else if (this_.uri != null) {
            return this_.uri.equals(other.uri);
        } else {
            return other.uri == null;
        }
    }

    @Override
    public final int hashCode() {
        // Computed as (bitmap*31 + source)*31 + uri, with 0 for a null uri. Example: bitmap hash
        // 2, source hash 3 and no uri give (62+3)*31 = 2015.
        int i = this.bitmap.hashCode() * 31;
        int hashCode = this.source.hashCode();
        int i2 = (hashCode + i) * 31;
        Uri uri = this.uri;
        return i2 + (uri != null ? uri.hashCode() : 0);
    }
}
