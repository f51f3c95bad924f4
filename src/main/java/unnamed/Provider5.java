package unnamed;

/**
 * The type that ComponentHolder17 names: ComponentHolder17 holds one. It has no member, as none is
 * called so far.
 */
public interface Provider5 {
}
