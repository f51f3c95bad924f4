package unnamed;

/**
 * The base that ActionHandlerHolder extends; it holds nothing.
 */
public abstract class HandlerBase {
}
