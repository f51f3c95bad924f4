package unnamed;

/**
 * Stands for a stored null where a map or holder can't hold null itself; readers turn it back
 * into null.
 */
public final class NullMarker {
    public static final NullMarker INSTANCE = new NullMarker();

    private NullMarker() {
    }
}
