package unnamed;

/**
 * The type that ContentHolder4 names: ContentHolder4 holds one. It has no member, as none is
 * called so far.
 */
public class TextWrapHelper {
}
