package unnamed;

/**
 * The type that LoadedContent names. It has no member, as none is called so far.
 */
public interface ContentResult {
}
