/*
 * Base for ASN.1 primitives whose default behavior encodes and compares like a NULL value: tag 5
 * with empty contents, and equal to any NullValue. fromBytes parses a whole buffer into one
 * primitive. equals, sameAs and canonical all route comparison through asnEquals.
 */
package unnamed;

import java.io.IOException;

public abstract class AsnPrimitive extends AsnObject {
   public static AsnPrimitive fromBytes(byte[] bytes) {
      try {
         AsnInputStream input = new AsnInputStream(bytes);

         try {
            AsnPrimitive primitive = input.readObject();
            // Any bytes left after the first object make the input invalid. The IOException is
            // caught below and rethrown unchecked through sneakyThrow.
            if (input.available() != 0) {
               throw new IOException("Extra data detected in stream");
            }

            return primitive;
         } catch (ClassCastException e) {
            // A ClassCastException while reading is reported through Logger3.fail, and null is
            // returned if that call returns.
            Logger3.fail("cannot recognise object in stream");
            return null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof DnValue && this.asnEquals(((DnValue)other).canonical());
   }

   public void encodeTo(DataAdapter out, boolean withTag) throws IOException {
      out.writeEncoded(withTag, 5, NullValue.EMPTY_CONTENTS);
   }

   public int encodedLength(boolean withTag) {
      // The length is computed for zero content bytes, matching the empty contents that encodeTo
      // writes.
      return DataAdapter.getLengthOfEncoding(0, withTag);
   }

   @Override
   public final AsnPrimitive canonical() {
      return this;
   }

   public boolean isConstructed() {
      return false;
   }

   @Override
   public int hashCode() {
      return -1;
   }

   public boolean asnEquals(AsnPrimitive other) {
      return other instanceof NullValue;
   }

   public final boolean sameAs(AsnPrimitive other) {
      return this == other ? true : this.asnEquals(other);
   }

   public AsnPrimitive toDerObject() {
      return this;
   }

   public AsnPrimitive toDlObject() {
      return this;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
