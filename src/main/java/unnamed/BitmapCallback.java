/*
 * Declares a callback that receives a loaded Bitmap together with the url it belongs to.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
  void onBitmapLoaded(String url, Bitmap bitmap);
}
