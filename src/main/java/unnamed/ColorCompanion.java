package unnamed;

/**
 * The companion of the packed color values (longs): callers only read it before comparing or
 * hashing colors.
 */
public final class ColorCompanion {
}
