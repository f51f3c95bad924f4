package unnamed;

/**
 * The type that ConfigHolder8 names: ConfigHolder8 is one. It has no member, as none is called so
 * far.
 */
public interface DirectiveObserver {
}
