/*
 * Forwards a dialog event to the target EffectSet along with the stored dialog state and returns
 * Unit. Both kinds take the same path, so kind does not change the result; target and argument
 * must be set before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KindedFunction implements Function1 {
   public final byte kind;
   public EffectSet target;
   public DialogState argument;

   public KindedFunction(byte kind) {
            this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            target.handle(argument, (DialogEvent)value);
            return Unit.INSTANCE;
         default:
            target.handle(argument, (DialogEvent)value);
            return Unit.INSTANCE;
      }
   }
}
