package unnamed;

/** The outcome of a load: CodedLoadError, LoadFailed and ResponseParseFailure are its failures. */
public abstract class LoadResult {
}
