/*
 * Reads and writes a message with one enum field, a byte array and an enum int32 array. parse
 * checks that the enum equals 0 and that each array element is in 0 to 4, throwing ExceptionCause
 * otherwise. encode writes the same fields at the same offsets in the same order, so parse can
 * read them back.
 */
package unnamed;

public final class ProtoEnumMessage extends BaseRecord2 {
  public byte[] data;
  public int enumValue;
  public static final FieldDescriptor DESCRIPTOR;
  public static final FieldDescriptor[] DESCRIPTORS;
  public int[] values;

  static {
    // A single descriptor, whose first argument matches the 32 passed to super in the constructor.
    FieldDescriptor[] desc =
        new FieldDescriptor[1];
    FieldDescriptor descriptor =
        new FieldDescriptor(32, 0);
    desc[0] = descriptor;
    DESCRIPTORS = desc;
    FieldDescriptor forDescriptor = DESCRIPTORS[0];
    DESCRIPTOR = forDescriptor;
  }

  public ProtoEnumMessage(int i) {
    super(32, i);
  }

  public static ProtoEnumMessage parse(ProtoReader decoder) {
    if (decoder == null) {
      return null;
    }
    // endRead runs in the finally block, so the reader is closed even when validation throws
    // partway through.
    decoder.beginRead();
    try {
      int version = decoder.readHeader(DESCRIPTORS).version;
      ProtoEnumMessage message =
          new ProtoEnumMessage(version);
      int value = decoder.readInt32(8);
      message.enumValue = value;
      // The only valid enum value here is 0.
      if (value < 0 || value > 0) {
        throw
           new ExceptionCause(
                "Invalid enum value.");
      }
      message.enumValue = value;
      message.data = decoder.readByteArray(16, 0, -1);
      message.values = decoder.readInt32Array(24, 0);
      // For example, values [0, 3] pass, and [1, 5] throws on the 5 after the whole array has been
      // read.
      for (int i = 0; i < message.values.length; i++) {
        int item = message.values[i];
        if (item < 0 || item > 4) {
          throw
             new ExceptionCause(
                  "Invalid enum value.");
        }
        message.values[i] = item;
      }
      return message;
    } finally {
      decoder.endRead();
    }
  }

  @Override
  public final void encode(ProtoWriter2 out) {
    // Writes in the same order and at the same offsets as parse. enumValue and values are not
    // checked here.
    ProtoWriter2 writer = out.beginStruct(DESCRIPTOR);
    writer.writeInt32(this.enumValue, 8);
    writer.writeByteArray(16, 0, -1, this.data);
    writer.writeInt32Array(24, 0, this.values);
  }
}
