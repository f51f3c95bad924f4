/*
 * Holds a type byte and a payload; onEnter and onExit do nothing.
 */
package unnamed;

public final class ActionHolder4 {
   public final byte type;
   public Object payload;

   public ActionHolder4(byte type) {
      this.type = type;
   }

   public final void onEnter() {
   }

   public final void onExit() {
   }
}
