/*
 * Wraps a Function1 by passing it unchanged to the FunctionHolder constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter extends FunctionHolder {
    public FunctionAdapter(Function1 function1) {
        super(function1);
    }
}
