/*
 * A singleton ProtocolBase whose getValue always returns the same fixed long.
 */
package unnamed;

public final class ProtocolVersion extends ProtocolBase {
    public static final ProtocolVersion INSTANCE = new ProtocolVersion();

    @Override
    public final long getValue() {
        return 191068092;
    }
}
