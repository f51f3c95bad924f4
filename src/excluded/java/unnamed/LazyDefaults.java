package unnamed;

public abstract class LazyDefaults {

    /**
     * Shared lazy holder, created once when the class loads.
     */
    public static final LazyValue LAZY_VALUE = LazyFactory7.create(new DefaultCallback2((byte) 28));
}
