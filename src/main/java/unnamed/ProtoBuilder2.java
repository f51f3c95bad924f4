package unnamed;

public final class ProtoBuilder2 extends ConfigBase implements SelectionOrBuilder {
    public final void setPayload(Selection2 value) {
        // copyOnWrite runs before the instance is mutated.
        copyOnWrite();
        ((SelectionChanged) this.instance).setNewSelection(value);
    }

    public ProtoBuilder2(com.google.protobuf.GeneratedMessageLite contextHolder) {
        super(contextHolder);
    }
}
