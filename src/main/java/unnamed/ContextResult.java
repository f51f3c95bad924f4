package unnamed;

/** The text context that an input connection hands back for a new selection handle. */
public final class ContextResult {
}
