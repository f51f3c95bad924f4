/*
 * Value type for an image entry whose equals, hashCode and toString cover all five fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.UUID;

public final class ImageItem3 extends MediaItem {
    public boolean isAdded;
    public UUID id;
    public Bitmap bitmap;
    public long byteCount;
    public ImageType type;

    @Override
    public boolean equals(Object o) {
        // id, bitmap and type are dereferenced without null checks, so equality and hashing need
        // all three set.
        if (this == o) {
            return true;
        } else if (o instanceof ImageItem3) {
            ImageItem3 item = (ImageItem3) o;
            return this.isAdded == item.isAdded
                    && this.id.equals(item.id)
                    && this.bitmap.equals(item.bitmap)
                    && this.byteCount == item.byteCount
                    && this.type == item.type;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in declaration order. For example, isAdded true
        // starts the result at 1231 * 31 = 38161.
        int result = Boolean.hashCode(this.isAdded) * 31;
        result = (this.id.hashCode() + result) * 31;
        result = HashUtils.combineLong((this.bitmap.hashCode() + result) * 31, 31, this.byteCount);
        return this.type.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Image(isAdded=" + this.isAdded
                + ", id=" + this.id
                + ", bitmap=" + this.bitmap
                + ", byteCount=" + this.byteCount
                + ", type=" + this.type
                + ")";
    }
}
