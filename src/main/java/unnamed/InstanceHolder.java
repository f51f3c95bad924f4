package unnamed;

/**
 * Shared instance with no state.
 */
public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
