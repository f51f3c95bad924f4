package unnamed;

/**
 * The single instance that a deserialized SerializableSingleton resolves to.
 */
public final class SingletonTarget {
    public static final SingletonTarget INSTANCE = new SingletonTarget();

    private SingletonTarget() {
    }
}
