package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class ByteArrayPool {
    public static final int BUFFER_SIZE = Math.max(16384, 8192);
    public static final LinkedBlockingQueue POOL = new LinkedBlockingQueue<>(131072 / BUFFER_SIZE);

    public static byte[] acquireBuffer(int size) {
        if (size == BUFFER_SIZE) {
            byte[] data = (byte[]) POOL.poll();
            if (data != null) {
                return data;
            }
        }
        return new byte[size];
    }

    public static void releaseBuffer(byte[] data) {
        if (data.length == BUFFER_SIZE) {
            POOL.offer(data);
        }
    }
}
