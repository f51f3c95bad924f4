/*
 * Declares a scope accessor and a suspend-style evaluate that takes an expression, variables, a
 * callback and a continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ExpressionEvaluator {
    ScopeHandle getScope();

    Object evaluate(String expression, VariableSet variables, Function1 callback, kotlin.coroutines.Continuation continuation);
}
