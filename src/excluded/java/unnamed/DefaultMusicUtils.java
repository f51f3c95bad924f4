package unnamed;

/**
 * The shared instance, built with 0 passed to MusicUtils.
 */
public final class DefaultMusicUtils extends MusicUtils
{
    public static final DefaultMusicUtils INSTANCE;
    
    static {
        INSTANCE = new DefaultMusicUtils();
    }
    
    public DefaultMusicUtils() {
        super(0);
    }
}
