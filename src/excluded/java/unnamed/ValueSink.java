/*
 * One-argument callback whose behavior is fixed by its kind: kind 0 pushes the owner's current
 * text value into its binding, and any other kind stores the argument as that text value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSink implements Function1 {
   public final byte kind;
   public BindingHolder owner;

   public ValueSink(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      BindingHolder owner = this.owner;
      Unit result;
      switch(kind) {
      case 0:
         owner.binding.update(((TextState)owner.state).value);
         result = Unit.INSTANCE;
         break;
      default:
         ((TextState)owner.state).value = (String)value;
         result = Unit.INSTANCE;
      }

      return result;
   }
}
