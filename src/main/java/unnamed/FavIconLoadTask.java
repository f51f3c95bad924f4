/*
 * Builds a favicon result in loadResult and hands it to a FetchCallback in deliverResult.
 * loadResult turns any throwable from the dark-mode check or the processing into the error field
 * and a null return. deliverResult calls onFailure whenever that field is set, so it must follow
 * loadResult on the same instance.
 */
package unnamed;

import J.N;

import android.graphics.Bitmap;

import com.yandex.browser.dashboard.dashboardservice.icon.FavIconData;

public final class FavIconLoadTask extends TaskConfig {
   public Bitmap bitmap;
   public int maxSize;
   public int sizeHint;
   public float scale;
   public boolean computeDominantColor;
   public BitmapProcessor processor;
   public FetchCallback callback;
   public Throwable error;

   @Override
   public final Object loadResult() {
      float scale = this.scale;
      int sizeHint = this.sizeHint;
      Bitmap bitmap = this.bitmap;

      boolean darkMode;
      try {
         darkMode = SystemDarkMode.INSTANCE.isDarkMode();
      } catch (Throwable e) {
         this.error = e;
         return null;
      }

      BitmapProcessor processor = this.processor;

      try {
         FavIconData data;
         // Dark mode uses processWithSize, which also takes maxSize; light mode uses processScaled
         // with only the hint and scale.
         if (!darkMode) {
            data = processor.processScaled(bitmap, sizeHint, scale);
         } else {
            data = processor.processWithSize(bitmap, this.maxSize, sizeHint, scale);
         }

         Integer color;
         // The color is computed only on request; otherwise the result carries null.
         if (this.computeDominantColor) {
            color = Integer.valueOf(N.IO(4, bitmap));
         } else {
            color = null;
         }

         Bitmap icon = data.icon;
         int version = data.version;
         FavIconResult result = new FavIconResult();
         result.icon = icon;
         result.version = version;
         result.color = color;
         Logger6.touch();
         return result;
      } catch (Throwable e) {
         this.error = e;
         return null;
      }
   }

   @Override
   public final void deliverResult(Object value) {
      FavIconResult result = (FavIconResult)value;
      Throwable error = this.error;
      FetchCallback callback = this.callback;
      if (error == null) {
         callback.onSuccess(result);
      } else {
         callback.onFailure(error);
      }
   }
}
