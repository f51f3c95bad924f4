/*
 * Puts a view into a started activity and starts an endless animator. ViewVisibilityPauser gets
 * the view through a WeakReference and the animator through AnimationHost and AnimationPlayer. The
 * test then calls the pauser's callbacks for detach, attach, a user pause and a cleared reference,
 * checking the animator's paused and started state after each.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ViewVisibilityPauser pauses a view's animation while the view is hidden or detached and resumes it when shown again. */
@RunWith(RobolectricTestRunner.class)
public class ViewVisibilityPauserTest {
    @Test
    public void animationPausesWhileTheViewIsAway() {
        // setup takes the activity through create, start and resume, so the view really attaches
        // to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View view = new View(activity);
        root.addView(view);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A long duration and infinite repeat keep the animator running throughout, so any pause
        // or stop comes from the pauser.
        animator.setDuration(10_000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        ViewVisibilityPauser pauser = new ViewVisibilityPauser();
        pauser.host = new AnimationHost(new AnimationPlayer(animator));
        pauser.viewRef = new WeakReference<>(view);

        // The view leaves the hierarchy before onDetachedFromWindow and rejoins before
        // onAttachedToWindow, so each callback sees the view in the state it reports.
        root.removeView(view);
        pauser.onDetachedFromWindow();
        assertTrue(animator.isPaused());
        root.addView(view);
        pauser.onAttachedToWindow();
        assertFalse(animator.isPaused());

        // pausedByUser keeps the animation paused even with the view attached.
        pauser.pausedByUser = true;
        pauser.onStateChanged();
        assertTrue(animator.isPaused());

        // A collected view stops the animation and drops its listeners.
        animator.addListener(new AnimatorListenerAdapter() {});
        // An empty WeakReference acts as a collected view without waiting for garbage collection.
        pauser.viewRef = new WeakReference<>(null);
        pauser.onStateChanged();
        assertFalse(animator.isStarted());
        // getListeners returns null once none remain, so both outcomes count as dropped.
        assertTrue(animator.getListeners() == null || animator.getListeners().isEmpty());
    }
}
