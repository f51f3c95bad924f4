package unnamed;

public abstract class Defaults2 {

    /**
     * One shared default key, so every reference gets the same instance.
     */
    public static final CacheKey4 DEFAULT = new CacheKey4(210148896, KeyMode.STANDARD, false);

}
