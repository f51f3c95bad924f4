/*
 * A versioned record with two fields, an interface handle and a request, read by decode and
 * written by encode. Both methods go through the single FieldDescriptor in FIELDS. The field
 * numbers passed in each method (8 for the handle, 16 for the request) must stay the same in both.
 */
package unnamed;

public final class CodecPayload extends BaseRecord2 {
    public static final FieldDescriptor[] FIELDS = { new FieldDescriptor(24, 0) };
    public static final FieldDescriptor DESCRIPTOR = CodecPayload.FIELDS[0];

    public ButtonGroupHandle payload;
    public ChannelRequest header;

    public CodecPayload(int i) {
        super(24, i);
    }

    public static CodecPayload decode(ProtoInput protoInput) {
        ProtoReader reader = RecordReaders.open(protoInput);
        try {
            // The version read from the header is passed to the constructor and becomes the
            // record's version.
            int version = reader.readHeader(CodecPayload.FIELDS).version;
            CodecPayload codecPayload = new CodecPayload(version);
            codecPayload.payload = (ButtonGroupHandle) reader.readInterface(8, false, ButtonGroup.MANAGER);
            codecPayload.header = reader.readRequest(16);
            return codecPayload;
        } finally {
            reader.close();
        }
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter2) {
        ProtoWriter2 protoWriter2U = protoWriter2.atHeader(CodecPayload.DESCRIPTOR);
        protoWriter2U.writeInterface(this.payload, 8, false, ButtonGroup.MANAGER);
        protoWriter2U.writeRequest(16, this.header);
    }
}
