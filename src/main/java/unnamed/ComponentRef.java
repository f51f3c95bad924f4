package unnamed;

/**
 * The type that ComponentHolder14 names: ComponentHolder14 holds one. It has no member, as none is
 * called so far.
 */
public class ComponentRef {
}
