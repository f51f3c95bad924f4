/*
 * Wraps one value as a Glide Resource, with kind deciding how the value is handled: 0 is an
 * AnimatedImageDrawable, 1 a byte array, 2 any object, and 3 or above a Bitmap. The Object and
 * byte[] constructors set kind and reject null. The byte constructor leaves value null, so value
 * must be assigned before get, getSize or recycle is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public class DrawableResource implements com.bumptech.glide.load.engine.Resource {
    public final byte kind;
    public Object value;

    public DrawableResource(byte kind) {
        this.kind = kind;
    }

    public DrawableResource(Object value) {
        kind = 2;
        com.bumptech.glide.util.Preconditions.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }

    public DrawableResource(byte[] value) {
        kind = 1;
        com.bumptech.glide.util.Preconditions.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }

    private final void firstNoOp() {}

    private final void secondNoOp() {}

    private final void thirdNoOp() {}

    @Override
    public void recycle() {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) value;
                drawable.stop();
                drawable.clearAnimationCallbacks();
                break;
            }
        }
    }

    @Override
    public Class getResourceClass() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return Drawable.class;
            case 1:
                return byte[].class;
            case 2:
                // For kind 2, the class reported is the value's runtime class.
                return value.getClass();
            case 3:
            default:
                return Bitmap.class;
        }
    }

    @Override
    public int getSize() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) value;
                // Estimates kind 0 as 4 bytes per ARGB_8888 pixel times height times width, times
                // 2; a 100x50 drawable gives 4*50*100*2 = 40000.
                return com.bumptech.glide.util.Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 2;
            case 1:
                byte[] data = (byte[]) value;
                return data.length;
            case 2:
                // A kind-2 value always counts as size 1, whatever it holds.
                return 1;
            case 3:
            default:
                Bitmap bitmap = (Bitmap) value;
                // Kind 3 and any unknown kind use Glide's byte count for the bitmap.
                return com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
        }
    }

    @Override
    public Object get() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) value;
                return drawable;
            case 1:
                byte[] data = (byte[]) value;
                return data;
            case 2:
                return value;
            case 3:
            default:
                Bitmap bitmap = (Bitmap) value;
                return bitmap;
        }
    }
}
