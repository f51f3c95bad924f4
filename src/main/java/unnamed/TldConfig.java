package unnamed;

/**
 * The flag whose "exclude_tlds" option lists the blocked TLDs, comma-separated.
 */
public abstract class TldConfig {
    public static final BooleanFlag INSTANCE;

    static {
        BooleanFlag flag = new BooleanFlag("tld_config");
        flag.register();
        INSTANCE = flag;
    }
}
