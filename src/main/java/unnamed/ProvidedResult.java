package unnamed;

/** The result that a ResultProvider3 provides. */
public interface ProvidedResult {
}
