package unnamed;

import java.util.List;

/**
 * Base of the expression functions (each has a name, declared arguments, a return type, and
 * evaluates a call's arguments), and of the lookups an ItemQueryService gives.
 */
public abstract class FunctionBase {
    /** Evaluates the call with the arguments, already of the declared types. */
    public abstract Object evaluate(EvalContext evalContext, ExpressionEnvironment environment, List args);

    public abstract String getName();

    /** The declared arguments, TypedArgument each. */
    public abstract List getArgumentTypes();

    public abstract ValueType2 getReturnType();

    /** Whether the same arguments always give the same result. */
    public abstract boolean isPure();
}
