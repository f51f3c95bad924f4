package unnamed;

/**
 * The type that FailureResult4 (and SuccessResult3) names. It has no member, as none is called so far.
 */
public interface Result3 {
}
