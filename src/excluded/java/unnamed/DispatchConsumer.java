/*
 * ValueConsumer that casts each accepted event to DispatchTarget and calls one of its two dispatch
 * methods. It passes the payload's data, its metadata cast to TaskHandle, and the stored context
 * and callback.
 */
package unnamed;

public final class DispatchConsumer implements ValueConsumer {
   public DispatchData payload;
   public DispatchContext dispatchContext;
   public DispatchCallback dispatchCallback;
   public final byte $$flag;

   public DispatchConsumer(byte flag) {
      this.$$flag = flag;
   }

   @Override
   public final void accept(Object event) {
      // Flag 0 picks dispatchFirst; every other flag value picks dispatchSecond.
      switch(this.$$flag) {
      case 0:
         DispatchTarget dispatch = (DispatchTarget)event;
         DispatchData first = this.payload;
         dispatch.dispatchFirst(first.data, (TaskHandle)first.metadata, this.dispatchContext, this.dispatchCallback);
         break;
      default:
         DispatchTarget second = (DispatchTarget)event;
         DispatchData field = this.payload;
         second.dispatchSecond(field.data, (TaskHandle)field.metadata, this.dispatchContext, this.dispatchCallback);
         break;
      }

   }
}
