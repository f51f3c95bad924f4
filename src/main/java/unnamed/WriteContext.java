package unnamed;

/** The context of one write into a FeedCache, handed back when its stream is closed. */
public interface WriteContext {
}
