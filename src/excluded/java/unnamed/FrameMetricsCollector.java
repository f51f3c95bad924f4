/*
 * Turns Android FrameMetrics for one view's window into a single reused FrameRecord. The
 * constructor finds or creates a TagHolder stored as a tag on the view's root view, so every
 * collector under that root shares it. It also builds a FrameListener bound to this collector and
 * the given state. recordFrame adds up the UI-phase durations, lets the holder's controller move
 * expired entries into frameList, and fills in the shared record.
 */
package unnamed;

import android.view.Choreographer;
import android.view.FrameMetrics;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FrameMetricsCollector extends AliceUtils {
    /**
     * The view is held weakly, so the collector does not keep it alive. getRefreshNanos may
     * therefore pass null onward.
     */
    public WeakReference viewRef;
    public Window window;
    public FrameRecord frameData;
    public ArrayList frameList;
    public TagHolder holder;
    public FrameListener frameCallback;
    public long frameDeadline;
    public long frameStart;
    public long frameEnd;

    public FrameMetricsCollector(HoldingState holdingState, View view, Window window) {
        this.viewRef = new WeakReference(view);
        Choreographer.getInstance();
        View rootView = view.getRootView();
        Object tag = rootView.getTag(0x7F0B0FD8);
        // The holder is created only when the root view has none, so later collectors reuse the
        // first one.
        if(tag == null) {
            TagHolder tagHolder = new TagHolder();
            rootView.setTag(0x7F0B0FD8, tagHolder);
            tag = tagHolder;
        }
        this.holder = (TagHolder)tag;
        this.frameList = new ArrayList();
        this.window = window;
        // The record wraps the same frameList that collectExpired fills, so entries added there
        // show up through the record.
        this.frameData = new FrameRecord(this.frameList);
        FrameListener listener = new FrameListener();
        listener.collector = this;
        listener.state = holdingState;
        Logger6.log();
        this.frameCallback = listener;
    }

    /**
     * The metrics argument is not read. The interval comes from the view alone.
     */
    public long getRefreshNanos(FrameMetrics frameMetrics) {
        View view = (View)this.viewRef.get();
        int sdkInt = BuildInfo.sdkInt;
        return KeyTextureBinder.getFrameIntervalNanos(view);
    }

    public FrameRecord recordFrame(long startNanos, long expectedDurationNanos, FrameMetrics frameMetrics) {
        FrameRecord record = this.frameData;
        // FrameMetrics ids 0 to 5 are unknown delay, input handling, animation, layout/measure,
        // draw and sync. For example, phases of 1, 2, 3, 6, 4 and 2 ms give an 18 ms UI duration.
        long uiDuration = frameMetrics.getMetric(0) + frameMetrics.getMetric(1) + frameMetrics.getMetric(2) + frameMetrics.getMetric(3) + frameMetrics.getMetric(4) + frameMetrics.getMetric(5);
        this.frameEnd = startNanos + uiDuration;
        WidgetDataController controller = this.holder.state;
        if(controller != null) {
            controller.collectExpired(startNanos, this.frameEnd, this.frameList);
        }
        // The test is strictly greater than. With an expected 16 ms, a frame of exactly 16 ms is
        // not jank but 18 ms is.
        boolean isJank = uiDuration > expectedDurationNanos;
        // Id 8 is the total frame duration, which includes GPU stages that are not part of
        // uiDuration.
        long totalDuration = frameMetrics.getMetric(8);
        record.startNanos = startNanos;
        record.uiDurationNanos = uiDuration;
        record.isJank = isJank;
        record.totalDurationNanos = totalDuration;
        // The same object is returned every time and overwritten on the next frame. Callers must
        // copy anything they want to keep.
        return this.frameData;
    }
}
