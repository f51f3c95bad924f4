/*
 * Runs one of two background jobs chosen by the kind byte, using three untyped argument fields
 * that the creator fills before run is called. Kind 0 launches a task coroutine in the scope from
 * firstArg, on the data source's IO context. Any other kind launches the staff-account check and
 * then prunes a stale stored staff date.
 */
package unnamed;

public final class DelayedRunnableTask extends SuspendRunnable {
   public Object firstArg;
   public Object secondArg;
   public Object thirdArg;
   public final byte kind;

   public DelayedRunnableTask(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0 :
            kotlinx.coroutines.BuildersKt.launch$default((TaskScope)this.firstArg, ((DataSourceImpl)(DataSource)this.secondArg).ioContext(), null, new TaskLambda((TestPermission)this.thirdArg, null, (byte)5), 2, null);
            return;
         default :
            StaffAccountChecker checker = (StaffAccountChecker)this.firstArg;
            PassportUtils passport = (PassportUtils)((ResultSupplier)this.secondArg).get();
            kotlinx.coroutines.BuildersKt.launch$default((AppScope)checker.coroutineScope.get(), ((DataSourceImpl)(DataSource)checker.staffAccountProviderLazy.get()).computeContext(), null, new CoroutineTaskLambda(passport, checker, null, (byte)14), 2, null);
            // -1 marks an absent preference. The stored value is compared in seconds and removed
            // once older than STAFF_DATE_TTL while the registry holds at most one entry; for
            // example, a stored 100 read at 100 + TTL + 1 seconds with one entry is removed.
            long lastStaffDate = ApplicationUtils.getLongPref("ab_last_staff_date", -1L);
            Number storedDate = null;
            if (lastStaffDate != -1L) {
               storedDate = lastStaffDate;
            }

            if (storedDate != null) {
               ResultSupplier registrySupplier = (ResultSupplier)this.thirdArg;
               long storedSeconds = storedDate.longValue();
               checker.experimentFlags.getClass();
               if (System.currentTimeMillis() / 1000L - storedSeconds > StaffAccountChecker.STAFF_DATE_TTL
                     && ((ServiceRegistry)registrySupplier.get()).count() <= 1) {
                  ApplicationUtils.removePref("ab_last_staff_date");
               }
            }
            return;
      }

   }

}
