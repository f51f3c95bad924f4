/*
 * Thin wrapper that passes a protobuf generated message to ConfigBase and adds nothing else.
 */
package unnamed;

public final class WrapperNode extends ConfigBase implements SelectionOrBuilder {
    public WrapperNode(com.google.protobuf.GeneratedMessageLite builder) {
        super(builder);
    }
}
