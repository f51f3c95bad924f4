/*
 * A process-wide pool recycles crypto info holders under the pool's own monitor. Each instance
 * pairs a codec with a handler thread, and stopping a running instance waits on a gate.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaCodecPool {
    public static final ArrayDeque POOL = new ArrayDeque();
    public static final Object LOCK = new Object();
    public MediaCodec codec;
    public HandlerThread thread;
    public CodecHandler handler;
    public AtomicReference pendingError;
    public OneShotLatch gate;
    public boolean running;

    public static CryptoInfoHolder obtainCryptoInfo() {
        // The most recently returned holder is not chosen: holders are taken from the head, and a
        // new one with a fresh CryptoInfo is made only when the pool is empty.
        synchronized (POOL) {
            if (!POOL.isEmpty()) {
                return (CryptoInfoHolder) POOL.removeFirst();
            }
            CryptoInfoHolder cryptoInfoHolder = new CryptoInfoHolder();
            cryptoInfoHolder.cryptoInfo = new MediaCodec.CryptoInfo();
            Logger6.onInstanceCreated();
            return cryptoInfoHolder;
        }
    }

    public final void stop() {
        if (this.running) {
            try {
                CodecHandler codecHandler = this.handler;
                codecHandler.getClass();
                codecHandler.removeCallbacksAndMessages(null);
                OneShotLatch oneShotLatch = this.gate;
                synchronized (oneShotLatch) {
                    // The gate is reset under its own monitor after pending messages are cleared
                    // and before message 2 is posted, so the wait that follows starts from a
                    // closed gate.
                    oneShotLatch.opened = false;
                }
                CodecHandler codecHandler2 = this.handler;
                codecHandler2.getClass();
                codecHandler2.obtainMessage(2).sendToTarget();
                this.gate.await();
            } catch (InterruptedException e) {
                // The interrupt flag is restored before the interruption is reported. running is
                // left unchanged.
                Thread.currentThread().interrupt();
                Logger3.report(e);
            }
        }
    }
}
