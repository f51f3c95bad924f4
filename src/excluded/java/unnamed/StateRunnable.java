/*
 * Runnable that pauses or resumes an UpdateManager from the holder's provider, chosen by its
 * constructor flag. Flag 0 removes the nine fixed tokens from the manager's queue and, if the
 * manager has not started, marks a restore as pending. Any other flag either posts a pending
 * restore as RESTORE_TOKEN after asserting the main thread, or refreshes state and views, applies
 * queued input params and may force an update.
 */
package unnamed;

public final class StateRunnable implements Runnable {
   public ManagerHolder holder;
   public final byte $$flag;

   public StateRunnable(byte flag) {
      this.$$flag = flag;
   }

   @Override
   public final void run() {
      byte flag = this.$$flag;
      int i = 0;
      ManagerHolder holder = this.holder;
      switch(flag) {
      case 0: {
         UpdateManager manager = (UpdateManager)((LazyProvider)holder.managerProvider).get();
         manager.paused = true;
         // drop every pending token while paused
         Object[] tokens = UpdateManager.TOKENS;
         // The bound is fixed at 9 rather than tokens.length, so only the first nine entries are
         // removed.
         for (; i < 9; i++) {
            Object token = tokens[i];
            ((TokenQueue)manager.tokenQueueHolder.queue).remove(token);
         }
         if (!manager.started) {
            manager.restorePending = true;
         }
         return;
      }
      default: {
         UpdateManager manager = (UpdateManager)((LazyProvider)holder.managerProvider).get();
         manager.paused = false;
         if (manager.restorePending) {
            manager.restorePending = false;
            RestoreTask task = new RestoreTask((byte)0);
            task.manager = manager;
            ThreadChecks.assertMainThread();
            manager.post(task, "RESTORE_TOKEN");
         } else {
            manager.refreshState();
            manager.refreshViews();
            InputParams params = manager.pendingParams;
            if (params != null && manager.started) {
               manager.pendingParams = null;
               manager.cancelToken("INPUT_PARAMS_CHANGED_TOKEN");
               // A successful applyParams ends the run before the force-update check.
               if (manager.applyParams(params)) {
                  return;
               }
            }
            // The preference defaults to false, so only a stored true starts an update with the
            // startup reason.
            if (((UpdatePrefs)manager.prefsProvider.get()).prefs.getBoolean("FORCE_UPDATE_REQUIRED_KEY", false)) {
               manager.startUpdate(manager.createRequest(new UpdateReason("startup", "force update on start by pref.flag", null, null), Boolean.TRUE));
            } else {
               manager.updateObserver.getClass();
            }
         }
         return;
      }
      }
   }
}
