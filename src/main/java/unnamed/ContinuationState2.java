/*
 * Continuation passed to StateMachineOwner.runStateMachine: on resume it keeps the incoming result
 * in its field, sets the label's top bit and calls runStateMachine again with null, 0 and itself
 * as the continuation.
 */
package unnamed;

public final class ContinuationState2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public long offset;
   public RequestBuilder stateMachine;
   public Object state;
   public int index;
   public final StateMachineOwner owner;
   public int labelMask;

   public ContinuationState2(StateMachineOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sets the sign bit of the label before re-entering the owner
      this.labelMask |= 1 << 31;
      return this.owner.runStateMachine(null, 0L, this);
   }
}
