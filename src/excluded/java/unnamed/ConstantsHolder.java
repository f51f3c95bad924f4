package unnamed;

public abstract class ConstantsHolder {
    public static final LazyValue lazyValue;

    static {
        // Created once, when the class is first loaded.
        lazyValue = AliceUtils.newLazy(ProviderFactory3.NULL_SUPPLIER_3);
    }
}
