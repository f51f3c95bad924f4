package unnamed;

/** Where a suspended dismiss stands when it resumes. */
public final class DismissState {
}
