/*
 * A coroutine continuation that keeps the method name, arguments and return type of a suspended
 * handler call, so MethodHandler.handle can resume from this state.
 */
package unnamed;

import com.yandex.music.shared.modernfit.MethodHandler;

import java.lang.reflect.Type;

public final class MethodCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final MethodHandler handler;
   public String methodName;
   public Object[] arguments;
   public Type returnType;
   public int label;
   public Object result;

   public MethodCallContinuation(MethodHandler handler_, kotlin.coroutines.Continuation continuation_) {
      super(continuation_);
      this.handler = handler_;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resume, so handle continues from the saved state
      // instead of starting a new call.
      this.label |= Integer.MIN_VALUE;
      return MethodHandler.handle(this.handler, this);
   }
}
