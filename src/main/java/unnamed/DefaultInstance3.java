package unnamed;

/**
 * Singleton InstanceKind, created when the class initializes and reached through INSTANCE.
 */
public final class DefaultInstance3 extends InstanceKind {

    public static final DefaultInstance3 INSTANCE;

    static {
        INSTANCE = new DefaultInstance3();
    }
}
