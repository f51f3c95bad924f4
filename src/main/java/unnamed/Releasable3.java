package unnamed;

/**
 * Marks a holder whose result can be let go (ResultHolder6); it declares no method.
 */
public interface Releasable3 {
}
