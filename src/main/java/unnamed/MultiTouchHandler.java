package unnamed;

/**
 * The type that ContentStateSource gives as its state. It has no member, as none is called so far.
 */
public class MultiTouchHandler {
}
