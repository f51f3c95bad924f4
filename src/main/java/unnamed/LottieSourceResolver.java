package unnamed;

/**
 * Maps an animation url to a raw resource or to an asset file name; null where it has none.
 */
public interface LottieSourceResolver {
    Integer resolveResource(String url);

    String resolveAsset(String url);
}
