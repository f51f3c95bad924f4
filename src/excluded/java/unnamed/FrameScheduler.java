/*
 * Keeps one frame scheduler per thread, created lazily by getInstance. A new instance captures the
 * current thread's Choreographer and Looper and starts with an empty callback map and queue, two
 * frame callbacks that point back to it, running off and speed 1.0. isMainThread compares the
 * calling thread with the captured Looper's thread.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class FrameScheduler {
    /**
     * Holds each thread's own instance, so calls on different threads never share queue, callbacks
     * or running state.
     */
    public static final ThreadLocal threadLocalInstance = new ThreadLocal();
    public ArrayList queue;
    public boolean running;
    public CompositeHelper looperHolder;
    public float speed;
    public AuthFlowHelper timer;
    public SimpleArrayMap callbacks;
    public CompositeCallback frameCallback;
    public FrameCallbackTask vsyncCallback;

    public static FrameScheduler getInstance() {
        ThreadLocal threadLocal = threadLocalInstance;
        if (threadLocal.get() == null) {
            CompositeHelper compositeHelper = new CompositeHelper(0);
            // Choreographer.getInstance needs a thread with a Looper, so the first getInstance
            // call on a thread must run on such a thread.
            compositeHelper.choreographer = Choreographer.getInstance();
            compositeHelper.state = Looper.myLooper();
            Logger6.log();
            final FrameScheduler runLoop = new FrameScheduler();
            runLoop.callbacks = new SimpleArrayMap(0);
            runLoop.queue = new ArrayList();
            CompositeCallback frameCallback = new CompositeCallback((byte) 4);
            frameCallback.owner = runLoop;
            Logger6.log();
            runLoop.frameCallback = frameCallback;
            FrameCallbackTask vsyncCallback = new FrameCallbackTask((byte) 3);
            vsyncCallback.owner = runLoop;
            Logger6.log();
            runLoop.vsyncCallback = vsyncCallback;
            runLoop.running = false;
            runLoop.speed = 1.0f;
            runLoop.looperHolder = compositeHelper;
            Logger6.log();
            threadLocal.set(runLoop);
        }
        return (FrameScheduler) threadLocalInstance.get();
    }

    public final boolean isMainThread() {
        CompositeHelper compositeHelper = this.looperHolder;
        // True only on the thread whose Looper was captured at creation, which is the thread that
        // first called getInstance for this instance.
        if (Thread.currentThread() == ((Looper) compositeHelper.state).getThread()) {
            return true;
        }
        return false;
    }
}
