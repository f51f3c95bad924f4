package unnamed;

/**
 * The environment of the expression being evaluated, handed to each expression function beside the
 * EvalContext (the expression functions read nothing from it).
 */
public interface ExpressionEnvironment {
}
