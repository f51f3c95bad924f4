/*
 * Holds the arguments of a composable call as public fields so the call can be made again later
 * through invoke. The variant byte, fixed in the constructor, picks the target. Variant 0 passes
 * first to twelfth, flag and both change masks to PaymentSdkScreen.content, and every other value
 * passes them in a different order to FieldDecoration.layout. Callers fill the fields before
 * invoke runs, and each field is cast on use, so a value of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Captured arguments for re-invoking one of two composables on recomposition.
public final class ComposeLambdaWrapper5 implements Function2 {
   public boolean flag;
   public int changed;
   public int changed1;
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;
   public Object sixth;
   public Object seventh;
   public Object eighth;
   public Object ninth;
   public Object tenth;
   public Object eleventh;
   public Object twelfth;
   /**
    * Set once in the constructor: 0 selects the payment screen, and any other value selects the
    * field layout.
    */
   public final byte variant;

   @Override
   public final Object invoke(Object composer, Object flags) {
      Composer currentComposer = (Composer)composer;
      ((Integer)flags).getClass();
      switch(this.variant) {
      case 0:
         // changed | 1 sets bit 0 of the first mask before updateChangedFlags; changed1 goes
         // through updateChangedFlags as it is.
         PaymentSdkScreen.content((PaymentSdkController)this.first, (Modifier)this.second, this.flag, (PaymentHeaderState)this.third, (PaymentTheme)this.fourth, (PaymentActions)this.fifth, (PaymentStrings)this.sixth, (PaymentColors)this.seventh, (PaymentLoadingState)this.eighth, (PaymentCardState)this.ninth, (PaymentErrorState)this.tenth, (PaymentTypography)this.eleventh, (PaymentShapes)this.twelfth, currentComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1));
         return Unit.INSTANCE;
      default:
         // Here flag is the eighth argument rather than the third, and Function2 slots take the
         // composable fields.
         FieldDecoration.layout((Function2)this.first, (Function2)this.second, (FieldState)this.third, (Function2)this.fourth, (Function2)this.fifth, (Function2)this.sixth, (Function2)this.seventh, this.flag, (FieldColors)this.eighth, (FieldStyle)this.ninth, (FieldPadding)this.tenth, (Function2)this.eleventh, (FieldShape)this.twelfth, currentComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1));
         return Unit.INSTANCE;
      }
   }

   public ComposeLambdaWrapper5(byte variant) {
      this.variant = variant;
   }
}
