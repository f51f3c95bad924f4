/*
 * Holds crop points, scale, bitmap and tiles, and exposes the scale and whether a bitmap is
 * present through ScaledBitmapSource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;

public final class CropState implements ScaledBitmapSource {
    public Point startPoint;
    public Point endPoint;
    public float scale;
    public Bitmap bitmap;
    public Tile[] tiles;

    @Override
    public final float getScale() {
        return this.scale;
    }

    @Override
    public final boolean hasNoBitmap() {
        return bitmap == null;
    }
}
