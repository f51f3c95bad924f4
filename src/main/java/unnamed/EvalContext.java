package unnamed;

/**
 * The context that an expression is evaluated in, handed to each expression function (the
 * functions read nothing from it).
 */
public interface EvalContext {
}
