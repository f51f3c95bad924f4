package unnamed;

/**
 * The type that ImageReceived holds. It has no member, as none is called so far.
 */
public class SearchImage {
}
