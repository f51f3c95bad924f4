/*
 * Walks a serialized record through a FieldParser, checking its layout and stepping over each
 * field at fixed offsets. It reads three required nested structures, two optional nested ones with
 * their own layouts, optional and plain fields, then flag bits in bytes 80 to 83 and integers. All
 * reads go in offset order inside an enter/exit bracket, and the walk ends by throwing
 * DecodeException.
 */
package unnamed;

public abstract class BinaryDecoder extends BaseRecord2 {

    public static final FieldDescriptor[] fieldDescriptors = new FieldDescriptor[]{new FieldDescriptor(312, 0)};

    public static void decode(FieldParser parser) {
        // A null parser reads nothing and returns without error.
        if (parser == null) {
            return;
        }
        // exit runs in the finally block, so enter and exit stay paired even when a read or the
        // final throw fails.
        parser.enter();
        try {
            parser.checkLayout(BinaryDecoder.fieldDescriptors);
            NestedValidator.validate(parser.nested(8, false));
            NestedValidator.validate(parser.nested(16, false));
            NestedValidator.validate(parser.nested(24, false));
            // Passing true lets nested return null, so the range block is read only when it is
            // present, and it gets its own enter/exit pair.
            FieldParser rangeParser = parser.nested(32, true);
            FieldDescriptor[] rangeDescriptors = RangeLayout.DESCRIPTORS;
            if (rangeParser != null) {
                rangeParser.enter();
                try {
                    rangeParser.checkLayout(RangeLayout.DESCRIPTORS);
                    Object rangeLayout = RangeLayout.DESCRIPTORS;
                    rangeParser.readRange(8, 0, -1);
                } finally {
                    rangeParser.exit();
                }
            }
            parser.readOptional(40, false);
            parser.readOptional(48, false);
            parser.readField(56);
            parser.readField(64);
            FieldParser listParser = parser.nested(72, true);
            FieldDescriptor[] listDescriptors = ListLayout.DESCRIPTORS;
            if (listParser != null) {
                listParser.enter();
                try {
                    listParser.checkLayout(ListLayout.DESCRIPTORS);
                    Object listLayout = ListLayout.DESCRIPTORS;
                    listParser.readField(8);
                } finally {
                    listParser.exit();
                }
            }
            parser.readBit(80, 0);
            parser.readBit(80, 1);
            parser.readBit(80, 2);
            parser.readBit(80, 3);
            parser.readBit(80, 4);
            parser.readBit(80, 5);
            parser.readBit(80, 6);
            parser.readBit(80, 7);
            // Bit 0 of byte 81 decides whether the integer at offset 148 is read.
            if (parser.readBit(81, 0)) {
                int value = parser.readInt(148);
                new Integer(value);
            }
            parser.readBit(81, 1);
            parser.readBit(81, 2);
            parser.readBit(81, 3);
            parser.readBit(81, 4);
            parser.readBit(81, 5);
            parser.readBit(81, 6);
            parser.readBit(81, 7);
            parser.readBit(82, 0);
            parser.readBit(82, 1);
            parser.readBit(82, 2);
            parser.readBit(82, 3);
            parser.readBit(82, 4);
            parser.readBit(82, 5);
            parser.readBit(82, 6);
            parser.readBit(82, 7);
            // Byte 83 is read only for bits 0 to 6, before the integer at offset 84.
            parser.readBit(83, 0);
            parser.readBit(83, 1);
            parser.readBit(83, 2);
            parser.readBit(83, 3);
            parser.readBit(83, 4);
            parser.readBit(83, 5);
            parser.readBit(83, 6);
            parser.readInt(84);
            throw new DecodeException("Invalid enum value.");
        } finally {
            parser.exit();
        }
    }

    protected BinaryDecoder() {
        super(0, 0);
    }

}
