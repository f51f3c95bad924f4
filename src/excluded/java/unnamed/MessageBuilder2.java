/*
 * A message builder over a default instance: it reports that instance as its default and clones by
 * copying the builder.
 */
package unnamed;

public final class MessageBuilder2 extends BaseMessageBuilder implements MessageView {
    @Override
    public final BaseMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public MessageBuilder2(BaseMessage defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
