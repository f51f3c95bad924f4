package unnamed;

/**
 * The color value that ColorTemplateParser resolves from a ColorTemplate (the shape of CacheKey5 that
 * it builds; CacheKey5 is a name the first commit uses with other shapes too): its color expression.
 */
public final class CacheKey6 {
    public final ValueExtractor key;

    public CacheKey6(ValueExtractor key) {
        this.key = key;
    }
}
