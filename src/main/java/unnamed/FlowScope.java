package unnamed;

/**
 * The scope a flow runs in; no member of it is called yet.
 */
public interface FlowScope {
}
