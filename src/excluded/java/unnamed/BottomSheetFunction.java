/*
 * Lazily supplies one of three values for a BottomSheetHost, chosen by kind: 1 gives the sheet
 * view's parent as a CoordinatorLayout, 0 builds content from the host's source, and any other
 * kind gives the sheet view's BottomSheetBehavior. holder must be set before invoke.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function0;

public final class BottomSheetFunction implements Function0 {
   public BottomSheetHost holder;
   public final byte kind;

   public BottomSheetFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 1:
            return (CoordinatorLayout)this.holder.getSheetView().getParent();
         case 0:
            BottomSheetHost holder = this.holder;
            return BottomSheetHost.createContent(holder.source);
      }

      return BottomSheetBehavior.from(this.holder.getSheetView());
   }
}
