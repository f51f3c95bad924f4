/*
 * Hands the callbacks of an Android GestureDetector to one of many unrelated targets, chosen by
 * the byte kind fixed at construction. Each callback switches on kind, casts the shared target to
 * the type that kind expects, and either handles the event there or falls through to the
 * SimpleOnGestureListener default. One kind often appears in several callbacks, so a single
 * instance drives down, tap, scroll, fling and long-press handling for its target. Some kinds keep
 * per-gesture state on the target between callbacks, such as a drag direction chosen on the first
 * scroll, or a down flag set in onDown and read by the tap callbacks.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.RectF;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.browser.ui.StarRatingView;
import com.yandex.passport.common.logger.LogLevel;
import com.yandex.passport.common.logger.Logger;
import com.yandex.passport.internal.ui.base.FragmentHost;
import com.yandex.smartcam.tracking.view.TrackingResultsView;
import com.yandex.smartcam.view.ScalableLayout;
import com.yandex.smartcam.view.TouchHelperLayout;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One instance serves one target, and kind must match the target's runtime type in every callback
 * that kind reaches, or the cast in that branch throws ClassCastException.
 */
public class GestureDispatcher extends GestureDetector.SimpleOnGestureListener {
    /**
     * Selects the branch in each callback; a kind with no case in a callback gets the
     * SimpleOnGestureListener default, which returns false or does nothing.
     */
    public final byte kind;
    /**
     * Untyped so one listener class can serve every kind; each branch casts it when used.
     */
    public final Object target;

    public GestureDispatcher(byte id2, Object target) { super(); kind = id2; this.target = target; }

    @Override
    public boolean onDown(MotionEvent e) {
        // Kinds 0 and 8 return true only when the press lands on a hit, kind 16 only when some
        // handler accepts it, and kind 7 always returns false.
        switch (kind) {
            case 0:
                return ((NodeTouchRouter) target).hitTest(e) != null;
            case 7:
                View touched = null;
                TouchGroup hitTester = (TouchGroup) target;
                ViewGroup g = hitTester.group;
                // Children are scanned in index order and the scan stops at the first one the
                // static hit test accepts.
                for (int i = 0, n = g.getChildCount(); i < n; i++) {
                    View child = g.getChildAt(i);
                    if (TouchGroup.hitTest(child, e)) { touched = child; break; }
                }
                // onEmpty runs only when no child is under the press, and the method returns false
                // whether or not a child was hit.
                if (touched == null) {
                    if (hitTester.onEmpty != null) hitTester.onEmpty.invoke();
                }
                return false;
            case 8:
                ClickTarget ht = (ClickTarget) target;
                return ht.hitTest(e) != null;
            case 16:
                TouchHelperLayout that = (TouchHelperLayout) target;
                // Set before any handler is asked, so the kind 16 tap callbacks can tell that this
                // gesture's down was seen; onSingleTapUp clears it again after a handler consumes
                // the tap.
                that.downReceived = true;
                Iterator handlers = TouchHelperLayout.getHandlers(that).iterator();
                while (handlers.hasNext()) {
                    // Handlers are asked in iteration order, and the first that returns true ends
                    // the loop, so later handlers never see this down.
                    if (((TouchHandler) handlers.next()).handleDown(e)) {
                        return true;
                    }
                }
                return false;
            // These kinds accept every press without inspecting it; their work happens in the
            // later callbacks.
            case 2: case 5: case 9: case 10: case 11: case 12: case 13: case 17: case 19: case 22: return true;
        }
        // Kinds with no case here (1, 3, 4, 6, 14, 15, 18, 20 and 21) get the default false.
        return super.onDown(e);
    }

    /**
     * Casts the target to ContainerView, so it applies to instances like kind 22, whose scroll
     * branch moves the container's first child through translationX; an empty container counts as
     * not translated.
     */
    public boolean isTranslated() {
        ViewGroup that = (ContainerView) target;
        View currentView = that.getChildCount() > 0 ? that.getChildAt(0) : null;
        return (currentView != null ? currentView.getTranslationX() : 0) != 0;
    }

