/*
 * Message builder for MessageType whose clone returns newBuilderCopy and whose default instance is
 * the inherited defaultInstance.
 */
package unnamed;

public final class ProtoBuilder extends MessageBuilder implements DefaultInstanceProvider {

    @Override
    public final Object clone() {
        return newBuilderCopy();
    }

    @Override
    public final MessageType getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoBuilder(MessageType messageType) {
        super(messageType);
    }

}
