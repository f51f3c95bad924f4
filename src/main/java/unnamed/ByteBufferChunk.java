/*
 * Describes an image plane buffer: the no-argument constructor gives kind 0, no buffer, row stride
 * 0 and pixel stride 1, while the two-argument one gives kind 1 and pixel stride 2.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferChunk implements ByteBufferSource {
    public final byte kind;
    public int rowStride;
    public ByteBuffer buffer;

    public ByteBufferChunk() {
        this.kind = 0;
    }

    public ByteBufferChunk(int rowStride, ByteBuffer buffer) {
        this.kind = 1;
        this.buffer = buffer;
        this.rowStride = rowStride;
    }

    @Override
    public final int getRowStride() {
        return this.rowStride;
    }

    @Override
    public final int getPixelStride() {
        return this.kind != 0 ? 2 : 1;
    }

    @Override
    public final ByteBuffer getPlaneBuffer() {
        return this.buffer;
    }
}
