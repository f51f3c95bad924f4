package unnamed;

/**
 * Completes a future; its tag names the work in the future's description.
 */
public final class TaggedCompleter {
    public Object tag;
}
