/*
 * Continuation for ListSyncManager.loadItems that holds the key and items across suspensions. On
 * resume it stores the result, sets the sign bit of flags and calls loadItems again with null
 * arguments and itself.
 */
package unnamed;

import java.util.List;

public final class ResumableListCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String key;
   public List items;
   public Object result;
   public int flags;
   public final ListSyncManager owner;

   public ResumableListCall(ListSyncManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
      super(continuation);

      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.loadItems(null, null, this);
   }
}
