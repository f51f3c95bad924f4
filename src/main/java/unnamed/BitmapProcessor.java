package unnamed;

import android.graphics.Bitmap;

import com.yandex.browser.dashboard.dashboardservice.icon.FavIconData;

/** Makes a dashboard icon of a favicon bitmap: scaled by the size hint, or in dark mode also fitted to maxSize. */
public interface BitmapProcessor {
   FavIconData processScaled(Bitmap bitmap, int sizeHint, float scale);

   FavIconData processWithSize(Bitmap bitmap, int maxSize, int sizeHint, float scale);
}
