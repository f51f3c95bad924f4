/*
 * Wraps a Bitmap as a PendingImage whose equality, hash and text all come from that bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PendingBitmapImage implements PendingImage {

    public Bitmap bitmap;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PendingBitmapImage) {
            PendingBitmapImage other = (PendingBitmapImage) obj;
            // A null bitmap makes this comparison and hashCode throw NullPointerException.
            return bitmap.equals(other.bitmap);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "PendingBitmapImage(image=" + bitmap + ')';
    }
}
