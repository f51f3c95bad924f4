package unnamed;

/**
 * The result of a name resolution that a CallbackBase policy receives.
 */
public final class ResolvedInput {
}
