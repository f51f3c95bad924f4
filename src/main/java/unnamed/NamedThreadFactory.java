/*
 * Creates named threads whose naming scheme depends on the mode byte. Each thread is numbered from
 * the shared counter, which must be assigned before the first newThread call.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte mode;
    public AtomicInteger counter;

    public NamedThreadFactory(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (mode) {
            // Mode 0 wraps the task in a WrappedRunnable and raises the priority to 7, above the
            // default of 5.
            case 0:
                WrappedRunnable wrapped = new WrappedRunnable((byte) 0);
                wrapped.delegate = r;
                Logger6.mark();
                Thread thread = new Thread(wrapped);
                thread.setPriority(7);
                thread.setName("CameraX-core_camera_" + this.counter.getAndIncrement());
                return thread;
            case 1:
                // incrementAndGet numbers from one above the counter's start value, while the
                // other modes use getAndIncrement and start at its current value.
                String threadName = "Downloader-" + this.counter.incrementAndGet();
                return new Thread(r, threadName);
            case 2:
                Thread thread2 = new Thread(r);
                thread2.setName("CameraX-camerax_io_" + this.counter.getAndIncrement());
                return thread2;
            default:
                String recordingName = IntStrings.prefixed(this.counter.getAndIncrement(), "RecordingThread-");
                return new Thread(r, recordingName);
        }
    }
}
