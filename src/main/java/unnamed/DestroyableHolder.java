/*
 * A BaseViewModel made from a type byte whose destroy does nothing.
 */
package unnamed;

public final class DestroyableHolder extends BaseViewModel implements Destroyable {
   @Override
   public final void destroy() {
   }

   public DestroyableHolder(byte type) {
      super(type);
   }
}
