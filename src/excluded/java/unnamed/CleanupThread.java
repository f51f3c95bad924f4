/*
 * Runs one of three background loops, chosen by the type byte. Type 0 polls CleanupNode entries
 * under CleanupNode.queueLock and runs each node's cleanup after the lock is released. Type 1
 * takes CleanupReference entries from their queue and posts each one to CleanupHandler.handler,
 * pausing on CleanupReference.monitor between entries. Any other type, which the Runnable
 * constructor always gives, lowers the thread priority and runs that Runnable.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public final class CleanupThread extends Thread {
    public final byte type;

    public CleanupThread(byte type, String name) {
        super(name);
        this.type = type;
    }

    public CleanupThread(Runnable runnable, String name) {
        super(runnable, name);
        // Fixing type to 2 sends run() to the default branch, which executes the Runnable.
        this.type = 2;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                while (true) {
                    try {
                        ReentrantLock lock = CleanupNode.queueLock;
                        lock.lock();
                        CleanupNode node;
                        try {
                            node = CoroutineLauncher2.poll();
                            // Polling the current head is the stop signal: head is cleared while
                            // the lock is still held, and the thread ends.
                            if (node == CleanupNode.head) {
                                CleanupNode.head = null;
                                return;
                            }
                        } finally {
                            lock.unlock();
                        }

                        // cleanup runs outside the lock so slow work does not block queueLock. A
                        // null poll just loops again.
                        if (node != null) {
                            node.cleanup();
                        }
                    } catch (InterruptedException interruptedException) {
                        // do nothing
                    }
                }
            case 1:
                while (true) {
                    try {
                        Object thiz = CleanupReference.queue.remove();
                        CleanupReference ref = (CleanupReference)thiz;
                        synchronized(CleanupReference.monitor) {
                            Message.obtain(CleanupHandler.handler, 2, ref).sendToTarget();
                            // The loop resumes when the monitor is notified or after 500 ms,
                            // whichever comes first.
                            CleanupReference.monitor.wait(500L);
                        }
                    } catch (Exception exception) {
                        // Failures are logged and the loop continues, so this branch never ends.
                        Log.e("cr_CleanupReference_content", "Queue remove exception:", exception);
                    }
                }
            default:
                android.os.Process.setThreadPriority(10);
                super.run();
        }
    }
}
