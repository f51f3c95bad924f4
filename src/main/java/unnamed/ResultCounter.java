package unnamed;

/**
 * The type that ComponentHolder15 holds as its writer. It has no member, as none is called so far.
 */
public class ResultCounter {
}
