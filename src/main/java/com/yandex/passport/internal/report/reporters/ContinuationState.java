/*
 * Holds the paused state of AccountsReporter.reportWithTimestamp. The saved timestamp survives a
 * pause. invokeSuspend stores the result, sets the sign bit of flags and re-enters that method
 * with this object.
 */
package com.yandex.passport.internal.report.reporters;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
   public long timestamp;
   public Object result;
   public int flags;
   public final AccountsReporter owner;

   public ContinuationState(AccountsReporter owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.reportWithTimestamp(this);
   }
}
