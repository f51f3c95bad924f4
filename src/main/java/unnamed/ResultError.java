package unnamed;

/**
 * The type that ErrorResult names. It has no member, as none is called so far.
 */
public interface ResultError {
}
