/*
 * Collects resources of several kinds and releases them together, in registration order, when
 * closed. register refuses new entries once the registry is closed and skips the NO_OP value.
 * close chooses how to release each entry by its runtime type, and only a complete pass clears the
 * list and marks the registry closed.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CloseableRegistry implements ResultType2 {
    public boolean closed;
    public final ArrayList closeables = new ArrayList();

    public final void register(ResultType2 resourceCloseable) {
        if (this.closed) {
            // After a successful close, registration is rejected and the resource is not added.
            Assertions.illegalState("close() method was called");
            return;
        }
        if (resourceCloseable != ResultType2.NO_OP) {
            this.closeables.add(resourceCloseable);
        }
    }

    @Override
    public final void close() throws IOException {
        try {
            ArrayList closeables = this.closeables;
            int size = closeables.size();
            int index = 0;
            while (index < size) {
                Object obj = closeables.get(index);
                index++;
                ResultType2 resource = (ResultType2) obj;
                if (resource instanceof AutoCloseable) {
                    ((AutoCloseable) resource).close();
                } else if (resource instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) resource;
                    // The shared common pool is never shut down. Other executors are shut down and
                    // waited on until they terminate.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean isTerminated = executorService.isTerminated();
                        if (!isTerminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            while (!isTerminated) {
                                try {
                                    // Each wait lasts at most one day, and the loop repeats until
                                    // the executor terminates, so close can block for as long as
                                    // that takes.
                                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    // The first interrupt escalates to shutdownNow once. Later
                                    // interrupts just continue the wait.
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                // Restores the interrupt status that was swallowed while waiting.
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                } else {
                    // An unrecognised type ends close here. The list stays uncleared, later
                    // entries stay unclosed and closed stays false.
                    Assertions.notImplemented();
                    return;
                }
            }
            closeables.clear();
            this.closed = true;
        } catch (Throwable t) {
            // Any failure, including a checked IOException from a resource, is rethrown unchanged.
            // sneakyThrow always throws, so this throw statement is never reached.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
