package unnamed;

/**
 * How a load ended (DismissedEvent is one outcome); no member of it is called in the build yet.
 */
public interface LoadOutcome {
}
