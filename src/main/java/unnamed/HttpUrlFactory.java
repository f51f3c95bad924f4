package unnamed;

/**
 * The configuration that a TaggedRequestKey is made for; keys compare it by its class only. It also
 * gives a window height's size class.
 */
public class HttpUrlFactory {

    /** The height class of a window height in dp: under 480 compact, under 900 medium, else expanded. */
    public static WindowHeightSizeClass toHeightSizeClass(float heightDp) {
        return heightDp < 480f ? WindowHeightSizeClass.COMPACT : heightDp < 900f ? WindowHeightSizeClass.MEDIUM : WindowHeightSizeClass.EXPANDED;
    }
}
