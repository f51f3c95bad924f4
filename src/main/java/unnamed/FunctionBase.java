package unnamed;

/**
 * Base of the expression functions and of the lookups an ItemQueryService gives.
 */
public abstract class FunctionBase {
}
