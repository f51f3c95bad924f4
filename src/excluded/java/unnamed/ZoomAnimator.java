/*
 * Handles one transform-gesture step for a zoomable bitmap. It multiplies the current zoom by the
 * gesture factor, keeping the result within 1 to 4, and shifts the offset by the centroid and pan.
 * It clamps that offset to limits derived from the bitmap and view sizes. Finally it stores the
 * offset and zoom, recomputes the bounds rectangle and passes it to onUpdate.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.graphics.Bitmap;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ZoomAnimator implements ComposeFunction4 {
    public BitmapHolder bitmapHolder;
    public long transformOrigin;
    public Function1 onUpdate;
    public RectF bounds;
    public float rotation;
    public AnimatedFloat zoomAnimation;
    public AnimatedFloat panAnimation;
    public MutableState offsetState;

    @Override
    public Object invoke(final Object centroid, final Object pan, final Object zoomChange, final Object rotationChange) {
        final BitmapHolder bitmapHolder = this.bitmapHolder;
        final long transformOrigin = this.transformOrigin;
        final Function1 onUpdate = this.onUpdate;
        final RectF bounds = this.bounds;
        final float rotation = this.rotation;
        final AnimatedFloat zoomAnimation = this.zoomAnimation;
        final AnimatedFloat panAnimation = this.panAnimation;
        final MutableState offsetState = this.offsetState;
        final TimeValue centroidValue = (TimeValue)centroid;
        final TimeValue panValue = (TimeValue)pan;
        // Unboxes the zoom factor; the rotation change on the next line is only null-checked, and
        // its value is never used.
        final float zoomFactor = (Float)zoomChange;
        ((Float)rotationChange).getClass();
        // Example: zoom 2 and factor 3 give 6, clamped to 4; zoom 1 and factor 0.5 give 0.5,
        // clamped to 1.
        final float scale = RangesKt.coerceIn(zoomAnimation.getFloat() * zoomFactor, 1.0f, 4.0f);
        final Bitmap bitmap = bitmapHolder.bitmap;
        final int width = bitmap.getWidth();
        final int viewWidth = (int)(transformOrigin >> 32);
        // With bitmap width 1000 and view width 800, minX is -100, and at scale 2 maxX is 0.5*800
        // + 100 = 500.
        final float minX = -((width - viewWidth) / 2.0f);
        final float maxX = (1.0f - 1.0f / scale) * viewWidth + (bitmap.getWidth() - viewWidth) / 2.0f;
        final float minY = ConfigurationMapper.minY(bitmap.getHeight(), scale, panAnimation.getFloat(), transformOrigin);
        final float maxY = ConfigurationMapper.maxY(bitmap.getHeight(), scale, panAnimation.getFloat(), transformOrigin);
        final long currentOffset = ((TimeValue)offsetState.getValue()).packed;
        final long centroidPacked = centroidValue.packed;
        final long panPacked = panValue.packed;
        final float zoom = zoomAnimation.getFloat();
        // Computes offset + (scale - zoom) * centroid - zoom * pan; zoom is still the value from
        // before this step, because setFloat runs only afterwards.
        final long target = TimeValue.plus(TimeValue.minus(currentOffset, TimeValue.times(zoom, centroidPacked)), TimeValue.minus(TimeValue.times(scale, centroidPacked), TimeValue.times(zoom, panPacked)));
        final float x = RangesKt.coerceIn(Float.intBitsToFloat((int)(target >> 32)), minX, maxX);
        final float y = RangesKt.coerceIn(Float.intBitsToFloat((int)(target & 0xFFFFFFFFL)), minY, maxY);
        // x goes in the high 32 bits and y in the low 32; masking y stops its sign bits from
        // overwriting x.
        offsetState.setValue(TimeValue.of((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
        zoomAnimation.setFloat(scale);
        final long bitmapSize = (long)bitmap.getWidth() << 32 | bitmap.getHeight() & 0xFFFFFFFFL;
        ConfigurationMapper.updateBounds(bounds, ((TimeValue)offsetState.getValue()).packed, rotation, bitmapSize, transformOrigin, zoomAnimation.getFloat(), minX, minY, maxY);
        onUpdate.invoke(bounds);
        return Unit.INSTANCE;
    }
}
