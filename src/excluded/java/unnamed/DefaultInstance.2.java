package unnamed;

/**
 * Singleton InstanceKind, created when the class initializes and reached through INSTANCE.
 */
public final class DefaultInstance extends InstanceKind {

    public static final DefaultInstance INSTANCE;

    static {
        INSTANCE = new DefaultInstance();
    }
}
