package unnamed;

/**
 * What failed, held by an error state.
 */
public final class FailureInfo {
}
