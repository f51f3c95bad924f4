/*
 * Function0 that runs one presenter operation on the target controller, chosen by opcode: 0 reset,
 * 1 query, 2 dismiss, 3 next, and any other value getState. Each returns the presenter's result,
 * except next, which returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CursorOperation implements Function0 {
   public ReaderController2 target;
   public final byte opcode;

   public CursorOperation(byte opcode) {
      this.opcode = opcode;
   }

   @Override
   public final Object invoke() {
      switch (this.opcode) {
      case 0:
         return this.target.presenter.reset();
      case 1:
         return this.target.presenter.query();
      case 2:
         return this.target.presenter.dismiss();
      case 3:
         this.target.presenter.next();
         return Unit.INSTANCE;
      default:
         return this.target.presenter.getState();
      }
   }
}
