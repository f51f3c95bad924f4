package unnamed;

import android.graphics.Bitmap;

/**
 * Told the loaded bitmap (null when the load failed) and the size it is shown at.
 */
public interface TargetCallback {
    void onResult(Bitmap bitmap, int width, int height);
}
