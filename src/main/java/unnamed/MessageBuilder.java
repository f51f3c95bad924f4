/*
 * Protobuf builder that wraps a message instance and adds no methods of its own.
 */
package unnamed;

public final class MessageBuilder
        extends ConfigBase implements SelectionOrBuilder {

    public MessageBuilder(com.google.protobuf.GeneratedMessageLite contextHolder) {
        super(contextHolder);
    }
}
