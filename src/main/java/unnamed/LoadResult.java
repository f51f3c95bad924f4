package unnamed;

/** The outcome of a load: ErrorResult2, LoadFailed and ResponseParseFailure are its failures. */
public abstract class LoadResult {
}
