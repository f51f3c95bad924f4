/*
 * Stores each received view into holder.view, replacing the previous one; holder must be set
 * first.
 */
package unnamed;

import android.view.View;

public final class ViewBinder6 implements ViewCallback {
   public ViewHolderRef holder;

   @Override
   public final void onView(View view) {
      this.holder.view = view;
   }
}
