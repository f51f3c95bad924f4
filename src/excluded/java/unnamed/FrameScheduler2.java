/*
 * Tracks touch positions per pointer and posts frame callbacks to the Choreographer. scheduleFrame
 * clears the stored points and marks a frame as scheduled. It then posts a FrameCallbackTask that
 * carries this scheduler, the converted frame time and the trace trigger. updateTouchPoint stores
 * the squared touch slop and a copy of the acting pointer's position, keyed by pointer id.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Handler;
import android.util.SparseArray;
import android.view.Choreographer;

public final class FrameScheduler2 {
    public int slopSquared;
    public boolean isScheduled;
    public boolean isPaused;

    public long lastFrameTime;

    public SparseArray points;
    public Scene scene;

    public Handler handler;


    public final void scheduleFrame(long lastFrameTimeNanos, String traceTrigger) {
        this.points.clear();
        FrameTime frameTime = FrameTime.fromNanos(lastFrameTimeNanos);
        this.isScheduled = true;
        Choreographer choreographer = Choreographer.getInstance();
        FrameCallbackTask callback = new FrameCallbackTask((byte) 0);
        callback.scheduler = this;
        callback.frameTime = frameTime;
        callback.trigger = traceTrigger;
        ObjectHooks.onConstructed();
        choreographer.postFrameCallback(callback);
    }

    public final void updateTouchPoint(TouchEvent event) {
        int touchSlop = event.touchSlop;
        this.slopSquared = touchSlop * touchSlop;

        // For a pointer-down action (5) the pointer index is kept in bits 8-15
        int index = event.actionMasked() == 5 ? (event.action & 65280) >> 8 : 0;
        int id = event.pointerIds[index];
        PointF point = event.positions[index];
        // The point is copied so that later changes to the event's PointF do not change the stored
        // point.
        PointF point1 = new PointF(point.x, point.y);

        points.put(id, point1);

    }
}
