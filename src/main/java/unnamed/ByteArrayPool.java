/*
 * Offers two buffer pools. A static queue holds up to eight 16384-byte arrays and reuses them only
 * for requests of exactly that size. An instance pool keeps buffers up to sizeLimit bytes in
 * total, listed in arrival order for eviction and in BY_SIZE order for lookup, and all of its
 * instance methods lock the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;

public final class ByteArrayPool {
	public static final SizeComparator BY_SIZE = new SizeComparator((byte)17);
	public int currentSize;
	public ArrayList lruBuffers;
	public ArrayList sortedBuffers;
	public short sizeLimit;
	
	/**
	 * Resolves to 16384, so POOL holds at most 131072 / 16384 = 8 arrays.
	 */
	public static final int BUFFER_SIZE = Math.max(16384, 8192);
	public static final LinkedBlockingQueue POOL = new LinkedBlockingQueue<>(131072 / BUFFER_SIZE);

	public static byte[] acquireBuffer(int size) {
		if (size == BUFFER_SIZE) {
			byte[] data = (byte[]) POOL.poll();
			if (data != null) {
				return data;
			}
		}
		// Any other size, or an empty queue, gets a new array.
		return new byte[size];
	}

	public static void releaseBuffer(byte[] data) {
		if (data.length == BUFFER_SIZE) {
			// offer drops the array when the queue already holds eight.
			POOL.offer(data);
		}
	}

	public final void addBuffer(byte[] buffer) {
		synchronized(this) {
			// Null buffers and any single buffer longer than sizeLimit are ignored.
			if(buffer != null && buffer.length <= this.sizeLimit) {
				this.lruBuffers.add(buffer);
				int index = Collections.binarySearch(this.sortedBuffers, buffer, BY_SIZE);
				if(index < 0) {
					// binarySearch returns -(insertion point) - 1 when no equal-size buffer
					// exists, e.g. -3 becomes index 2.
					index = -index - 1;
				}

				this.sortedBuffers.add(index, buffer);
				this.currentSize += buffer.length;
				synchronized(this) {
					// evict the oldest buffers until the pool fits its limit
					while(this.currentSize > this.sizeLimit) {
						byte[] evicted = (byte[])this.lruBuffers.remove(0);
						this.sortedBuffers.remove(evicted);
						this.currentSize -= evicted.length;
					}
				}
			}
		}
	}

	public final synchronized byte[] takeBuffer(int len) {
		for(int i = 0; i < this.sortedBuffers.size(); ++i) {
			byte[] buffer = (byte[])this.sortedBuffers.get(i);
			// The first long-enough buffer in BY_SIZE order is handed out whole, so the caller may
			// get more than len bytes.
			if(buffer.length >= len) {
				this.currentSize -= buffer.length;
				this.sortedBuffers.remove(i);
				this.lruBuffers.remove(buffer);
				return buffer;
			}
		}

		return new byte[len];
	}
}
