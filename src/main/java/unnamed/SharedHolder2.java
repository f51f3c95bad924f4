package unnamed;

/**
 * The process-wide singleton of SharedHolder that Constants3 binds to, without SharedHolder's lazy
 * value, which nothing here reads.
 */
public final class SharedHolder2 {
    public static final SharedHolder2 INSTANCE = new SharedHolder2();
}
