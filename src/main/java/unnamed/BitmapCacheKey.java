/*
 * Identifies a bitmap by size and config so that equal keys hash alike; offer hands the key back
 * to its pool for reuse.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCacheKey implements Poolable {
    public Bitmap.Config config;
    public ArrayPool pool;
    public int size;

    @Override // unnamed.Poolable
    public final void offer() {
        this.pool.offer(this);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof BitmapCacheKey) {
            BitmapCacheKey bitmapCacheKey = (BitmapCacheKey) obj;
            if (this.size == bitmapCacheKey.size && java.util.Objects.equals(this.config, bitmapCacheKey.config)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // config may be null and then adds 0; for size 100 and a null config the hash is 3100.
        int i = this.size * 31;
        Bitmap.Config config = this.config;
        return i + (config != null ? config.hashCode() : 0);
    }

    public final String toString() {
        return BitmapKeyFormatter.keyString(this.size, this.config);
    }
}
