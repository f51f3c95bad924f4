/*
 * Handles a drag gesture through three interfaces that share two untyped fields. Each method casts
 * target and source to the type it expects. target is read as DragTargetState, SpringAnimator or
 * PointF; source as CallbackAction2, DragSession or PointF. So an instance works only for the
 * methods whose casts match what it holds. downX and downY likewise serve as the last raw touch
 * point in onTouchEvent, and as a limit and an accumulated offset in onDragMove and getProgress.
 * animateBack stores its SpringAnimator in target, and the cancel and move paths treat a non-null
 * target as a running spring.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.MotionEvent;

import com.yandex.browser.turboapps.wow.WowView;

import kotlin.Pair;
import kotlin.ranges.RangesKt;

public final class DragGestureHandler implements DragCallback, DragMoveListener, TouchHandler {

    public float downX;
    public float downY;

    public Object target;
    public Object source;


    @Override
    public float getProgress() {
        // Ratio of downY to downX clamped to 0..1. For example, downY 30 and downX 120 give 0.25,
        // and downY 150 with downX 120 gives 1.
        return RangesKt.coerceIn(downY / downX, 0F, 1F);
    }


    @Override
    public void onDragStart() {
        DragTargetState state = (DragTargetState) target;
        LayoutState2 layoutState2 = state.layoutState;
        // Collapses the override on the drag axis only, to a zero IntSize, and leaves the other
        // axis alone.
        if (state.isHorizontal()) {
            layoutState2.widthOverride = new IntSize(0, 0);
        } else {
            layoutState2.heightOverride = new IntSize(0, 0);
        }
        state.tracker.reset();

        ServiceHolder3 holder = state.holder;
        // Marks the holder active and counts the drag start.
        holder.active = true;
        holder.counter++;
    }

    @Override
    public void onDragEnd() {
        // Runs the end callback first, then reports a "floating_mode" event whose "hide_click"
        // entry holds the diagnostics filled from the holder.
        CallbackAction2 callbackAction = (CallbackAction2) source;
        callbackAction.invoke();

        ServiceHolder3 holder = ((DragTargetState) target).holder;
        AnalyticsSink analytics = holder.analytics;
        DiagnosticsMap builder = new DiagnosticsMap();
        holder.fill(builder, null);
        DiagnosticsMap diagnostics = builder.build();
        analytics.report("floating_mode",
                CapacityMath.mapOf(new Pair<>("hide_click", diagnostics)));
    }

    @Override
    public void onDragCancel() {
        // Springs back only when no spring is running and an offset has built up.
        if ((SpringAnimator) target == null && downY != 0F)  {
            animateBack();
        }
    }

    @Override
    public void onDragMove(float offset) {
        DragSession session = (DragSession) source;
        // While the session offset is in bounds and the accumulated downY is below downX, the move
        // goes into downY. Otherwise it goes to the session offset.
        if (!ResourceUtils.inBounds(session.offset, session.maxOffset) || downY >= downX) {
            // Leaving the accumulating state with a positive offset and no spring running triggers
            // haptic feedback, behind the feature flag, and a spring back to 0.
            if ((SpringAnimator) target == null && downY > 0F) {
                if (TurboFeatureFlags.instance.isEnabled("wow_haptic_feedback")) {
                    WowView view = (WowView) session.viewHolder.host.getView();
                    // Below API 33 both ignore flags are passed (value 3: view setting and global
                    // setting). From 33 only the view-setting flag (1) is passed.
                    int feedbackCons = Build.VERSION.SDK_INT < 33 ? 3 : 1;
                    view.performHapticFeedback(0, feedbackCons);
                }
                animateBack();
            }

            float curOffset = session.offset + offset;
            // Clamped to 0..maxOffset. For example, offset 95 plus 10 with max 100 stores 100.
            session.setOffset(RangesKt.coerceIn(curOffset, 0F, session.maxOffset));
        } else {
            // Any running spring is cancelled and cleared before downY grows, so the spring no
            // longer drives the value.
            SpringAnimator springAnimator = (SpringAnimator) target;
            if (springAnimator != null) {
                springAnimator.cancel();
            }
            target = null;
            downY += offset;
            session.controller.reset();
        }
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        DragTargetState state = (DragTargetState) target;
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: { // 0x0
                // Raw screen coordinates are used, so deltas stay correct even if the view itself
                // moves during the drag.
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: { // 0x2
                // recompute previous position if it was not set before move
                if (downX == 0.0F && downY == 0.0F) {
                    downX = motionEvent.getRawX();
                    downY = motionEvent.getRawY();
                }
                // current and previous positions for dx, dy calculation
                float curX = motionEvent.getRawX();
                float curY = motionEvent.getRawY();
                // Delta from the previous point. For example, (100,200) then (110,195) calls
                // move(10, -5). The current point then becomes the previous one.
                float deltaX = curX - downX;
                float deltaY = curY - downY;
                if (deltaX != 0.0F || deltaY != 0.0F) {
                    state.move(deltaX, deltaY, true);
                }
                downX = curX;
                downY = curY;
                break;
            }
            case MotionEvent.ACTION_UP:           // 0x1
            case MotionEvent.ACTION_CANCEL: {     // 0x3
                // Resets the point to the (0,0) sentinel so the next gesture starts fresh.
                float downXY = 0F;
                state.dragFinished.set(Boolean.TRUE);
                downX = downXY;
                downY = downXY;
                break;
            }
        }
    }

    /**
     * Springs downY back to 0 over 400 ms, with a listener owned by this handler. The animator is
     * kept in target so later calls can see it and cancel it.
     */
    public void animateBack() {
        DragSession session = (DragSession) source;
        SessionHolder sessionHolder = session.sessionHolder;
        float from = downY;
        AnimatorScope animatorScope = (AnimatorScope) sessionHolder.scope;
        Cache2 cache2 = (Cache2) animatorScope.cacheLazy.getValue();
        AnimationListener lisn = new AnimationListener();
        lisn.owner = this;
        Logger6.mark();
        SpringAnimator springAnimator = SpringAnimator.create(cache2, from, 0F, 400L, lisn);
        springAnimator.start();
        target = springAnimator;
    }

    /**
     * True only when both points hold the (-1,-1) sentinel.
     */
    public boolean isAtOrigin() {
        PointF pt1 = (PointF) this.target;
        if (pt1.x == -1.0F && pt1.y == -1.0F) {
            PointF pt2 = (PointF) this.source;
            return pt2.x == -1.0F && pt2.y == -1.0F;
        }
        return false;
    }
}
