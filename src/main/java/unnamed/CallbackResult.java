package unnamed;

/**
 * The type that ResultCallback and ResultCallback14 hand to their callback. It has no member, as none is called so far.
 */
public class CallbackResult {
}
