/*
 * Returns a freshly allocated array with every element null, its element type picked by kind. The
 * constructor never sets flows, so it must be assigned before invoke or reading its length throws
 * NullPointerException. Kinds 0, 5 and every unlisted kind give Boolean arrays.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArrayFactory implements Function0 {
   public kotlinx.coroutines.flow.Flow[] flows;
   public final byte kind;

   public ArrayFactory(byte kind) {
      this.kind = kind;
   }

   // Allocates an array sized to the number of flows; the element type depends on kind.
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return new Boolean[flows.length];
         case 1:
            return new CombinedEntry[flows.length];
         case 2:
            return new Object[flows.length];
         case 3:
            return new CombinedStatus[flows.length];
         case 4:
            return new Function1[flows.length];
         case 5:
            return new Boolean[flows.length];
         case 6:
            return new CombinedResult[flows.length];
         case 7:
            return new CombinedResult[flows.length];
         case 8:
            return new Object[flows.length];
         default:
            return new Boolean[flows.length];
      }
   }
}