    /**
     * Depth-first search for any view under the point (localX, localY), given in view's own
     * coordinates, that can scroll horizontally in direction; children are tried from last index
     * to first, so the child normally drawn on top is checked first.
     */
    public static boolean canScrollHorizontallyAt(int direction, View view, float localX, float localY) {
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View child = g.getChildAt(i);
                if (localX >= child.getLeft()
                        && localX < child.getRight()
                        && localY >= child.getTop()
                        && localY < child.getBottom()
                        && canScrollHorizontallyAt(direction, child, localX - child.getLeft(), localY - child.getTop())) {
                    return true;
                }
            }
        }

        // Reached when view is not a group or no child under the point can scroll, so a scrollable
        // parent still counts even when the child that was hit cannot scroll.
        return view.canScrollHorizontally(direction);
    }

    // Taps on the left 40% of the width count as left taps, the rest as right taps.
    public void onTapSide(MotionEvent e) {
        // Kind 12 notifies the SwipePager touchListeners; every other kind takes the default
        // branch and so must have a StoriesViewPager target.
        switch (kind) {
            case 12:
                float x = e.getX();
                SwipePager that = (SwipePager) target;
                // With a 1000-pixel-wide pager, x = 399 is a left tap and x = 400 is a right tap.
                if (x < that.getWidth() * 0.4f) {
                    // Iterating the CopyOnWriteArrayList walks a snapshot, so a listener may add
                    // or remove listeners during its callback without a
                    // ConcurrentModificationException.
                    for (TouchListener listener: (CopyOnWriteArrayList<TouchListener>) that.touchListeners) listener.onTapLeft();
                }
                else {
                    for (TouchListener listener: (CopyOnWriteArrayList<TouchListener>) that.touchListeners) listener.onTapRight();
                }
                break;
            default:
                x = e.getX();
                StoriesViewPager that1 = (StoriesViewPager) target;
                // The iterator is taken before the side is chosen, and whichever branch runs
                // drains it once.
                Iterator iterator = that1.listeners.iterator();
                if (x < that1.getWidth() * 0.4f) {
                    while (iterator.hasNext()) ((ScrollListener) iterator.next()).onTapLeft();
                }
                else {
                    while (iterator.hasNext()) ((ScrollListener) iterator.next()).onTapRight();
                }
        }
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // The second tap of a double tap is acted on only at its ACTION_UP, so it turns the page
        // the same way the first tap did through onSingleTapUp; the DOWN and MOVE events of that
        // tap return false.
        switch (kind) {
            case 12:
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    onTapSide(e);
                    return true;
                }
                else {
                    return false;
                }
            case 13:
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    onTapSide(e);
                    return true;
                }
                else {
                    return false;
                }
        }
        return super.onDoubleTapEvent(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        switch (kind) {
            case 9:
                ZoomController c = (ZoomController) target;
                // Toggles between scale 1 and baseScale by passing the wanted scale divided by the
                // current one, along with the tap point: at scale 1 with baseScale 2.5 the factor
                // is 2.5; at 2.5 it is 1 / 2.5 = 0.4; at any other scale, such as 1.6, it is
                // 0.625, giving 1.
                c.zoom(((c.scale == 1.0f) ? c.baseScale : 1.0f) / c.scale, e.getX(), e.getY());
                return true;
            case 10:
                ScalableLayout d = (ScalableLayout) target;
                // If touch handling is off or double-tap zoom is disabled, returns false; at
                // exactly scale 1 it animates to doubleTapScale around the tap, and at any other
                // scale it resets.
                if (d.getCanHandleTouchEvents() && d.doubleTapZoomEnabled) {
                    if (d.currentScale == 1.0f) {
                        d.animateScaleTo(d.doubleTapScale, e.getX(), e.getY(), true);
                    } else {
                        d.resetScale(true);
                    }
                    return true;
                }
                else {
                    return false;
                }
            case 18:
                // Records the double-tap point and sets state to 1; nothing in this method acts on
                // them.
                TouchPointState f = (TouchPointState) target;
                f.touchX = e.getX();
                f.touchY = e.getY();
                f.state = 1;
                return true;
            case 20:
                TapState j = (TapState) target;
                // Clears the point that this kind's onSingleTapUp stored for the first tap, so
                // after a double tap no single-tap point remains.
                j.point = null;
                return true;
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (kind) {
            case 1:
                ScrollableStrip strip = (ScrollableStrip) target;
                boolean scrolled = false;
                // A locked strip, or one whose content is narrower than the view, does not move
                // and returns false.
                if (!strip.locked) {
                    float contentWidth = strip.getContentWidth();
                    if (!(contentWidth < strip.getWidth())) {
                        // distanceX is the previous x minus the current x, positive when the
                        // finger moves left, so adding it makes the content follow the drag.
                        float newScrollX = strip.getScrollX() + distanceX;
                        if (distanceX < 0) {
                            // Scrolling back past the start is clamped by scrolling by -scrollX,
                            // which lands exactly on 0: scrollX 10 with distanceX -25 gives
                            // newScrollX -15, so the strip scrolls by -10.
                            if (newScrollX < 0) {
                                strip.scrollBy(-strip.getScrollX(), 0);
                            } else {
                                strip.scrollBy((int) distanceX, 0);
                            }
                        } else {
                            int maxX = (int) contentWidth;
                            // Forward scrolls stop the right edge at contentWidth: with
                            // contentWidth 1000, width 400, scrollX 580 and distanceX 50,
                            // newScrollX 630 plus 400 exceeds 1000, so it scrolls by min(50, 1000
                            // - 580 - 400) = 20.
                            if (newScrollX + strip.getWidth() > maxX) {
                                strip.scrollBy(Math.min((int) distanceX, maxX - strip.getScrollX() - strip.getWidth()), 0);
                            } else {
                                strip.scrollBy((int) distanceX, 0);
                            }
                        }
                        // Reported true even when the clamped or truncated step is 0.
                        scrolled = true;
                    }
                }
                return scrolled;
            case 9:
                ZoomController matrix = (ZoomController) target;
                // The matrix moves opposite to the distances so content follows the finger, and
                // refresh runs after each move.
                matrix.matrix.postTranslate(-distanceX, -distanceY);
                matrix.refresh();
                return true;
            case 10:
                ScalableLayout that = (ScalableLayout) target;
                // e1 is null when the detector has no down event for this gesture; such scrolls
                // are not handled.
                if (that.getCanHandleTouchEvents() && e1 != null) {
                    DragListener listener = that.getDragListener();
                    // The listener is cast, so it must be an AnimationOwner whose owner is a
                    // ZoomableScreen; that screen's state is marked non-interactive before the
                    // layout moves.
                    if (listener != null) {
                        ((ZoomableScreen) ((AnimationOwner) listener).owner).composeHost.getState().interactive = false;
                    }
                    that.translateBy(distanceX, distanceY);
                    return true;
                }
                else return false;
            case 11:
                StarRatingView ratingView = (StarRatingView) target;
                // Compares the rating at the down point with the rating at the current point:
                // pressing star 2 and dragging to star 4 applies 4, while dragging back to star 2
                // changes nothing, since start and end match again.
                int startRating = ratingView.ratingAt(e1);
                int endRating = ratingView.ratingAt(e2);
                if (startRating != endRating) {
                    ratingView.applyRating(endRating);
                    return true;
                }
                return false;
            case 12:
                SwipePager t1 = (SwipePager) target;
                if (e1 != null) {
                    // The first scroll fixes the direction in dragState: 2 when the horizontal
                    // distance is at least the vertical one (ties count as horizontal), 1
                    // otherwise; later scrolls reuse it, and this class never sets it back to 0.
                    if (t1.dragState == 0) {
                        boolean isHorizontalTransition = Math.abs(distanceX) >= Math.abs(distanceY);
                        t1.dragState = isHorizontalTransition? 2 : 1;
                    }
                    if (t1.dragState == 1) {
                        // Offset is measured from the down point in raw screen coordinates and is
                        // positive when the finger has moved up: down at rawY 800 and now at 650
                        // gives 150.
                        float offset = e1.getRawY() - e2.getRawY();
                        for (TouchListener stv: (CopyOnWriteArrayList<TouchListener>) t1.touchListeners) stv.onDragVertical(offset);
                    } else {
                        PagerAdapter2 adapter = t1.getAdapter();
                        int itemsCount = adapter != null ? adapter.getCount() : 0;
                        // Horizontal drags are reported only on the last page; with no adapter
                        // itemsCount is 0, so the check becomes currentItem < -1.
                        if (t1.getCurrentItem() < itemsCount - 1) return false;
                        float offset1 = e1.getRawX() - e2.getRawX();
                        // Only leftward drags reach listeners, where offset1 is positive: down at
                        // rawX 500 and now at 380 gives 120.
                        if (offset1 <= 0) {
                            return false;
                        }
                        for (TouchListener stv: (CopyOnWriteArrayList<TouchListener>) t1.touchListeners) stv.onDragHorizontal(offset1);
                    }
                    return true;
                }
                return false;
            case 13:
                StoriesViewPager t2 = (StoriesViewPager) target;
                if (e1 != null) {
                    if (t2.touchState == 0) {
                        boolean isHorizontalTransition = Math.abs(distanceX) >= Math.abs(distanceY);
                        t2.touchState = isHorizontalTransition? 2 : 1;
                    }
                    if (t2.touchState == 1) {
                        float offset = e1.getRawY() - e2.getRawY();
                        Iterator iterator = t2.listeners.iterator();
                        while (iterator.hasNext()) ((ScrollListener) iterator.next()).onDragVertical(offset);
                    } else {
                        PagerAdapter2 adapter = t2.getAdapter();
                        int itemsCount = adapter != null ? adapter.getCount() : 0;
                        // Same as kind 12, except that notifyAboutScrolls lifts both the last-page
                        // and leftward-only checks, so listeners then get every horizontal drag,
                        // negative offsets included.
                        if (!t2.notifyAboutScrolls && t2.getCurrentItem() < itemsCount - 1) return false;
                        float offset1 = e1.getRawX() - e2.getRawX();
                        if (!t2.notifyAboutScrolls && offset1 <= 0) {
                            return false;
                        }
                        Iterator iterator = t2.listeners.iterator();
                        while (iterator.hasNext()) ((ScrollListener) iterator.next()).onDragHorizontal(offset1);
                    }
                    return true;
                }
                return false;
            case 16:
                // Handlers get only the current event and distances, not e1, and the first that
                // returns true stops the loop; without a down event none are asked.
                if (e1 != null) {
                    Iterator handlers = TouchHelperLayout.getHandlers((TouchHelperLayout) target).iterator();
                    while (handlers.hasNext()) {
                        if (((TouchHandler) handlers.next()).handleScroll(e2, distanceX, distanceY)) {
                            return true;
                        }
                    }
                    return false;
                }
                else return false;
            case 19:
                FragmentHost fragmentHost = (FragmentHost) target;
                // The message string is built only when the logger is enabled.
                if (Logger.controller.isEnabled()) {
                    Logger.log(LogLevel.DEBUG, null, "onScroll: " + distanceY, 8);
                }
                boolean result;
                // The 30-pixel test applies to each scroll step, not to the total since the down;
                // a positive distanceY means the finger moved up. On a large step handleScrollUp
                // runs and the root view's touch listener is removed, and smaller steps fall to
                // the default false.
                if (distanceY > 30) {
                    fragmentHost.handleScrollUp();
                    fragmentHost.rootView.setOnTouchListener(null);
                    result = true;
                } else {
                    result = super.onScroll(e1, e2, distanceX, distanceY);
                }
                return result;
            case 22:
                ContainerView abstractEntity = (ContainerView) target;
                View currentView = (abstractEntity.getChildCount() > 0) ? abstractEntity.getChildAt(0) : null;
                // Here result means the drag cannot be handled, because there is no down event or
                // the container is empty.
                result = (e1 == null || currentView == null);
                if (!result) {
                    // signum yields -1, 0 or 1; a positive distanceX means the finger moved left,
                    // which matches canScrollHorizontally's positive direction for scrolling
                    // toward the right.
                    int direction = (int)Math.signum(distanceX);
                    // Only when the child is at rest and the move is mostly horizontal (10 against
                    // 4 qualifies, since 10 > 8) does a scrollable view under the down point get
                    // checked; once the child is shifted, the drag keeps moving it.
                    if (currentView.getTranslationX() == 0 && Math.abs(distanceX) > 2 * Math.abs(distanceY)) {
                        // Returns false without moving the child.
                        if (canScrollHorizontallyAt(direction, currentView, e1.getX(), e1.getY())) return false;
                    }
                    // Subtracting distanceX makes the translation follow the finger (translation
                    // 40 with distanceX -15 gives 55), and UiUtils.clampFloat receives bounds of
                    // minus and plus the child's width.
                    currentView.setTranslationX(
                            UiUtils.clampFloat(currentView.getTranslationX() - distanceX, -currentView.getWidth(), currentView.getWidth())
                    );
                    // Returns true while the child is away from its rest position, and false once
                    // it lands exactly on 0.
                    return currentView.getTranslationX() != 0;
                }
                // Reached only when result is true, so this always returns false.
                return !result;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (kind) {
            case 1:
                ScrollableStrip that = (ScrollableStrip) target;
                boolean result = false;
                if (!that.locked) {
                    float contentWidth = that.getContentWidth();
                    if (!(contentWidth < that.getWidth())) {
                        // maxScrollX is the content overflow: content 1000 wide in a 400-pixel
                        // view gives 600.
                        int maxScrollX = (int) (contentWidth - that.getWidth());
                        // Flings pushing into the edge the strip already sits on are ignored: a
                        // positive velocity (finger moving right) at scrollX 0, or a negative one
                        // at maxScrollX.
                        if (!(that.getScrollX() == maxScrollX && velocityX < 0) && !(that.getScrollX() == 0 && velocityX > 0)) {
                            // Velocity is negated because a rightward finger fling scrolls toward
                            // smaller scrollX; x is bounded to 0..maxScrollX, y is held at 0, and
                            // overScrollX allows horizontal overshoot.
                            that.scroller.fling(that.getScrollX(), that.getScrollY(), (int) -velocityX, 0, 0, maxScrollX, 0, 0, that.overScrollX, 0);
                            that.invalidate();
                            result = true;
                        }
                    }
                }
                return result;
            case 5:
                SwipeHandler swipeHandler = (SwipeHandler) target;
                // Without a down event the swipe distance cannot be measured.
                if (e1 == null) return false;
                boolean result2;
                // Any exception from the comparisons or from handleSwipe is logged and reported as
                // not handled instead of leaving this callback.
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        // Horizontal swipes are not handled.
                        result2 = false;
                    }
                    else if (Math.abs(diffY) > 50 && Math.abs(velocityY) > 50) {
                        // Only upward swipes act, with more than 50 pixels of vertical travel and
                        // a vertical speed above 50: a down at y 900 and an up at y 700 with
                        // velocityY -1200 gives diffY -200 and calls handleSwipe, while the same
                        // swipe downward returns false.
                        if (diffY > 0) {
                            result2 = false;
                        }
                        else {
                            swipeHandler.handleSwipe();
                            result2 = true;
                        }
                    }
                    else
                        result2 = false;
                }
                catch (Exception exception) {
                    // String.valueOf logs the text "null" when the exception has no message.
                    Log.e("Error", String.valueOf(exception.getMessage()));
                    result2 = false;
                }
                return result2;
            case 11:
                StarRatingView ratingView = (StarRatingView) target;
                // A fling applies the rating under the lift point, using the same start/end check
                // as onScroll.
                int startRating = ratingView.ratingAt(e1);
                int endRating = ratingView.ratingAt(e2);
                if (startRating != endRating) {
                    ratingView.applyRating(endRating);
                    return true;
                }
                return false;
            case 14:
                // Acts only on mostly vertical downward flings (vertical speed at least the
                // horizontal, velocityY positive) by starting the animator, yet returns true for
                // every fling, sideways and upward ones included.
                if (!(Math.abs(velocityX) > Math.abs(velocityY)) && velocityY > 0) {
                    FlingStarter flingStarter = (FlingStarter) target;
                    ((ErrorReporter3) flingStarter.reporter).getClass();
                    ((AnimatorHolder) flingStarter.animator).start();
                }
                return true;
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        switch (kind) {
            case 1:
                ScrollableStrip x = (ScrollableStrip) target;
                if (x.locked) return;
                // The touch point is shifted by the scroll offset into content coordinates: touch
                // x 120 with scrollX 300 tests content x 420.
                int x0 = (int) e.getX();
                x0 += x.getScrollX();
                int y0 = (int) e.getY();
                y0 += x.getScrollY();
                for (ScrollItem v : x.getViews()) {
                    if (v.handler != null) {
                        // Only the first item with a handler whose bounds contain the point is
                        // considered, and the loop breaks after it whether or not the selection
                        // was cleared.
                        if (v.getBounds().contains(x0, y0)) {
                            ItemHandler w = v.handler;
                            if (w != null) {
                                SuggestSelectionCallback y = x.callback;
                                if (y != null) {
                                    RectF bounds2 = v.getRectF();
                                    int[] pos = new int[] { 0, 0 };
                                    x.getLocationInWindow(pos);
                                    // Bounds move from content to window coordinates by adding the
                                    // strip's window position and subtracting the scroll: item
                                    // left 420, strip at window x 50 and scrollX 300 give 170.
                                    bounds2.offset((float) pos[0] - x.getScrollX(), (float) pos[1] - x.getScrollY());
                                    // When the callback accepts the item with its window bounds,
                                    // the item's selection is cleared and the strip is redrawn.
                                    if (y.canSelect(w, bounds2)) {
                                        v.clearSelection();
                                        x.invalidate();
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                return;
            case 4:
                EventRouter that = (EventRouter) target;
                MultiTypeHolder4 action = that.route(e);
                if (action != null) ((ActionHandler) action.value).getClass();
                return;
        }
        super.onLongPress(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        ToggleHolder that;
        switch (kind) {
            case 2:
                return ((ComponentBridge) target).startFocusAnimation(e.getX(), e.getY());
            case 3:
                that = (ToggleHolder) target;
                // The button is clicked first and the selected position is read afterwards, so the
                // listener gets the position after the click; -1 is not reported.
                that.button.performClick();
                int newPosition = that.getSelectedPosition();
                if (newPosition != -1) {
                    that.listener.notifyPosition(newPosition);
                }
                return true;
            case 15:
                ((Tracker) target).onTapAt(e.getX(), e.getY());
                return true;
            case 16:
                TouchHelperLayout that1 = (TouchHelperLayout) target;
                // Taps are passed on only when onDown saw this gesture's down, and this branch
                // leaves downReceived as it is.
                if (that1.downReceived) {
                    Iterator handlers = TouchHelperLayout.getHandlers(that1).iterator();
                    while (handlers.hasNext()) {
                        if (((TouchHandler) handlers.next()).handleSingleTapConfirmed(e)) {
                            return true;
                        }
                    }
                    return false;
                }
                else return false;
            case 17:
                TrackingResultsView that2 = (TrackingResultsView) target;
                TapDetector sc = that2.detector;
                // Without a detector the tap is not handled.
                return sc != null && sc.detect(e);
        }
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        NodeTouchRouter that;
        NodeHit hit;
        switch (kind) {
            case 4:
                EventRouter that2 = (EventRouter) target;
                MultiTypeHolder4 action = that2.route(e);
                // Returns true even when routing finds no action.
                if (action != null) ((ActionHandler) action.value).handleTap();
                return true;
            case 10:
                ScalableLayout that3 = (ScalableLayout) target;
                // Uses the pointer at the action index, and its point is mapped in place through
                // the Matrix from ItemLookup2.toMatrix(transform), so the listener gets the mapped
                // coordinates, not view coordinates.
                int pointerIndex0 = e.getActionIndex();
                float[] coordinates = new float[] {
                        e.getX(pointerIndex0),
                        e.getY(pointerIndex0)
                };
                ItemLookup2.toMatrix(that3.transform).mapPoints(coordinates);
                SingleTapListener singleTapListener = that3.getSingleTapListener();
                if (singleTapListener != null) {
                    singleTapListener.onSingleTap(coordinates[0], coordinates[1]);
                }
                // Returns true whether or not a listener is set.
                return true;
            case 11:
                StarRatingView that1 = (StarRatingView) target;
                // A plain tap applies the rating under it at once, without the start/end check
                // used by scroll and fling.
                that1.applyRating(that1.ratingAt(e));
                return true;
            case 12:
                // Single taps turn pages through onTapSide; the second tap of a quick double tap
                // is handled in onDoubleTapEvent.
                onTapSide(e);
                return true;
            case 13:
                onTapSide(e);
                return true;
            case 16:
                TouchHelperLayout that4 = (TouchHelperLayout) target;
                if (that4.downReceived) {
                    Iterator handlers = TouchHelperLayout.getHandlers(that4).iterator();
                    while (handlers.hasNext()) {
                        if (((TouchHandler) handlers.next()).handleSingleTapUp(e)) {
                            // Cleared only when a handler consumes the tap; an unconsumed tap
                            // leaves the flag set, so onSingleTapConfirmed can still offer the tap
                            // to handlers.
                            that4.downReceived = false;
                            return true;
                        }
                    }
                    return false;
                }
                else return false;
            case 6:
                OverlayView that5 = (OverlayView) target;
                int rawX = (int) e.getX();
                int rawY = (int) e.getY();
                // A tap outside the view's own 0..width by 0..height box dismisses it and is
                // consumed. On a 200 by 100 view, (200, 50) is outside because the right edge is
                // exclusive, and truncation turns x -0.5 into 0, which counts as inside.
                if (!(rawX >= 0 && rawX < that5.getWidth() && rawY >= 0 && rawY < that5.getHeight())) {
                    that5.dismisser.dismiss(true);
                    return true;
                }
                return false;
            case 8:
                ClickTarget ht = (ClickTarget) target;
                ClickHit clickHit = ht.hitTest(e);
                // A hit is consumed even when no onClick is set.
                if (clickHit != null) {
                    Function1 click = ht.onClick;
                    if (click != null) {
                        click.invoke(clickHit.item);
                    }
                    return true;
                }
                return false;
            case 0:
                that = (NodeTouchRouter) target;
                hit = that.hitTest(e);
                // A hit returns true whether or not a selection callback is set, and a miss
                // returns false.
                if (hit != null) {
                    Function1<TreeNode, Unit> x = that.getOnNodeSelected();
                    if (x != null) x.invoke(hit.item);
                    return true;
                }
                else return false;
            case 19:
                // Taps are consumed with no action.
                return true;
            case 20:
                TapState j = (TapState) target;
                // Stores the truncated tap point; onDoubleTap clears it again.
                j.point = new Point((int) e.getX(), (int) e.getY());
                return true;
            case 21:
                ActionHost host = (ActionHost) target;
                // Runs the host's pending action on every single tap.
                ActionRunner.run(host, host.pendingAction);
                return true;
            case 1:
                ScrollableStrip x1 = (ScrollableStrip) target;
                // Uses the same content-coordinate shift as the long-press branch, but hit-tests
                // with getHitRect instead of getBounds.
                int x0 = (int) e.getX();
                x0 += x1.getScrollX();
                int y0 = (int) e.getY();
                y0 += x1.getScrollY();
                for (ScrollItem v : x1.getViews()) {
                    if (v.handler != null) {
                        if (v.getHitRect().contains(x0, y0)) {
                            ItemHandler w = v.handler;
                            if (w != null) {
                                // The item's handler runs before the callback is told of the
                                // selection, and only the first matching item is used.
                                w.onTap();
                                SuggestSelectionCallback callback = x1.callback;
                                if (callback != null) {
                                    callback.onSelect(w);
                                }
                            }
                            break;
                        }
                    }
                }
                // Returns true even when no item is hit.
                return true;
        }
        return super.onSingleTapUp(e);
    }
}
