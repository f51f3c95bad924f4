package unnamed;

/**
 * The header map that HeadersProvider returns; no member of it is called yet.
 */
public class HeaderMap {
}
