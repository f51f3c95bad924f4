/*
 * Singleton SignatureBase whose toString returns "Invalid signature".
 */
package unnamed;

public final class InvalidSignature extends SignatureBase {
   public static final InvalidSignature INSTANCE = new InvalidSignature();

   @Override
   public final String toString() {
      return "Invalid signature";
   }
}
