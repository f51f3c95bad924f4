/*
 * Message builder over a MessageBase: its default instance comes from a base-class field, and
 * clone returns the copy made by cloneBuilder.
 */
package unnamed;

public final class MessageBuilder3 extends MessageBuilderBase implements MessageAccessor {
    @Override
    public final MessageBase getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public MessageBuilder3(MessageBase message) {
        super(message);
    }
}
