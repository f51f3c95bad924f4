/*
 * Holds the suspended state of AdResponseHandler.detectDeviceVendor between resumptions. When
 * resumed, invokeSuspend stores the outcome, sets the top bit of label and calls
 * detectDeviceVendor again with a null url and this object. The method can then pick up its saved
 * state, such as url, from here.
 */
package unnamed;

public final class SuspendingFetch extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final AdResponseHandler owner;
   public Object result;
   public int label;
   public String url;

   public SuspendingFetch(AdResponseHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) { super(completion);
       this.owner = owner;
   }
   
   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.detectDeviceVendor((String)null, this);
   }
}
