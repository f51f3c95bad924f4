package unnamed;

/**
 * Shared instance passing arity 0 to Lambda; use INSTANCE.
 */
public final class ZeroIntDefault extends kotlin.jvm.internal.Lambda {
    public static final ZeroIntDefault INSTANCE = new ZeroIntDefault();
    
    public ZeroIntDefault() {
        super(0);
    }
}
