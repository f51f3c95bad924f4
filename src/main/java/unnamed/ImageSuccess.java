/*
 * Success state pairing a painter with its load result. Equality, hashing and toString use both
 * fields, and hashCode is painter.hashCode() * 31 + result.hashCode(); for example, hashes 2 and 5
 * give 67. Both fields are dereferenced there, so a null from the constructor surfaces as a
 * NullPointerException.
 */
package unnamed;

public final class ImageSuccess implements ImageState {
   public final ImagePainter painter;
   public final ImageLoadResult result;

   public ImageSuccess(ImagePainter painter, ImageLoadResult result) {
      this.painter = painter;
      this.result = result;
   }

   @Override
   public final ImagePainter getPainter() {
      return this.painter;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof ImageSuccess)) {
            return false;
         } else {
            ImageSuccess success = (ImageSuccess)other;
            if (!this.painter.equals(success.painter) || !this.result.equals(success.result)) {
               same = false;
            }

            return same;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.result.hashCode() + this.painter.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Success(painter=" + this.painter + ", result=" + this.result + ')';
   }
}
