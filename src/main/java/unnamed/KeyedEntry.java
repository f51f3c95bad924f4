/*
 * Entry whose equality and hash depend only on key, so listener, pinned and dirty are ignored in
 * hash collections. The key must be non-null for both methods.
 */
package unnamed;

public final class KeyedEntry {
   public Object key;
   public KeyHit listener;
   public boolean pinned;
   public boolean dirty;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return KeyedEntry.class != other.getClass() ? false : this.key.equals(((KeyedEntry)other).key);
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}
