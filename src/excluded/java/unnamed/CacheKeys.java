package unnamed;

public abstract class CacheKeys {
    public static final CacheKey4 STANDARD;
    public static final CacheKey4 ALTERNATE;
    public static final CacheKey4 STRICT;

    static {
        // Three constant keys, one per CacheKeyKind, each built once with its own fixed int and
        // false.
        final CacheKey4 standard = new CacheKey4(-1783873093, CacheKeyKind.STANDARD, false);
        STANDARD = standard;
        final CacheKey4 alternate = new CacheKey4(659045418, CacheKeyKind.ALTERNATE, false);
        ALTERNATE = alternate;
        final CacheKey4 strict = new CacheKey4(-379369003, CacheKeyKind.STRICT, false);
        STRICT = strict;
    }
}
