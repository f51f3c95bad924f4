package unnamed;

/**
 * The type that ModeChange holds. It has no member, as none is called so far.
 */
public class ImageSearchEvent {
}
