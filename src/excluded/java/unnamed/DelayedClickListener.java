/*
 * Binds a view by clearing the click listener on one child. When the owner's delay is
 * non-negative, it then schedules a task on the owner's handler that carries that child and the
 * callback, and it keeps that task on the state.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.TimeUnit;

public final class DelayedClickListener implements ViewCallbacks {
   public final DialogState callback;
   public final DialogOwner owner;

   public DelayedClickListener(DialogOwner owner, DialogState callback) {
      this.callback = callback;
      this.owner = owner;
   }

   @Override
   public final void bindView(View view) {
      DialogOwnerState state = this.owner.state;
      // getClass throws a NullPointerException when the dialog is missing.
      state.dialog.getClass();
      View targetView = view.findViewById(2131428948);
      targetView.setOnClickListener(null);
      long delaySeconds = state.delaySeconds;
      if(delaySeconds < 0L) {
         return;
      }

      // For example, a delay of 3 seconds becomes 3000 ms.
      long delayMillis = TimeUnit.SECONDS.toMillis(delaySeconds);
      TaskRunnable task = new TaskRunnable((byte)14);
      task.target = targetView;
      task.argument = this.callback;
      LogFlusher.flush();
      state.handler.postDelayed(task, delayMillis);
      state.pendingTask = task;
   }
}
