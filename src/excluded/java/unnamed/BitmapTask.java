/*
 * A named background task that does one of two bitmap jobs, chosen by the constructor. It either
 * stores a bitmap in a provider's disk cache under a string key, or binds a loaded bitmap result
 * to an image view. The kind byte decides how execute casts the untyped source, target and content
 * fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapTask extends TaskBase2 {
   /**
    * 0 means store on disk and 1 means bind to a view. execute treats any value other than 0 as
    * binding.
    */
   public final byte kind;
   public final Object source;
   public final Object target;
   public final Object content;

   public BitmapTask(final CookieProvider source, final String target, final Bitmap bitmap) {
      super((byte)1, "store_image_on_disk");
      this.kind = 0;
      this.target = target;
      this.content = bitmap;
      this.source = source;
   }

   public BitmapTask(final ImageLoader source, final ImageView target, final BitmapResult content) {
      super((byte)1, "LoadResourceBitmap");
      this.kind = 1;
      this.source = source;
      this.target = target;
      this.content = content;
   }

   @Override
   public final void execute() {
      final byte kind = this.kind;
      final Object source = this.source;
      final Object target = this.target;
      final Object content = this.content;
      switch (kind) {
         case 0 -> {
            ((CookieProvider)source).diskCache.put((String)target, new BitmapEntry((Bitmap)content), false);
         }
         default -> {
            final BitmapResult bitmapResult = (BitmapResult)content;
            // A result flagged as cancelled is dropped. A null result is still passed on to
            // bindBitmap.
            if (bitmapResult != null && bitmapResult.cancelled) {
               return;
            }
            ((ImageLoader)source).bindBitmap((ImageView)target, bitmapResult);
         }
      }
   }
}
