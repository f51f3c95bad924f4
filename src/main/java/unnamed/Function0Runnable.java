/*
 * Adapts a Function0 to Runnable. Kinds 0 to 7 and any other kind all invoke the stored action the
 * same way. action must be set before run, or invoke throws a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {

  public final byte kind;
    public Function0 action;

    public Function0Runnable(byte kind) {
    this.kind = kind;
  }

    @Override
    public final void run() {
    byte kind = this.kind;

        Function0 function0 = action;
    switch (kind) {
      default: {
        function0.invoke();
        return;
      }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
        function0.invoke();
        return;
      }
    }
}
