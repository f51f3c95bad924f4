/*
 * Decodes image bytes into a BitmapDrawable. It first reads only the dimensions, then decodes with
 * a power-of-two sample size so the result is not far larger than maxWidth by maxHeight.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

public final class ScaledBitmapDecoder {
    public int maxWidth;
    public int maxHeight;

    public ScaledBitmapDecoder() {
        this.maxWidth = 0;
        this.maxHeight = 32768;
    }

    public ScaledBitmapDecoder(int targetWidth,
                               int targetHeight) {
        this.maxWidth = targetWidth;
        this.maxHeight = targetHeight;
    }

    /**
     * Leaves both limits at 0, which turns off downscaling.
     */
    public ScaledBitmapDecoder(int ignored) {}

    public BitmapDrawable decodeScaled(Context context, byte[] data) {
        int targetHeight = maxHeight;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int srcW = options.outWidth;
        int srcH = options.outHeight;
        int tw = maxWidth;
        int sampleSize = 1;
        // Scaling needs both limits and both source sizes to be positive; otherwise sampleSize
        // stays 1, as with the no-argument constructor's width of 0.
        if (tw > 0 && targetHeight > 0 && srcW > 0 && srcH > 0) {
            if (srcW > tw || srcH > targetHeight) {
                int halfW = srcW / 2;
                int halfH = srcH / 2;
                // Largest power of two that keeps both halved sides at or above the limits
                while (true) {
                    if (halfW / sampleSize < tw) break;
                    if (halfH / sampleSize < targetHeight) break;
                    sampleSize *= 2;
                }
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap != null) {
            Resources resources = context.getResources();
            return new BitmapDrawable(resources, bitmap);
        }
        ErrorReporter3.warn("Cannot decode bitmap from data");
        // Data that cannot be decoded is reported as a warning and returned as null.
        return null;
    }
}
