package unnamed;

/**
 * The type that ConfigHolder19 names: ConfigHolder19 holds one. It has no member, as none is
 * called so far.
 */
public interface ErrorReporter2 {
}
