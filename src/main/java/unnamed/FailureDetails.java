package unnamed;

/**
 * The type that CompletionListener4 names: CompletionListener4 holds one. It has no member, as
 * none is called so far.
 */
public class FailureDetails {
}
