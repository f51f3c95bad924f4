/*
 * Holds a US-ASCII charset and a default options constant, and parses a segment string while
 * noting whether it begins with a colon.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract  class ValueParser3
{
    public static final Charset US_ASCII_CHARSET;

    public static final kn5 DEFAULT_OPTIONS;

    static {
        US_ASCII_CHARSET = Charset.forName("US-ASCII");
        DEFAULT_OPTIONS = u6v.e;
    }

    /**
     * An empty string is flagged false before charAt is reached, so it does not throw; ":id" is
     * flagged true.
     */
    public static s6v parseSegment(String str, imq options) {
        return q6v.b(str,
            !str.isEmpty() && str.charAt(0) == ':',
            options
        );
    }
}
