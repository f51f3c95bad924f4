/*
 * Single matcher instance described as "CharMatcher.none()", with the description set in the
 * static block.
 */
package unnamed;

public final class NoneCharMatcher extends DescribedCharMatcher {
    public static final NoneCharMatcher NONE;

    static {
        NoneCharMatcher matcher = new NoneCharMatcher();
        matcher.description = "CharMatcher.none()";
        NONE = matcher;
    }
}
