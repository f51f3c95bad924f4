package unnamed;

import java.nio.ByteBuffer;

/** A received binary message: the bytes that its struct readers read. */
public final class ProtoInput {
    public final ByteBuffer data;

    public ProtoInput(ByteBuffer data) {
        this.data = data;
    }
}
