/*
 * Keeps one Function1, set at construction and never replaced.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Holds a function. */
public abstract class FunctionHolder {
    public final Function1 function;

    public FunctionHolder(Function1 function) {
        this.function = function;
    }
}
