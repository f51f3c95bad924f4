package unnamed;

public abstract class NetworkConfig2 {
    public static final ChannelKey defaultPolicy;

    static {
        LazySingletonFactory2 factory = new LazySingletonFactory2((byte) 15);
        // Built once at class load and shared by every user of defaultPolicy.
        defaultPolicy = new ChannelKey(factory);
    }
}
