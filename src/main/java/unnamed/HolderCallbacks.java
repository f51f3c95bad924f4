package unnamed;

/**
 * The type that ComponentHolder4 names: ComponentHolder4 holds one. It has no member, as none is
 * called so far.
 */
public class HolderCallbacks {
}
