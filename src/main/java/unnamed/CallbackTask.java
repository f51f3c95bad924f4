package unnamed;

/**
 * The type that ReferenceHolder3 holds as its store. It has no member, as none is called so far.
 */
public class CallbackTask {
}
