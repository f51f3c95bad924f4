package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.yandex.div.core.view2.Div2View;

/**
 * The target of an image that a Div view loads: it is handed the bitmap or the drawable, or told
 * that the load failed.
 */
public abstract class BaseTarget {
    public final Div2View divView;

    public BaseTarget(Div2View divView) {
        this.divView = divView;
    }

    public void onError(Throwable error) {
    }

    public abstract void onBitmapLoaded(Bitmap bitmap, LoadMeta loadMeta);

    public abstract void onDrawableLoaded(Drawable drawable, LoadMeta loadMeta);
}
