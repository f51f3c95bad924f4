/*
 * Wraps a CertificateParsingException as an error value whose equality and hash go to that
 * exception, and whose text is a fixed prefix plus Log2's description of it.
 */
package unnamed;

import java.security.cert.CertificateParsingException;

public final class CertParseError extends StubBase {
   public CertificateParsingException exception;

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CertParseError) {
            CertParseError error = (CertParseError)other;
            // A null exception throws here when other is a different CertParseError.
            if(this.exception.equals(error.exception)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "Error parsing cert with: ".concat(Log2.describe(this.exception));
   }
}
