/*
 * Supplies a boxed progress value. Kind 0 rescales progress from about 0.1..0.9 to 0..1 and clamps
 * it; for example, 0.5 gives 0.5 and 0.95 gives 1. Other kinds return progress unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ProgressClampFunction implements Function0 {
   public float progress;
   public final byte kind;

   public ProgressClampFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return RangesKt.coerceIn((this.progress - 0.1f) / 0.79999995f, 0.0f, 1.0f);
         case 1:
            return this.progress;
      }

      return this.progress;
   }
}
