package unnamed;

/**
 * The type that ConfigHolder23 names: ConfigHolder23 holds one. It has no member, as none is
 * called so far.
 */
public class ValueHolder9 {
}
