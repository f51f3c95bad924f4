/*
 * Delivers a surface callback on a caller-supplied executor by wrapping the callback and the
 * surface in a DispatchRunnable.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SurfaceCallbackDispatcher implements SurfaceListener {
    public Object lock;
    public Surface surface;
    public HashSet listeners;
    public FrameSink frameSink;
    public Executor executor;
    public StateMachine stateMachine;

    public final void dispatchCallback(Executor executor, SurfaceCallback callback, Surface surface) {
        try {
            DispatchRunnable runnable = new DispatchRunnable((byte) 16);
            runnable.first = callback;
            runnable.second = surface;
            Logger8.log();
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            Log.w(this.stateMachine.tag, "Unable to post to the supplied executor.", e);
        }
    }
}
