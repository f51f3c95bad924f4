/*
 * Runs Function0 actions on a ScheduledThreadPoolExecutor held in the executor field, which must
 * be set before either method is called. post submits its wrapped action immediately. schedule
 * runs its task once after a fixed delay and returns a FutureDisposer around the pending future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class TimedExecutor implements TaskScheduler3 {
   public ScheduledThreadPoolExecutor executor;

   @Override
   public final void post(Function0 action) {
      ScheduledThreadPoolExecutor executor = this.executor;
      // Kind 8 wraps the action for immediate submission; schedule uses kind 3 instead.
      Function0Runnable runnable = new Function0Runnable((byte)8);
      runnable.action = action;
      Logger6.trace();
      executor.submit(runnable);
   }

   @Override
   public final Disposer schedule(Function0 task) {
      Function0Runnable runnable3 = new Function0Runnable((byte)3);
      runnable3.action = task;
      // The delay is fixed at 20000 ms, so a task scheduled now runs 20 seconds later unless
      // disposed first.
      ScheduledFuture future = this.executor.schedule(runnable3, 20000L, TimeUnit.MILLISECONDS);
      return new FutureDisposer(future, (byte)1);
   }
}
