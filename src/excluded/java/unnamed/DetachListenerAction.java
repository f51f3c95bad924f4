/*
 * When invoked, undoes an attach-state subscription on a view. It removes the listener from the
 * view, drops the callback from the listener registry that ViewTrees finds for that view, and
 * returns Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetachListenerAction extends Lambda implements Function0 {
  public final AttachedView view;

  public final AttachListener attachListener;

  public final DetachCallback callback;

  public DetachListenerAction(
      AttachedView view,
      AttachListener attachListener,
      DetachCallback callback
  ) {
    super(0);
    this.view = view;
    this.attachListener = attachListener;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    var listener = this.attachListener;
    View v = this.view;
    v.removeOnAttachStateChangeListener(listener);
    // The registry is looked up from the view at call time rather than stored.
    var listenerRegistry = ViewTrees.forView(v).listeners;
    var listener2 = this.callback;
    listenerRegistry.remove(listener2);
    return Unit.INSTANCE;
  }
}
