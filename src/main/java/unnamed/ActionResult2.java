package unnamed;

/**
 * The type that a HandlerFactory2 gives for an action. It has no member, as none is called so far.
 */
public interface ActionResult2 {
}
