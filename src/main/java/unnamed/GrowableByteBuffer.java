/*
 * Append-only byte buffer whose valid bytes are buffer[0, count). append copies a slice in,
 * growing the array when needed, and reports out-of-range arguments instead of copying. buffer
 * must be non-null before the first append.
 */
package unnamed;

import java.io.Serializable;

public final class GrowableByteBuffer implements Serializable {
   private static final long serialVersionUID = 4359112959524048036L;
   public byte[] buffer;
   public int count;

   public final void append(byte[] bytes, int offset, int length) {
      // The offset + length >= 0 test catches int overflow: offset 10 with length
      // Integer.MAX_VALUE wraps negative and is rejected.
      if (offset >= 0 && offset <= bytes.length && length >= 0 && offset + length >= 0 && offset + length <= bytes.length) {
         if (length == 0) {
            return;
         }

         int newCount = this.count + length;
         byte[] current = this.buffer;
         byte[] target = current;
         // For example, with capacity 8 and count 6, appending 5 bytes gives newCount 11 and a new
         // 16-byte array.
         if (newCount > current.length) {
            // Grow to at least double the size
            target = new byte[Math.max(current.length << 1, newCount)];
            System.arraycopy(this.buffer, 0, target, 0, this.count);
            this.buffer = target;
         }

         System.arraycopy(bytes, offset, target, this.count, length);
         this.count = newCount;
         return;
      }

      Logger3.report(bytes.length, StringFormat.begin(offset, "off: ", " len: ", " b.length: ", length).toString());
   }
}
