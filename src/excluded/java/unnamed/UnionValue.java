/*
 * Tagged union with two wire layouts chosen by kind. Each layout has a header at offset, giving
 * size and code, and a payload at offset + 8. parseUnion builds kind 0, where code 0 holds bytes,
 * 1 a NestedMessage and 2 a boolean. parseUnionNoOffset builds kind 1, where code 0 holds a
 * boolean, 1 an EmbeddedMessage and 2 a string. write emits the same layout back for the
 * instance's kind and type.
 */
package unnamed;

public final class UnionValue extends UnionBase {
    public boolean flag;
    public Object primaryValue;
    public Object secondaryValue;
    public final byte kind;

    public UnionValue(byte kind) {
        this.kind = kind;
    }

    public static final UnionValue parseUnion(TableReader reader, int offset) {
        UnionHeader header = reader.readHeader(offset);
        int size = header.size;
        NestedMessage message = null;
        // A zero size means the union is absent.
        if (size == 0) {
            return null;
        }
        UnionValue unionValue = new UnionValue((byte) 0);
        int code = header.code;
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    // An unknown code returns an instance whose type is left as constructed and
                    // whose value fields are empty.
                    return unionValue;
                }
                unionValue.flag = reader.readBoolean(offset + 8, 0);
                unionValue.type = 2;
                return unionValue;
            }
            TableReader nested = reader.readTable(offset + 8, false);
            UnionHeader[] schema = NestedMessage.SCHEMA;
            // A null nested table leaves secondaryValue null, while type is still set to 1.
            if (nested != null) {
                nested.beginRead();
                // finally makes endRead pair with beginRead even if a read throws.
                try {
                    int version = nested.matchHeader(NestedMessage.SCHEMA).code;
                    // 16 is the same size value that write emits at offset.
                    message = new NestedMessage(16, version);
                    message.payload = EmptyValues.DEFAULT;
                    message.payload = nested.readVector(8, false).toArray();
                    message.count = nested.readInt(12);
                } finally {
                    nested.endRead();
                }
            }
            unionValue.secondaryValue = message;
            unionValue.type = 1;
            return unionValue;
        }
        unionValue.primaryValue = reader.readBytes(offset + 8, 0, -1);
        unionValue.type = 0;
        return unionValue;
    }

    public static final UnionValue parseUnionNoOffset(TableReader reader, int offset) {
        UnionHeader header = reader.readHeader(offset);
        if (header.size == 0) {
            return null;
        }
        // Uses kind 1, so write later takes the default branch that matches this layout.
        UnionValue unionValue = new UnionValue((byte) 1);
        int code = header.code;
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    return unionValue;
                }
                unionValue.secondaryValue = reader.readString(offset + 8, false);
                unionValue.type = 2;
                return unionValue;
            }
            unionValue.primaryValue = EmbeddedMessage.parse(reader.readTable(offset + 8, false));
            unionValue.type = 1;
            return unionValue;
        }
        unionValue.flag = reader.readBoolean(offset + 8, 0);
        unionValue.type = 0;
        return unionValue;
    }

    @Override
    public final void write(ProtoWriter2 protoWriter2, int offset) {
        // kind must match the parser that built the instance. Any kind other than 0 uses the
        // second layout.
        switch (kind) {
            case 0:
                {
                    // The header is size 16, then type at offset + 4, then the payload at offset +
                    // 8.
                    protoWriter2.writeInt(16, offset);
                    protoWriter2.writeInt(this.type, offset + 4);
                    byte type = this.type;
                    // A type outside 0..2 writes the header only.
                    if (type != 0) {
                        if (type != 1) {
                            if (type == 2) {
                                protoWriter2.writeBoolean(offset + 8, 0, flag);
                            }
                        } else {
                            protoWriter2.writeTable((NestedMessage) secondaryValue, offset + 8, false);
                        }
                    } else {
                        protoWriter2.writeBytes(offset + 8, 0, -1, (byte[]) primaryValue);
                    }
                    return;
                }
            default:
                {
                    protoWriter2.writeInt(16, offset);
                    protoWriter2.writeInt(this.type, offset + 4);
                    byte type = this.type;
                    if (type != 0) {
                        if (type != 1) {
                            if (type == 2) {
                                protoWriter2.writeString(offset + 8, (String) secondaryValue, false);
                            }
                        } else {
                            protoWriter2.writeTable((EmbeddedMessage) primaryValue, offset + 8, false);
                        }
                    } else {
                        protoWriter2.writeBoolean(offset + 8, 0, flag);
                    }
                    return;
                }
        }
    }
}
