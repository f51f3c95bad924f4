package unnamed;

/**
 * The state of a content load; NetworkState3 is the network-error case.
 */
public interface ContentState2 {
}
