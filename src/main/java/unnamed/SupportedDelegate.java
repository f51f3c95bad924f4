/*
 * Wrapper around one DelegateImpl whose equality, hash and string form follow the wrapped
 * delegate. equals is true for the same instance or for another SupportedDelegate with an equal
 * delegate. delegate must be set before hashCode runs or before equals compares against a
 * different object.
 */
package unnamed;

public final class SupportedDelegate implements ExtendedDelegate {
   public DelegateImpl delegate;

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (this != o) {
         sameDelegate: {
            if (o instanceof SupportedDelegate) {
               SupportedDelegate other = (SupportedDelegate)o;
               if (this.delegate.equals(other.delegate)) {
                  break sameDelegate;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final String toString() {
      return "Supported(delegate=" + this.delegate + ")";
   }
}
