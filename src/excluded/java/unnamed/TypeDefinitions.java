package unnamed;

/**
 * Four style keys created once at class load, each pairing a fixed integer with one
 * DisplayCompatHelperM24 constant and false.
 */
public abstract class TypeDefinitions {
    public static final CacheKey4 bodyStyle;

    public static final CacheKey4 captionStyle;

    public static final CacheKey4 labelStyle;

    public static final CacheKey4 titleStyle;

    static {
        DisplayCompatHelperM24 body = DisplayCompatHelperM24.BODY;
        bodyStyle = new CacheKey4(-39202156, body, false);
        DisplayCompatHelperM24 title = DisplayCompatHelperM24.TITLE;
        titleStyle = new CacheKey4(1582488484, title, false);
        DisplayCompatHelperM24 label = DisplayCompatHelperM24.LABEL;
        labelStyle = new CacheKey4(414328099, label, false);
        DisplayCompatHelperM24 caption = DisplayCompatHelperM24.CAPTION;
        captionStyle = new CacheKey4(-1514016380, caption, false);
    }
}
