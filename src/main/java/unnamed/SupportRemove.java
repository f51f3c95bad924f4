package unnamed;

/** An iterator of SafeIterableMap that is told of each node removed while it is live. */
public interface SupportRemove {
    void onNodeRemoved(Node node);
}
