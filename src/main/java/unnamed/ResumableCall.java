/*
 * Continuation for SyncManager3.syncPages that keeps the query, current page, source, page
 * iterator, index and cursor across suspensions. On resume it stores the result, sets the sign bit
 * of flags and re-enters syncPages with null arguments and itself.
 */
package unnamed;

import java.util.Iterator;

public final class ResumableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String query;
   public ChecksumValidationResult page;
   public Object result;
   public int flags;
   public BlocksInfo source;
   public Iterator pages;
   public int index;
   public SyncData cursor;
   public final SyncManager3 owner;

   public ResumableCall(SyncManager3 owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
      super(continuation);

      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.syncPages(null, null, this);
   }
}
