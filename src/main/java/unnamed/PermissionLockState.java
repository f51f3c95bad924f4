/*
 * Value object over a set of locks: equals and hashCode delegate wholly to the set, so states
 * match exactly when their sets are equal under Set rules, whatever the element order. The set is
 * stored as given, so changing it later changes the hash.
 */
package unnamed;

import java.util.Set;

public final class PermissionLockState implements LockState {
   public final Set locks;

   public PermissionLockState(Set locks) {
      this.locks = locks;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else if (other instanceof PermissionLockState && this.locks.equals(((PermissionLockState)other).locks)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.locks.hashCode();
   }

   @Override
   public final String toString() {
      return "PermissionLockState(locks=" + this.locks + ")";
   }
}
