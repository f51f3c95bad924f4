package unnamed;

/**
 * The builder of IdMessage messages (what IdMessage.newBuilder() hands back).
 */
public final class IdMessageBuilder extends ConfigBase<IdMessage, IdMessageBuilder> implements SelectionOrBuilder {
    public IdMessageBuilder(IdMessage defaultInstance) {
        super(defaultInstance);
    }
}
