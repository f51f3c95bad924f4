/*
 * Pools holders that each wrap a ByteBuffer. Creating a holder obtains a buffer from the shared
 * buffer pool, and recycling a holder returns its buffer to that pool.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferRecycler extends PoolBase {
    @Override
    public final void recycleItem(Object item) {
        BufferHolder holder = (ByteBufferHolder)item;
        ByteBufferPools.shared.recycle(holder.buffer);
    }

    @Override
    public final Object newObject() {
        return new ByteBufferHolder((ByteBuffer) ByteBufferPools.shared.obtain());
    }

    public ByteBufferRecycler(int i) {
        super(i);
    }
}
