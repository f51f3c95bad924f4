/*
 * Drives programmatic page scrolls for a ViewPager2 and its inner RecyclerView, holding the target
 * position, a posted scroll runnable, an optional pending task and the current scroll animator.
 * The constructor gives a page-change callback and an attach-state listener a back-reference to
 * this controller, then hands the callback to the RecyclerView and adds the listener to the pager.
 * setPendingPosition cancels any running scroll before it stores a new target.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PageScrollController {

    /**
     * Null when no scroll has been started; cancelPendingScroll stops it only while it is
     * unfinished.
     */
    public ScrollAnimator scrollAnimator;

    public BridgeRegistry pendingTask;
    public final PageChangeCallback pageChangeCallback;
    public final ViewPager2 pager;
    public final RecyclerView recyclerView;
    public final DeferredAction6 scrollRunnable;

    public PageScrollController(ViewPager2 pager, RecyclerView recyclerView) {
        this.pager = pager;
        this.recyclerView = recyclerView;
        // Each helper gets its owner set before it is stored, so its callbacks can reach this
        // controller's fields.
        DeferredAction6 scrollRunnable = new DeferredAction6((byte) 23);
        scrollRunnable.owner = this;
        InstanceHook.onCreated();
        this.scrollRunnable = scrollRunnable;
        PageChangeCallback pageChangeCallback = new PageChangeCallback((byte) 0);
        pageChangeCallback.owner = this;
        InstanceHook.onCreated();
        this.pageChangeCallback = pageChangeCallback;
        AttachStateListener3 attachListener = new AttachStateListener3((byte) 8);
        attachListener.owner = this;
        InstanceHook.onCreated();
        this.attachListener = attachListener;
        recyclerView.w(this.pageChangeCallback);
        pager.addOnAttachStateChangeListener(this.attachListener);
    }

    /**
     * Removes the runnable and clears pendingTask both before and after stopping the animator, so
     * the controller ends with nothing queued whatever finish does.
     */
    public final void cancelPendingScroll() {
        this.recyclerView.removeCallbacks(this.scrollRunnable);
        this.pendingTask = null;
        ScrollAnimator current = this.scrollAnimator;
        if (current != null) {
            ValueAnimator valueAnimator = (ValueAnimator) current.animator;
            if (!current.finished) {
                // Listeners are removed first because ValueAnimator.cancel notifies them;
                // finish(false, true) then closes out the wrapper itself.
                valueAnimator.removeAllListeners();
                valueAnimator.removeAllUpdateListeners();
                valueAnimator.cancel();
                current.finish(false, true);
            }
        }
        this.recyclerView.removeCallbacks(this.scrollRunnable);
        this.pendingTask = null;
    }

    public int currentPosition;

    public final AttachStateListener3 attachListener;

    public final void setPendingPosition(int i) {
            // Repeating the current position does nothing. For example, with current 3, a request
            // for 3 returns at once, and a request for 4 cancels the scroll and then stores 4.
            if (this.currentPosition == i) {
                return;
            }
            cancelPendingScroll();
            this.currentPosition = i;
        }
}
