/*
 * Routes GestureDetector callbacks to several different widgets, chosen by the kind byte given
 * with the target at construction. Each callback switches on kind, casts target to the widget that
 * kind drives, and falls back to SimpleOnGestureListener for kinds it does not handle. Kind 5
 * spans three callbacks. onDown stops any fling and pending settle, onFling records the horizontal
 * velocity, and onScroll moves the layout only while it is dragging or settling.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.yandex.browser.omnibar.bars.address.view.OmniboxScrollingLayout;
import com.yandex.div.core.view2.Div2View;

import ru.yandex.searchplugin.lib.ntp.bottombar.BottomNavigationToolbar;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public final byte kind;


    public final Object target;

    public GestureListener(byte kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reports whether the view, or any descendant under the point, can scroll horizontally in the
     * given direction. Children are tried from the highest index down. The point is translated
     * into each child's coordinates before recursing, for example (150, 40) over a child at left
     * 100 and top 20 becomes (50, 20). If no child under the point can scroll, the view's own
     * answer is used.
     */
    public static boolean canScrollHorizontallyDeep(int deltaDirection, View view, float pointerX, float pointerY) {
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            for (int i = parent.getChildCount() - 1; -1 < i; i--) {
                View childAt = parent.getChildAt(i);
                if (pointerX >= (float) childAt.getLeft()) {
                    if (pointerX < ((float) childAt.getRight()) && pointerY >= ((float) childAt.getTop()) && pointerY < ((float) childAt.getBottom())) {
                        if (canScrollHorizontallyDeep(deltaDirection, childAt, pointerX - ((float) childAt.getLeft()), pointerY - ((float) childAt.getTop()))) {
                            return true;
                        }
                    }
                }
            }
        }
        return view.canScrollHorizontally(deltaDirection);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        switch (this.kind) {
            case 2:
            case 3:
                // Kinds 2 and 3 always claim the down event so that the rest of the gesture
                // follows.
                return true;
            case 5: {
                OmniboxScrollingLayout layout = (OmniboxScrollingLayout) this.target;
                // A new touch stops the fling, aborts the scroller and removes any pending settle
                // runnable. A running teaser animation is cancelled and the scroll listener is
                // told about it.
                layout.flinging = false;
                layout.flingVelocity = 0f;
                layout.scroller.abortAnimation();
                OmniboxScrollingLayout.getCallbackHost(layout).removeCallbacks(layout.settleRunnable);
                if (layout.getInTeaserAnimation()) {
                    layout.cancelTeaserAnimation();
                    OmniboxScrollListener listener = layout.getScrollListener();
                    if (listener != null) {
                        ((BrowserComponentHub) listener).handleSwipe(false, true);
                    }
                }
                return true;
            }
            default:
                return super.onDown(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.kind) {
            case 4: {
                CollapsibleSheet host = (CollapsibleSheet) this.target;
                int i = CollapsibleSheet.SHEET_FLAGS;
                // Only mostly vertical flings move the sheet. Horizontal ones return false and are
                // left to others.
                boolean isVertical = Math.abs(velocityY) > Math.abs(velocityX);
                if (isVertical) {
                    float estimatedHeight = -velocityY * 500.0f;
                    // The projected landing point is offset minus (-velocityY*500)/2000, that is
                    // offset plus velocityY/4. For example, velocityY -2000 aims 500 below the
                    // current offset, and the sheet then snaps to the closest state.
                    SheetState closest = host.closestState(host.offset - estimatedHeight / 2000.0f);
                    if (host.teaserConfig.isEnabled() && closest == SheetState.LINE) {
                        closest = SheetState.TEASER;
                    }
                    float dh = host.stateOffsets[closest.ordinal()] - host.offset;
                    // Duration grows with the square root of the fraction of height to travel,
                    // with a floor of 100 ms. A 250 px move on a 1000 px sheet gives 500*0.5 = 250
                    // ms.
                    host.animateToState(closest, Math.max(Math.round(500.0 * Math.sqrt(Math.abs(dh) / ((float) host.getHeight()))), 100L), 1);
                }
                return isVertical;
            }
            case 5: {
                ((OmniboxScrollingLayout) this.target).flingVelocity = velocityX;
                return true;
            }
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
            }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        switch (this.kind) {
            case 2: {
                TapForwardingLayout view = (TapForwardingLayout) this.target;
                // A long press goes to the layout itself when it is long-clickable. Otherwise it
                // goes to a long-clickable child under the touch, and failing that to the parent.
                if (view.isLongClickable()) {
                    view.performLongClick();
                } else {
                    boolean handled = view.dispatchToChild(view, (int) e.getX(), (int) e.getY(), IsLongClickableFunction.INSTANCE);
                    if (!handled) {
                        AliceUtils.performLongClickOnParent(view);
                    }
                }
                return;
            }
            default:
                super.onLongPress(e);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.kind) {
            case 0: {
                BottomBarScrollHelper host = (BottomBarScrollHelper) this.target;
                float deltaY = -distanceY;
                BottomBarCallbacks bottomNavCallbacks = host.callbacks;
                // While unlocked, the toolbar offset moves opposite to distanceY and is clamped to
                // 0..bar height. For example, offset 20 with distanceY -40 gives 60, which clamps
                // to 48 for a 48 px bar.
                if (!host.scrollLock.isLocked()) {
                    BottomNavigationToolbar toolbar = (BottomNavigationToolbar) ((TypedHolder4) bottomNavCallbacks).delegate;
                    float currentTranslation = BottomNavigationToolbar.getOffset(toolbar) + deltaY;
                    float newTranslation = UiUtils.clampFloat(currentTranslation, 0f, host.bar.getHeight());
                    BottomNavigationToolbar.setOffset(toolbar, newTranslation);
                }
                return true;
            }
            case 3: {
                SwipeLayout host = (SwipeLayout) this.target;
                View firstChild = host.getChildCount() != 0 ? host.getChildAt(0) : null;
                boolean result = false;
                if (firstChild != null && e1 != null) {
                    int direction = (int) Math.signum(distanceX);
                    // The child is swiped unless the gesture is untranslated and mostly horizontal
                    // (|dx| more than twice |dy|) over content that can itself scroll that way. In
                    // that case the method returns false and leaves the scroll to that content.
                    if (firstChild.getTranslationX() != 0f || !(Math.abs(distanceX) > Math.abs(distanceY) * 2.0f) || !canScrollHorizontallyDeep(direction, firstChild, e1.getX(), e1.getY())) {
                        float delta = firstChild.getTranslationX() - distanceX;
                        float newTranslation2 = UiUtils.clampFloat(
                                delta, (float) (-firstChild.getWidth()), (float) firstChild.getWidth());
                        firstChild.setTranslationX(newTranslation2);
                        // Translation is clamped to plus or minus the child's width. The method
                        // returns true while the child stays off centre and false once it is back
                        // at 0.
                        result = firstChild.getTranslationX() == 0.0f;
                        return !result;
                    }
                }
                return result;
            }
            case 5: {
                OmniboxScrollingLayout layout = (OmniboxScrollingLayout) this.target;
                boolean handled = false;
                if (layout.dragging || layout.settling) {
                    layout.scrollByDistance(distanceX);
                    handled = true;
                }
                return handled;
            }
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        switch (this.kind) {
            case 0: {
                BottomBarScrollHelper host = (BottomBarScrollHelper) this.target;
                BottomNavigationToolbar toolbar = (BottomNavigationToolbar) ((TypedHolder4) host.callbacks).delegate;
                int i = BottomNavigationToolbar.DEFAULT_FLAG;
                toolbar.animateExpand();
                return true;
            }
            case 1: {
                Div2View view = (Div2View) this.target;
                AliceUtils.clearStaleFocus(view, view.getInputFocusTracker$div());
                return true;
            }
            case 2: {
                TapForwardingLayout container = (TapForwardingLayout) this.target;
                ViewGroup current = container;
                boolean result = false;
                // A clickable container performs the click itself. Otherwise the tap goes to a
                // clickable child under the touch.
                if (current.isClickable()) {
                    result = current.performClick();
                } else {
                    boolean containsTouch = container.dispatchToChild(current, (int) e.getX(), (int) e.getY(), IsClickableFunction.INSTANCE);
                    if (!containsTouch) {
                        // Hand the tap to the nearest ancestor that accepts the click.
                        while (true) {
                            ViewParent p = current.getParent();
                            current = (p instanceof ViewGroup) ? (ViewGroup) p : null;
                            // The walk stops at the topmost ancestor, the one whose parent is
                            // null, without clicking it. If no ancestor accepts the click, the
                            // method returns false.
                            if (current == null || current.getParent() == null) {
                                break;
                            }
                            if (current.performClick()) {
                                return true;
                            }
                        }
                    }
                    result = containsTouch;
                }
                return result;
            }
            default:
                return super.onSingleTapUp(e);
        }
    }
}
