package unnamed;

/**
 * The type that ValidSummary implements. It has no member, as none is called so far.
 */
public interface KeypointSource {
}
