package unnamed;

public abstract class ChannelKeys {

    /**
     * Created once at class load and shared by every caller.
     */
    public static final ChannelKey key = new ChannelKey(new DependencyFactory((byte) 8));

}
