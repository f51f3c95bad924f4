package unnamed;

/**
 * The color value that ColorTemplateParser resolves from a ColorTemplate (the shape of CacheKey5 that
 * it builds; CacheKey5 is a name that other shapes of the program share too): its color expression.
 */
public final class CacheKey6 {
    public final ValueExtractor key;

    public CacheKey6(ValueExtractor key) {
        this.key = key;
    }
}
