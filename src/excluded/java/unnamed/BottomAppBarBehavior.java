package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * The only override stores and changes nothing.
 */
public final class BottomAppBarBehavior extends MiscUtils2 {
   @Override
   public final void onDestroyNoOp() {
      // Only reads BottomAppBar's static field; the value is unused.
      int x = BottomAppBar.x;
   }
}
