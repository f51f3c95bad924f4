package unnamed;

/**
 * The state that a suspended call keeps until it resumes.
 */
public class SuspendingState {
}
