/*
 * Wraps a protobuf GeneratedMessageLite builder by passing it to ConfigBase; the class adds no
 * members of its own.
 */
package unnamed;

public final class WrappedSource4 extends ConfigBase implements SelectionOrBuilder {
    public WrappedSource4(com.google.protobuf.GeneratedMessageLite builder) {
        super(builder);
    }
}
