package unnamed;

/**
 * The type that Callback5 names: Callback5 holds one. It has no member, as none is called so far.
 */
public class TrackedItem {
}
