package unnamed;

/**
 * The type that CompositeHandler hands to each handler. It has no member, as none is called so far.
 */
public class ActionData {
}
