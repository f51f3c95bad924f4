/*
 * Composable content lambda: when invoked with a Composer, it forwards its stored fields to
 * LayoutUtils.renderBorderedSurface and returns Unit, so the fields must be assigned before the
 * first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
   public androidx.compose.runtime.internal.ComposableLambdaImpl $composition;
   public FactoryHolder factoryHolder;
   public kotlin.jvm.functions.Function3 flagTransform;
   public Function0 callback;
   public boolean enabled;
   public long packedValue;
   public byte defaultFlags;

   @Override
   public final Object invoke(Object arg, Object changed) {
      Composer composer = (Composer)arg;
      ((Integer)changed).getClass();
      // The incoming changed value is only null-checked by getClass and then dropped;
      // ViewUtils5.interleaveBits(7) is passed in its slot instead.
      LayoutUtils.renderBorderedSurface(this.$composition, this.factoryHolder, this.flagTransform, this.callback, this.enabled, this.packedValue, composer, ViewUtils5.interleaveBits(7), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
