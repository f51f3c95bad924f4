package unnamed;

/**
 * The handle shape of TaggedAdapter that ConcurrentRegistry holds; nothing calls a member of it
 * there, so it has none (the adapter's roles stay in TaggedAdapter).
 */
public class TaggedAdapter2 {
}
