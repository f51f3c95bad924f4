/*
 * Event carrying JPEG bytes; toString shows only the array's identity hash, or 0 when there is no
 * data, never the contents.
 */
package unnamed;

public final class PictureTakenEvent implements PhotoEvent {
   public byte[] jpegData;

   @Override
   public final String toString() {
      byte[] data = this.jpegData;
      int hash;
      if (data != null) {
         hash = data.hashCode();
      } else {
         hash = 0;
      }

      return TextUtils2.format(hash, "PictureTaken(", ")");
   }
}
