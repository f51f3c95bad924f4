package unnamed;

/**
 * A source of a flow of values; no member of it is called yet.
 */
public interface FlowSource {
}
