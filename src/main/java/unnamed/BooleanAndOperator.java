/*
 * Function-reference object for Boolean.and, called as a three-argument function. It returns the
 * logical AND of its first two Boolean arguments and ignores the trailing continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class BooleanAndOperator extends AdaptedFunctionReference implements Function3 {
    public static final BooleanAndOperator AND = new BooleanAndOperator(3, boolean.class, "and", "and(Z)Z", 4);

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        boolean receiver = ((Boolean) first).booleanValue();
        boolean argument = ((Boolean) second).booleanValue();
        Continuation continuation = (Continuation) third;
        // Both values are unboxed first, so a null for either one throws NullPointerException, and
        // & evaluates both.
        return Boolean.valueOf(argument & receiver);
    }

    public BooleanAndOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
