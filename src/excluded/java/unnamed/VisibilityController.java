/*
 * Shows the holder's first text view when the state is 1 and sets it to GONE for any other state.
 */
package unnamed;

import android.widget.TextView;

public final class VisibilityController implements VisibilityListener {
   public AppDataHelper holder;

   @Override
   public final void onVisibilityChanged(int state) {
      AppDataHelper holder = this.holder;
      boolean visible = state == 1;
      ((TextView)holder.first).setVisibility(visible ? 0 : 8);
   }
}
