/*
 * Serializes an int at offset 8 and a string at offset 16 in a versioned struct.
 */
package unnamed;

public final class EnumSetting extends BaseRecord2 {
	public static final FieldDescriptor[] FIELD_DESCRIPTORS = {new FieldDescriptor(24, 0)};
	public static final FieldDescriptor DESCRIPTOR = EnumSetting.FIELD_DESCRIPTORS[0];
	public String getText;
	public int setText;

	public EnumSetting(int v) {
		super(24, v);
	}

	public static EnumSetting getEnumValue(ProtoInput objectValue) {
		ProtoReader storingAssetFd = Strings.newReader(objectValue);
		EnumSetting setting;
		try {
			int used = storingAssetFd.readHeader(FIELD_DESCRIPTORS).version;
			setting = new EnumSetting(used);
			int value = storingAssetFd.readInt(8);
			setting.setText = value;
			// Values outside 0 to 11 throw ExceptionCause, so 12 is rejected while 0 and 11 pass;
			// the reader is still finished in finally.
			if (value < 0 || value > 11) {
				throw new ExceptionCause("Invalid enum value.");
			}
			setting.setText = value;
			setting.getText = storingAssetFd.readString(16, false);
		} finally {
			storingAssetFd.finish();
		}
		return setting;
	}

	/**
	 * Mirrors the decoder's offsets, so a change to one side must be made to the other.
	 */
	@Override
	public final void encode(ProtoWriter2 out) {
		ProtoWriter2 writer = out.beginStruct(DESCRIPTOR);
		writer.writeInt(setText, 8);
		writer.writeString(16, getText, false);
	}
}
