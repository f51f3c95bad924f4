/*
 * Holds a bitmap and a target and applies the bitmap only when invoked: kind 0 sets it as the
 * image and any other kind sets it as the preview. It returns Unit, so it fits a Kotlin
 * no-argument callback.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BitmapSetterAction implements Function0 {
    // 0 sets the image, anything else sets the preview.
    public final byte kind;
    public final ImageHolder target;
    public final Bitmap bitmap;

    public BitmapSetterAction(ImageHolder imageHolder, Bitmap bitmap, byte b) {
        this.kind = b;
        this.target = imageHolder;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Bitmap bitmap = this.bitmap;
        ImageTarget imageTarget = this.target;
        switch (b) {
            case 0:
                imageTarget.setImage(bitmap);
                return Unit.INSTANCE;
            default:
                imageTarget.setPreview(bitmap);
                return Unit.INSTANCE;
        }
    }
}
