/*
 * Queues Runnables and signals each one by writing an empty message to handle. writeValue(0) reads
 * one message from readHandle and runs the oldest queued task, so tasks run in submission order,
 * one per message. tasks and handle are guarded by lock. Any other argument to writeValue, or a
 * failed read, shuts the executor down.
 */
package unnamed;

import J.N;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.mojo.system.impl.WatcherImpl;

public final class MojoTaskExecutor implements Executor, ValueWriter {
    public Object lock;
    public MojoHandle handle;
    public ArrayList tasks;
    public WatcherImpl watcher;
    public MojoHandle readHandle;

    @Override
    public final void execute(Runnable runnable) {
        synchronized (lock) {
            // Once the shutdown path has closed handle, execute throws IllegalStateException
            // instead of queueing.
            if (handle.isValid()) {
                tasks.add(runnable);
                MojoHandle handle = this.handle;
                ThreadLocal currentExecutor = ExecutorThreadState.current;
                MessageWriteFlags flags = MessageWriteFlags.NONE;
                // Queueing and writing both happen under lock, so every message written has a task
                // already in the list.
                handle.writeMessage(null, null);
            } else {
                throw new IllegalStateException("Trying to execute an action on a closed executor.");
            }
        }
    }

    @Override
    public final void writeValue(int i) throws IOException {
        runTask: {
            if (i == 0) {
                try {
                    MojoHandle readHandle = this.readHandle;
                    MessageReadFlags flags = MessageReadFlags.NONE;
                    // A nonzero read result, or a thrown ContentsEvent, skips running a task and
                    // falls through to shutdown.
                    if (readHandle.readMessage().result != 0) {
                        break runTask;
                    }
                } catch (ContentsEvent e) {
                    break runTask;
                }
                Runnable runnable;
                synchronized (lock) {
                    runnable = (Runnable) tasks.remove(0);
                }
                // Runs outside lock, so calls to execute from other threads are not held up while
                // the task runs.
                runnable.run();
                return;
            }
        }
        // Shutdown closes handle and drops pending tasks, which never run. It then releases the
        // watcher and closes readHandle last.
        synchronized (lock) {
            this.handle.close();
            tasks.clear();
        }
        // Stop and release the native watcher before closing the read handle.
        WatcherImpl watcher = this.watcher;
        long nativePtr = watcher.a;
        if (nativePtr != 0L) {
            watcher.b = null;
            N.VJ(294, nativePtr);
        }
        WatcherImpl watcher1 = this.watcher;
        long nativePtr1 = watcher1.a;
        if (nativePtr1 != 0L) {
            N.VJ(295, nativePtr1);
            watcher1.a = 0L;
        }
        this.readHandle.close();
    }
}
