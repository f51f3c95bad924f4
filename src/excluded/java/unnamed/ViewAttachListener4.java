/*
 * Holds two event channels, one for view attach and one for view detach. bindView installs a
 * listener on a view after setting the listener's delegate to this object.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachListener4 {
   public final EventChannel attachEvents;
   public final CoroutineContextHolder host;
   public final EventChannel detachEvents;

   public ViewAttachListener4(final CoroutineContextHolder host) {
      this.host = host;
      // Both channels are created with the same arguments, so attach and detach events are
      // buffered alike.
      this.attachEvents = AnnotationUtils.createChannel(1, 0, null, 6);
      this.detachEvents = AnnotationUtils.createChannel(1, 0, null, 6);
   }

   public final void bindView(final View view) {
      PlatformCallbackAdapter listener = new PlatformCallbackAdapter((byte)20);
      listener.delegate = this;
      Logger6.mark();
      WeakHashMap views = ViewRegistry.views;
      ViewListeners.setListener(view, listener);
   }
}
