package unnamed;

/** The optional child struct of a ConfigBlob: a name, read back where ConfigBlob.decode reads it. */
public final class ChildSpec extends BaseRecord2 {
    public static final FieldDescriptor[] HEADER_SPECS = {new FieldDescriptor(16, 0)};
    public String name;

    public ChildSpec(int size, int version) {
        super(size, version);
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        writer.beginStruct(HEADER_SPECS[0]).writeString(name, 8, false);
    }
}
