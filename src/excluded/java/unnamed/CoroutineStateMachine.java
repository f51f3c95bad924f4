/*
 * Drives a suspended call to hub.fetchHostAsync. Each resume stores the incoming result and sets
 * the top bit of label, then calls again with itself as continuation. A value that is not the
 * suspension marker is wrapped with ResultHolder.of.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class CoroutineStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object input;
   public int label;
   public final ServiceHub hub;

   public CoroutineStateMachine(ServiceHub hub, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.hub = hub;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      input = result;
      label |= Integer.MIN_VALUE;
      Object outcome = hub.fetchHostAsync(null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultHolder.of(outcome);
   }
}
