package unnamed;

/**
 * The flag that turns the TLD filter on, with its "yandex_tld_pattern" and "fallback_tld" options.
 */
public abstract class FlagHolder {
    public static final BooleanFlag instance;

    static {
        BooleanFlag flag = new BooleanFlag("yandex_tld");
        flag.register();
        instance = flag;
    }
}
