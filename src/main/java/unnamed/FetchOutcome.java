package unnamed;

/** The outcome of a fetch; a failed one carries its exception. */
public interface FetchOutcome {
    Exception getException();
}
