/*
 * Wraps a protobuf GeneratedMessageLite through ConfigBase and adds only the SelectionOrBuilder
 * type.
 */
package unnamed;

public final class ForwardingWrapper2 extends ConfigBase implements SelectionOrBuilder {
    public ForwardingWrapper2(com.google.protobuf.GeneratedMessageLite builder) {
        super(builder);
    }
}
