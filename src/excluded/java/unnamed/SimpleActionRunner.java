/*
 * Runs one of four no-argument actions chosen by the byte tag given at construction, casting
 * target to the type that tag expects. Any tag above 2 closes a screen fragment.
 */
package unnamed;

public final class SimpleActionRunner implements PendingAction {
   public Object target;
   public final byte type;

   public SimpleActionRunner(byte type) {
      this.type = type;
   }

   @Override
   public final void execute() {
      byte type = this.type;
      Object target = this.target;
      switch (type) {
         case 0:
            ((HistoryBannerAction)target).perform();
            return;
         case 1:
            ((BannerDismisser)target).dismiss();
            return;
         case 2: {
            // The message is shown only while the presenter has a view.
            MessageView view = (MessageView)((DocScannerResultPresenter)target).view;
            if (view != null) {
               view.showMessage(2131755013);
            }
            return;
         }
         default:
            ((ScreenFragment)target).close();
            return;
      }
   }
}
