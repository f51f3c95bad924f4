/*
 * Load target that reports a bitmap with the width and height fixed at construction to a callback.
 * Drawables are converted to bitmaps first. On error, the base handling runs and then null is
 * reported with a zero size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.yandex.div.core.view2.Div2View;

public final class BitmapTargetAdapter extends BaseTarget {
    public final int height;
    public final TargetCallback target;
    public final int width;

    public BitmapTargetAdapter(Div2View div2View, TargetCallback target, int i, int i2) {
        super(div2View);
        this.target = target;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void onError(Throwable th) {
        super.onError(th);
        this.target.onResult(null, 0, 0);
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, LoadMeta loadMeta) {
        this.target.onResult(bitmap, this.width, this.height);
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable, LoadMeta loadMeta) {
        // The drawable is rasterized at its intrinsic size, yet the callback still receives the
        // width and height given to the constructor.
        onBitmapLoaded(androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null), loadMeta);
    }
}
