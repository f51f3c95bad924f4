/*
 * Registers or unregisters one ViewAttachListener on the host view kept by its holder. Kind 0 adds
 * it both as a pre-draw listener and as an attach-state listener. Any other kind removes both
 * registrations and then calls detach(true). listener must be assigned before invoke, because the
 * constructor sets only kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreDrawListenerAction implements Function0 {
   public ViewAttachListener listener;
   public final byte kind;
   public PreDrawListenerAction(byte kind) {
      this.kind = kind;
   }
   @Override
   public Object invoke() {
      switch (kind) {
         case 0:
            ViewAttachListener attachListener = listener;
            // The host is cast to ViewGroup, so a host of any other view type fails at this cast
            // before anything is registered.
            View host = (ViewGroup)attachListener.holder.host;
            host.getViewTreeObserver().addOnPreDrawListener(attachListener);
            host.addOnAttachStateChangeListener(attachListener);
            return Unit.INSTANCE;
         default:
            ViewAttachListener detachListener = listener;
            View detachHost = (ViewGroup)detachListener.holder.host;
            detachHost.getViewTreeObserver().removeOnPreDrawListener(detachListener);
            detachHost.removeOnAttachStateChangeListener(detachListener);
            detachListener.detach(true);
            return Unit.INSTANCE;
      }
   }
}
