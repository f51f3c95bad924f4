/*
 * Builder for a RecordMessage: it calls copyOnWrite before forwarding mergeFrom or clearAll to the
 * built instance.
 */
package unnamed;

public final class MessageBuilderWrapper
extends ProtoBuilder
implements DefaultInstanceSource {
    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final void mergeFrom(ProtoEntry entry) {
        this.copyOnWrite();
        ((RecordMessage)this.instance).mergeFrom(entry);
    }

    @Override
    public final Object clone() {
        // clone returns copyBuilder's result, not a field-by-field Object.clone.
        return this.copyBuilder();
    }

    public final void clearAll() {
        this.copyOnWrite();
        ((RecordMessage)this.instance).clearAll();
    }

    public MessageBuilderWrapper(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
