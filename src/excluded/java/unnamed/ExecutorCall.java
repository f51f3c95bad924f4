/*
 * CallWrapper decorator that keeps a callback executor alongside a delegate call. enqueue wraps
 * the caller's callback in an AuthFlowHelper built with this object before handing it to the
 * delegate. Every other method passes straight through to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class ExecutorCall implements CallWrapper {
   public final Executor callbackExecutor;
   public final CallWrapper delegate;

   public ExecutorCall(Executor callbackExecutor, CallWrapper delegate) {
      this.callbackExecutor = callbackExecutor;
      this.delegate = delegate;
   }

   @Override
   public final void enqueue(ResponseCallback callback) {
      AuthFlowHelper wrapped = new AuthFlowHelper(this, callback);
      this.delegate.enqueue(wrapped);
   }

   @Override
   public final void cancel() {
      this.delegate.cancel();
   }

   @Override
   public final CallWrapper clone() {
      // The copy keeps the same executor and is wrapped again, so a cloned call still routes its
      // callbacks through AuthFlowHelper.
      CallWrapper copy = this.delegate.clone();
      return new ExecutorCall(this.callbackExecutor, copy);
   }

   @Override
   public final ResponseResult execute() throws IOException {
      return this.delegate.execute();
   }

   @Override
   public final Request2 j() {
      return this.delegate.j();
   }

   @Override
   public final boolean u() {
      return this.delegate.u();
   }
}
