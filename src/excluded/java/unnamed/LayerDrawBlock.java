/*
 * One-argument lambda that places the captured item into the scope it receives. The item is sized
 * through the owner's measurer layout, using the constraints captured at construction and a
 * left-to-right direction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerDrawBlock extends kotlin.jvm.internal.Lambda implements Function1 {
   public final LayerHost owner;
   public final MeasuredItem item;
   public final long constraints;

   public LayerDrawBlock(LayerHost owner, MeasuredItem item, long constraints) {
      super(1);
      this.owner = owner;
      this.item = item;
      this.constraints = constraints;
   }

   @Override
   public final Object invoke(Object arg) {
      Event3 scope = (Event3)arg;
      BidiLayout layout = this.owner.measurer.layout;
      MeasuredItem item = this.item;
      // high goes into the upper 32 bits and the masked low into the lower 32, so high 3 and low 5
      // pack to 0x0000000300000005. The mask stops a negative low from filling the upper half.
      int high = item.high;
      // the item's two sizes packed into one long
      Event3.place(scope, item, layout.measure(item.low & 0xffffffffL | (long)high << 32, this.constraints, LayoutDirection.Ltr));
      return Unit.INSTANCE;
   }
}
