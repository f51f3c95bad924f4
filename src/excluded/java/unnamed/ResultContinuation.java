/*
 * Resumes TaskRunner.fetchData after a suspension: it stores the resumed result, flags the label,
 * and calls fetchData again with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final TaskRunner run;

   public ResultContinuation(TaskRunner run, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.run = run;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in the sign bit flags this call as a resumption and leaves the lower bits, which
      // hold the saved step, unchanged.
      this.label |= Integer.MIN_VALUE;
      Object value = this.run.fetchData(null, null, this);
      // The suspended marker passes straight through; any other value is wrapped by ResultHolder.
      if (value == CoroutineState.COROUTINE_SUSPENDED) {
         return value;
      }
      return ResultHolder.wrap(value);
   }
}
