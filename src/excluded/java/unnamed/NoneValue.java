package unnamed;

public final class NoneValue extends MusicUtils {

    /**
     * Shared instance, built by passing 0 to the MusicUtils constructor.
     */
    public static final NoneValue INSTANCE = new NoneValue();

    public NoneValue() {
        super(0);
    }
}
