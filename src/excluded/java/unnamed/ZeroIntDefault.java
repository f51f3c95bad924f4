package unnamed;

/**
 * Shared instance passing 0 to MusicUtils; use INSTANCE.
 */
public final class ZeroIntDefault extends MusicUtils {
    public static final ZeroIntDefault INSTANCE = new ZeroIntDefault();
    
    public ZeroIntDefault() {
        super(0);
    }
}
