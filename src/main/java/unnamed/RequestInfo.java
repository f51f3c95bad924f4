package unnamed;

/** What is known of a request that a result answers. */
public interface RequestInfo {
}
