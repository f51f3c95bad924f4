/*
 * Routes taps reported by a GestureDetector to optional single-tap and double-tap actions.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

public final class TapGestureListener2 extends GestureDetector.SimpleOnGestureListener {
   public Function0 doubleTapAction;
   public boolean consumed;
   public Function0 singleTapAction;

   @Override
   public final boolean onDown(MotionEvent event) {
      if (!consumed) {
         if (doubleTapAction == null && singleTapAction == null) {
            return false;
         } else {
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean onSingleTapConfirmed(MotionEvent event) {
      if (doubleTapAction != null && singleTapAction != null) {
         singleTapAction.invoke();
         return true;
      }
      return false;
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent event) {
      if (doubleTapAction == null) {
         if (singleTapAction != null) {
            singleTapAction.invoke();
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean onDoubleTap(MotionEvent event) {
      if (doubleTapAction != null) {
         doubleTapAction.invoke();
         return true;
      }
      return false;
   }
}
