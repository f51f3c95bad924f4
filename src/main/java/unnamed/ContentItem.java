package unnamed;

/**
 * The type that CharSequenceProvider names: CharSequenceProvider is one. It has no member, as none
 * is called so far.
 */
public interface ContentItem {
}
