/*
 * Produces SliceRecord objects over views of a shared ByteBuffer. create makes a new view each
 * time, and recycle does not hand anything back to the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SliceWriter extends WriterBase {
    public Sink sink;
    public ByteBuffer buffer;

    @Override
    public final void recycle(Object ignore) {
        SliceRecord mark = (SliceRecord) ignore;
        this.sink.getClass();
    }

    /**
     * buffer.slice() shares content with buffer from its current position to its limit, with its
     * own position, limit and mark. It is set to big-endian and wrapped with this writer as the
     * record's third argument.
     */
    @Override
    public final Object create() {
        ByteBuffer source = this.buffer;
        Object slice = SliceRecord.EMPTY;
        ByteBuffer buf = ByteBufferUtil.EMPTY_BUFFER;
        ByteBuffer readOnlyBuffer = source.slice().order(ByteOrder.BIG_ENDIAN);
        return new SliceRecord(readOnlyBuffer, null, this);
    }
}
