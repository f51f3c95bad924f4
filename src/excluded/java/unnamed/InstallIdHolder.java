/*
 * Lazily creates one random-UUID identity under the instance lock and caches it, so every later
 * call returns the same ValueHolder10.
 */
package unnamed;

import java.util.UUID;

public final class InstallIdHolder {
   public ValueHolder10 identity;

   public final ValueHolder10 getIdentity() {
      ValueHolder10 current;
      synchronized(this) {
         current = this.identity;
         if (current == null) {
            synchronized(this) {
               String id = UUID.randomUUID().toString();

               try {
                  current = new ValueHolder10(true, id, (byte) 6);
               } catch (InstanceException e) {
                  current = new ValueHolder10(false, id, (byte) 6);
               }

               this.identity = current;
            }
         }
      }

      return current;
   }
}
