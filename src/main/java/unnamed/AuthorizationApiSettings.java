/*
 * A value type with no fields. Every instance equals every other, and hashCode is the constant 31
 * × hash(false) + hash(false). toString reports both named flags as false.
 */
package unnamed;

public final class AuthorizationApiSettings {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AuthorizationApiSettings)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(false) * 31;
      return Boolean.hashCode(false) + result;
   }

   @Override
   public final String toString() {
      return "AuthorizationApiSettings(germinateAuthorizationToWebOnLogin=false, ruinAuthorizationFromWebOnLogout=false)";
   }
}
