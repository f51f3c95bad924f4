/*
 * Singleton marker value: every UserNotFound equals every other, all share one fixed hash code and
 * each prints as UserNotFound.
 */
package unnamed;

public final class UserNotFound {
   public static final UserNotFound INSTANCE = new UserNotFound();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof UserNotFound;
      }
   }

   @Override
   public final int hashCode() {
      return -2023079903;
   }

   @Override
   public final String toString() {
      return "UserNotFound";
   }
}
