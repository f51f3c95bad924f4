/*
 * Tracks a view's window attachment and does different work depending on a kind byte set at
 * construction. For kind 0, the callbacks pair up: attach registers a controller's toolbar state
 * with two observables and the controller's observer with a store, and detach removes those same
 * registrations. For any other kind, the first attach removes the listener from the host view and
 * then binds the content view to the lifecycle owner found in its view tree, if one exists. The
 * three untyped fields must hold the expected objects before the view attaches, or the casts fail.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   /**
    * Chooses the behaviour: 0 wires toolbar observers on attach and detach, and any other value
    * performs a one-time lifecycle binding.
    */
   public final byte kind;
   /**
    * Cast per kind: for kind 0 these are a SessionController2, an ObservableModel and an
    * ObservableStore; otherwise two HostViews and a LifecycleBinder.
    */
   public Object target;
   public Object source;
   public Object owner;

   public AttachStateListener(byte kind) {
      this.kind = kind;
   }

   private final void ignore(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      switch (this.kind) {
         case 0:
            SessionController2 controller = (SessionController2)this.target;
            ToolbarViewModel viewModel = controller.toolbarViewModel;
            ToolbarState state = controller.toolbarState;
            // The same toolbar state observes both the view model and the ObservableModel, while
            // the store gets the controller's own observer.
            viewModel.addObserver(state);
            ((ObservableModel)this.source).addObserver(state);
            ((ObservableStore)this.owner).addObserver(controller.observer);
            break;
         default:
            HostView hostView = (HostView)this.target;
            // Removing itself first means this branch runs only on the first attach, even when no
            // lifecycle owner is found.
            hostView.removeOnAttachStateChangeListener(this);
            HostView contentView = (HostView)this.source;
            // The owner is looked up from the content view, not from the view passed to the
            // callback.
            LifecycleOwner lifecycleOwner = ViewTrees.findLifecycleOwner(contentView);
            if (lifecycleOwner != null) {
               ((LifecycleBinder)this.owner).bind(lifecycleOwner, contentView);
            } else {
               int level = Diagnostics.LEVEL;
            }
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      // Other kinds need no detach work, because their listener is removed during attach.
      switch (this.kind) {
         case 0:
            SessionController2 controller = (SessionController2)this.target;
            ToolbarViewModel viewModel = controller.toolbarViewModel;
            ToolbarState state = controller.toolbarState;
            viewModel.removeObserver(state);
            ((ObservableModel)this.source).removeObserver(state);
            ((ObservableStore)this.owner).removeObserver(controller.observer);
         default:
      }
   }
}
