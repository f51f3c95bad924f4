/*
 * Stores the result passed back on resumption, sets the sign bit of label, and calls the handler's
 * function again with this continuation. A suspension marker is returned as it is, and any other
 * value is boxed by ResultHolder.
 */
package unnamed;

public final class ContinuationWrapper5 extends kotlin.coroutines.jvm.internal.ContinuationImpl{
    public Object result;
    public int label;
  
    @Override
    public final Object invokeSuspend(Object result){
        this.result = result;
        // Marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;

        Object y = this.handler.function(this);
        return (y == SuspendState.COROUTINE_SUSPENDED) ? y : ResultHolder.box(y);

    }
   public ContinuationWrapper5(ActionHandler10 o, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.handler=o;
   }

       public final ActionHandler10 handler;
   
}
