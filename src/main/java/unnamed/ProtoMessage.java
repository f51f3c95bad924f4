/*
 * Message contract for protobuf-style types: a parser, the serialized size, a fresh builder, and
 * output as a byte array or to either stream type.
 */
package unnamed;

import java.io.OutputStream;

public interface ProtoMessage extends SelectionOrBuilder {
    com.google.protobuf.Parser getParserForType();

    int getSerializedSize();

    MessageBuilder newBuilderForType();

    byte[] toByteArray();

    void writeTo(OutputStream output);

    void writeTo(com.google.protobuf.CodedOutputStream output);
}
