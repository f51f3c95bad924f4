package unnamed;

/**
 * The shared instance, built with 0 passed as the Lambda arity.
 */
public final class DefaultMusicUtils extends kotlin.jvm.internal.Lambda
{
    public static final DefaultMusicUtils INSTANCE;
    
    static {
        INSTANCE = new DefaultMusicUtils();
    }
    
    public DefaultMusicUtils() {
        super(0);
    }
}
