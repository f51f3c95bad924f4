/*
 * Placement callback that places a Placeable with a layer at the sum of two packed offsets. It
 * uses z-index 0 and the given layer block, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetDrawAction extends kotlin.jvm.internal.Lambda implements Function1 {
   public final Placeable target;
   public final long originA;
   public final long originB;
   public final Function1 paint;

   public OffsetDrawAction(Placeable target, long originA, long originB, Function1 paint) {
      super(1);
      this.target = target;
      this.originA = originA;
      this.originB = originB;
      this.paint = paint;
   }

   @Override
   public final Object invoke(Object scope) {
      // Example: originA with x 10, y 4 and originB with x 5, y -2 place the target at (15, 2).
      // Each half is cast to a signed int, so negative coordinates survive.
      Placeable.PlacementScope placement = (Placeable.PlacementScope)scope;
      // Both offsets are packed as x in the high and y in the low 32 bits.
      placement.placeWithLayer(this.target, (int)(this.originA >> 32) + (int)(this.originB >> 32), (int)(this.originA & 4294967295L) + (int)(this.originB & 4294967295L), 0.0F, this.paint);
      return Unit.INSTANCE;
   }
}
