/*
 * Copies length bytes between two buffers at absolute positions, leaving each buffer's own
 * position and limit unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferUtil {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);

    public static void copyBytes(ByteBuffer src, ByteBuffer dst, int srcPos, int length, int dstPos) {
        // Writable heap buffers are copied with System.arraycopy, shifted by arrayOffset. In every
        // other case, duplicates carry the positions and limit, so the original buffers are not
        // moved.
        if (!src.hasArray() || !dst.hasArray() || src.isReadOnly() || dst.isReadOnly()) {
            ByteBuffer srcDup = src.duplicate();
            srcDup.position(srcPos);
            srcDup.limit(length + srcPos);
            ByteBuffer dstDup = dst.duplicate();
            dstDup.position(dstPos);
            dstDup.put(srcDup);
            return;
        }
        System.arraycopy(src.array(), src.arrayOffset() + srcPos, dst.array(), dst.arrayOffset() + dstPos, length);
    }
}
