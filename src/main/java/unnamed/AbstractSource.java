package unnamed;

/**
 * The base of the sources that WrappedSource and AuthTokenSource extend.
 */
public abstract class AbstractSource {
}
