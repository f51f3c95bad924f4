package unnamed;

/**
 * The type that ContentHolder names: ContentHolder holds one. It has no member, as none is called
 * so far.
 */
public interface Session {
}
