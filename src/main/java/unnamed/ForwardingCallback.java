/*
 * Passes every CallbackSink call straight to the CallbackTarget given at construction, adding no
 * logic of its own.
 */
package unnamed;

import java.util.Map;

public final class ForwardingCallback implements CallbackSink {
   public final CallbackTarget target;

   @Override
   public final void setMuted(boolean muted) {
      this.target.setMuted(muted);
   }

   @Override
   public final void dispatch(CallbackEvent event, Map payload) {
      this.target.dispatch(event, payload);
   }

   @Override
   public final void start() {
      this.target.start();
   }

   /**
    * target is not checked, so a null target fails on the first forwarded call.
    */
   public ForwardingCallback(CallbackTarget target) {
      this.target = target;
   }

   @Override
   public final void setLabel(String label) {
      this.target.setLabel(label);
   }
}
