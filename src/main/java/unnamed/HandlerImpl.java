package unnamed;

/**
 * The handler that a DirectiveContext hands its directive to.
 */
public abstract class HandlerImpl extends DirectiveHandler {
}
