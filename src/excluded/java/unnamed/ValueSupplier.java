/*
 * Supplier whose result depends on kind: 0 maps the mutable index through IndexMapper, any other
 * kind returns the index boxed as an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
   public int index;
   public final byte kind;

   public ValueSupplier(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      int index = this.index;
      switch (kind) {
         case 0:
            return IndexMapper.INSTANCE.map(index);
         default:
            return index;
      }
   }
}
