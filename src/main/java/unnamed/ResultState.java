package unnamed;

/**
 * The type that ErrorState2 implements. It has no member, as none is called so far.
 */
public interface ResultState {
}
