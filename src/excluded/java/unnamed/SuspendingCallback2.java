/*
 * Holds the suspended state of ClientBuilder.build between resumptions. When resumed,
 * invokeSuspend stores the outcome, sets the top bit of label and calls build again with a null
 * request and this object. build can then pick up its saved state, such as input, from here.
 */
package unnamed;

public final class SuspendingCallback2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final ClientBuilder owner;
   public Object result;
   public int label;
   public ClientRequest input;

   public SuspendingCallback2(ClientBuilder owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) { super(completion);
       this.owner = owner;
   }
   
   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.build((ClientRequest)null, this);
   }
}
