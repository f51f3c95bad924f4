package unnamed;

/**
 * The type that ComponentHolder16 holds as its resolver. It has no member, as none is called so far.
 */
public class PathResolver {
}
