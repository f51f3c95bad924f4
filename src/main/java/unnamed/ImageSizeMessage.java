/*
 * Record carrying image dimensions and a version number. encode opens a struct described by the
 * single DESCRIPTOR and writes size as a nested struct followed by the version int; the
 * constructor arguments go straight to BaseRecord2.
 */
package unnamed;

public final class ImageSizeMessage extends BaseRecord2 {
    public static final FieldDescriptor[] DESCRIPTORS = {new FieldDescriptor(16, 0)};
    public static final FieldDescriptor DESCRIPTOR = DESCRIPTORS[0];
    public ImageDimensions size;
    public int version;
    @Override // unnamed.BaseRecord2
    public final void encode(ProtoWriter2 protoWriter) {
        ProtoWriter2 structWriter = protoWriter.beginStruct(DESCRIPTOR);
        structWriter.writeStruct(this.size, 8, false);
        structWriter.writeInt(this.version, 12);
    }
    public ImageSizeMessage(int i, int i2) {
        super(i, i2);
    }
}
