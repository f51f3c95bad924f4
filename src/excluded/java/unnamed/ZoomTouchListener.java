/*
 * Touch listener that turns a two-finger gesture on a view into a pinch-zoom overlay and otherwise
 * leaves touches to the view or a delegate. A single-finger down is offered to the delegate and
 * the view first. If neither takes it, its position is kept so that an up, or a move past touch
 * slop, can be replayed to the root view in root coordinates. When a second pointer lands, the
 * view is drawn into a bitmap, shown in an overlay on the window's decor view, and hidden. From
 * then on, moves pan the overlay, and up, cancel and pointer-up events go to zoomState.handleZoom.
 * zoomState, tempLocation and tempRootLocation must be set before events arrive.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ZoomTouchListener implements View.OnTouchListener {

    public ZoomController zoomState;
    /**
     * Optional; when it is null, events go straight to the view's own onTouchEvent.
     */
    public View.OnTouchListener delegate;
    /**
     * Reused buffers for getLocationInWindow; each needs at least two slots.
     */
    public int[] tempLocation;
    public int[] tempRootLocation;
    /**
     * The down that nobody consumed; null when the down was consumed or after a replay to the
     * root.
     */
    public DownEvent lastDownEvent;
    /**
     * Set after a replay so that the next down is declined once.
     */
    public boolean ignoreEvents;

    // ── entry point ──────────────────────────────────────────────────────────

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ArrayList sinks = LogDispatcher.sinks;
        LogLevel level = LogLevel.DEBUG;
        // The log message is built only when DEBUG logging is enabled.
        if (LogDispatcher.isLoggable(level)) {
            LogDispatcher.log(level, "ZoomTouchListener", "onTouch(event = " + motionEvent + ")");
        }
        // Only these six actions are handled; any other action returns false.
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:  return onDown(view, motionEvent);
            case MotionEvent.ACTION_UP:    return onUp(view, motionEvent);
            case MotionEvent.ACTION_CANCEL: return onCancel(view, motionEvent);
            case MotionEvent.ACTION_MOVE:  return onMove(view, motionEvent);

            case MotionEvent.ACTION_POINTER_DOWN: return onPointerDown(view, motionEvent);
            case MotionEvent.ACTION_POINTER_UP:   return onPointerUp(view, motionEvent);
        }
        return false;
    }

    // ── gesture handlers ─────────────────────────────────────────────────────

    private boolean onDown(View view, MotionEvent motionEvent) {
        // After forwardToRoot replays a gesture, the next down is turned away and the flag is
        // cleared, so only one down is skipped.
        if (ignoreEvents) {
            ignoreEvents = false;
            return false;
        }

        DownEvent downEvent = null;
        // The down is remembered only when neither delegate nor view consumed it; otherwise
        // lastDownEvent becomes null and later events stay local.
        if (!dispatchToDelegate(view, motionEvent)) {
            long downTime = motionEvent.getDownTime();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            downEvent = new DownEvent();
            downEvent.downTime = downTime;
            downEvent.x = x;
            downEvent.y = y;
            Logger6.trace();
        }
        lastDownEvent = downEvent;
        // Returns true either way so this view keeps receiving the rest of the gesture.
        return true;
    }

    private boolean onUp(View view, MotionEvent motionEvent) {
        // While zooming, the up goes to handleZoom and never reaches the view.
        if (zoomState.isZooming()) {
            zoomState.handleZoom(view, motionEvent);
            return true;
        }
        return forwardToRoot(view, motionEvent);
    }

    private boolean onCancel(View view, MotionEvent motionEvent) {
        if (zoomState.isZooming()) {
            zoomState.handleZoom(view, motionEvent);
            return true;
        }
        // Without zoom, a cancel is only passed locally and never replayed to the root.
        return dispatchToDelegate(view, motionEvent);
    }

    private boolean onMove(View view, MotionEvent motionEvent) {
        // Without zoom, a move may be replayed to the root once it leaves the touch slop.
        if (!zoomState.isZooming()) return forwardToRoot(view, motionEvent);

        ZoomOverlay overlay = (ZoomOverlay) zoomState.overlay;
        PointF lastFocus = (PointF) zoomState.lastFocus;
        PointF anchor = (PointF) zoomState.anchor;
        ((ScaleGestureDetector) zoomState.detector).onTouchEvent(motionEvent);
        ZoomState state = (ZoomState) overlay.state;
        // Panning happens only while the overlay is ACTIVE, although the detector sees every move.
        if (state == ZoomState.ACTIVE) {
            // anchor keeps the previous focus, so each step is the change between two consecutive
            // moves.
            anchor.set(lastFocus);
            GestureMath.computeFocus(motionEvent, lastFocus);
            // A focus moving from (100, 200) to (110, 195) adds 10 to translationX and -5 to
            // translationY.
            float dx = lastFocus.x - anchor.x;
            float dy = lastFocus.y - anchor.y;
            ZoomTransform transform = (ZoomTransform) overlay.transform;
            if ((ZoomState) overlay.state == ZoomState.ACTIVE) {
                transform.translationX += dx;
                transform.translationY += dy;
                // The matrix is rebuilt with factor 1.0 after each step.
                overlay.getImageView().setImageMatrix(transform.toMatrix(1.0F));
                return true;
            }
        }
        return true;
    }

    private boolean onPointerDown(View view, MotionEvent motionEvent) {
        // With a single pointer the event simply goes to the delegate and the view.
        if (motionEvent.getPointerCount() < 2) { dispatchToDelegate(view, motionEvent); return true; }
        if (zoomState.isZooming()) return true;

        // A copy sent as ACTION_CANCEL ends whatever gesture the delegate and view were tracking
        // before zoom takes over; the copy is recycled right afterwards.
        MotionEvent motionEvent1 = MotionEvent.obtain(motionEvent);
        motionEvent1.setAction(MotionEvent.ACTION_CANCEL);
        dispatchToDelegate(view, motionEvent1);
        motionEvent1.recycle();

        ZoomOverlay overlay = (ZoomOverlay) zoomState.overlay;
        PointF lastFocus = (PointF) zoomState.lastFocus;
        ScaleGestureDetector detector = (ScaleGestureDetector) zoomState.detector;
        PointF anchor = (PointF) zoomState.anchor;
        int[] location = (int[]) zoomState.location;
        PointF startFocus = (PointF) zoomState.startFocus;
        if (zoomState.isZooming()) return true;

        // The detector and the start focus are seeded from this event, and lastFocus starts equal
        // to the start focus so the first move pans by the real change only.
        detector.onTouchEvent(motionEvent);
        GestureMath.computeFocus(motionEvent, startFocus);
        lastFocus.set(startFocus);
        // Here anchor is set to the view's window position.
        view.getLocationInWindow(location);
        anchor.set(location[0], location[1]);
        boolean zoomAware = view instanceof ZoomAwareView;
        ZoomAwareView awareView = zoomAware ? (ZoomAwareView) view : null;
        // A ZoomAwareView gets hooks before and after the bitmap is drawn.
        if (awareView != null) {
            awareView.beforeSnapshot(view);
        }
        // The error is raised and false returned only when both width and height are zero or less.
        if (view.getWidth() <= 0 && view.getHeight() <= 0) {
            StateErrors.raise("View needs to be laid out before calling drawToBitmap()");
            return false;
        }
        // ARGB_8888 keeps transparency, and shifting the canvas by minus the scroll puts the
        // visible scrolled area at the bitmap's origin.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-(float) view.getScrollX(), -(float) view.getScrollY());
        view.draw(canvas);
        ZoomTransform transform = (ZoomTransform) overlay.transform;
        // Only an IDLE overlay is reset to scale 1 with no translation, filled with the snapshot,
        // attached to the window's decor view, given progress 0 and marked ACTIVE.
        if ((ZoomState) overlay.state == ZoomState.IDLE) {
            transform.viewOffset.set(anchor);
            transform.pivot.set(startFocus);
            transform.scale = 1.0F;
            transform.translationX = 0.0F;
            transform.translationY = 0.0F;
            overlay.getImageView().setImageBitmap(bitmap);
            overlay.getImageView().setImageMatrix(transform.toMatrix(1.0F));
            WindowHolder windowHolder = (WindowHolder) ((ZoomHost) overlay.host).windowHolder;
            ImageView imageView = overlay.getImageView();
            ((ViewGroup) ((Window) windowHolder.window).getDecorView()).addView(imageView);
            overlay.setProgress(0.0F);
            overlay.state = ZoomState.ACTIVE;
        }
        ZoomAwareView snapshotView = zoomAware ? (ZoomAwareView) view : null;
        if (snapshotView != null) {
            snapshotView.afterSnapshot(view);
        }
        ViewParent parent = view.getParent();
        if (parent != null) {
            // Stops parent views from intercepting the rest of the gesture.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        // INVISIBLE hides the view but keeps its layout space.
        view.setVisibility(View.INVISIBLE);
        return true;
    }

    private boolean onPointerUp(View view, MotionEvent motionEvent) {
        if (!zoomState.isZooming()) return forwardToRoot(view, motionEvent);

        // handleZoom runs only when two or fewer pointers were down; lifting one of three or more
        // pointers is just consumed.
        if (motionEvent.getPointerCount() <= 2) zoomState.handleZoom(view, motionEvent);
        return true;
    }

    // ── helpers ──────────────────────────────────────────────────────────────

    public final boolean dispatchToDelegate(View view, MotionEvent motionEvent) {
        // The view's own onTouchEvent runs only when there is no delegate or the delegate returned
        // false.
        return (delegate != null && delegate.onTouch(view, motionEvent))
                || view.onTouchEvent(motionEvent);
    }

    /**
     * Транслирует событие в координаты root-окна и переотправляет.
     */
    public final boolean forwardToRoot(View view, MotionEvent motionEvent) {
        int[] rootLocation = this.tempRootLocation;
        int[] viewLocation = this.tempLocation;
        DownEvent lastDown = this.lastDownEvent;
        // With no remembered down there is nothing to replay, so the event stays local.
        if (lastDown == null) return dispatchToDelegate(view, motionEvent);

        float y = lastDown.y;
        float x = lastDown.x;
        // A move stays local while it is within touch slop on both axes. With slop 24 and a down
        // at (50, 50), a move to (60, 70) stays local and a move to (80, 50) is replayed.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int scaledTouchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            if (Math.abs(motionEvent.getX() - x) < scaledTouchSlop
                    && Math.abs(motionEvent.getY() - y) < scaledTouchSlop) {
                return dispatchToDelegate(view, motionEvent);
            }
        }

        // Clearing the down and setting ignoreEvents limits the replay to once per gesture.
        this.lastDownEvent = null;
        this.ignoreEvents = true;

        View rootView = view.getRootView();
        view.getLocationInWindow(viewLocation);
        rootView.getLocationInWindow(rootLocation);

        // The offset converts view coordinates to root coordinates; a view at (30, 400) with the
        // root at (0, 0) gives an offset of (30, 400).
        float offsetX = viewLocation[0] - rootLocation[0];
        float offsetY = viewLocation[1] - rootLocation[1];

        // A synthetic down at the remembered point, stamped with the original down time, starts
        // the gesture at the root, with meta state 0.
        MotionEvent downEvent = MotionEvent.obtain(
                lastDown.downTime, lastDown.downTime, MotionEvent.ACTION_DOWN,
                x + offsetX, y + offsetY, 0);
        rootView.dispatchTouchEvent(downEvent);
        downEvent.recycle();

        // The current event follows with its own time and action, moved by the same offset.
        MotionEvent forwarded = MotionEvent.obtain(
                lastDown.downTime, motionEvent.getEventTime(), motionEvent.getAction(),
                motionEvent.getX() + offsetX, motionEvent.getY() + offsetY, 0);
        rootView.dispatchTouchEvent(forwarded);
        forwarded.recycle();
        // The results of the replayed dispatches are ignored; this always reports the event as
        // handled.
        return true;
    }
}
