/*
 * Shared long-encoded color constants: two converted from raw numbers by AuthCookieInserter
 * helpers, one reused from ChannelKeys.
 */
package unnamed;

public abstract class ColorPalette3 {

    public static final long semiTransparentWhite = AuthCookieInserter.colorBitsToLong(2164260863L);

    public static final long defaultColor = ChannelKeys.DEFAULT;
    public static final long accentColor = AuthCookieInserter.intToColorLong(1728053247);
}
