/*
 * Function0 that reads from the LinearLayoutInfo held as the layout's owner. Opcode 0 returns
 * whether the orientation equals 0, and any other opcode returns the cross-axis alignment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LinearLayoutProperty implements Function0 {
   public AppCoordinator layout;
   public final byte opcode;

   public LinearLayoutProperty(byte opcode) {
      this.opcode = opcode;
   }

   @Override
   public final Object invoke() {
      switch (opcode) {
      case 0:
         return ((LinearLayoutInfo) layout.owner).getOrientation() == 0;
      default:
         return ((LinearLayoutInfo) layout.owner).getCrossAxisAlignment();
      }
   }
}
