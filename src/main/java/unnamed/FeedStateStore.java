package unnamed;

/** Run before a new renderer is built, so that the feed's state is in place for it. */
public interface FeedStateStore {
    void invoke();
}
