/*
 * Feeds one mux a fixed sequence of callbacks by hand. A single recorder, registered on both
 * lists, shows which callbacks get through and in what order. Updates sent before start and after
 * end are expected to be dropped, while every other callback passes through.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.ValueAnimator;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AnimatorListenerMux: one animator's callbacks passed on to its listeners, the updates only while the animation has started. */
@RunWith(RobolectricTestRunner.class)
public class AnimatorListenerMuxTest {
    /** Records the callbacks it gets, in order. */
    private static final class Recorder implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
        final List<String> calls = new ArrayList<>();

        @Override public void onAnimationStart(Animator a) { calls.add("start"); }
        @Override public void onAnimationEnd(Animator a) { calls.add("end"); }
        @Override public void onAnimationCancel(Animator a) { calls.add("cancel"); }
        @Override public void onAnimationRepeat(Animator a) { calls.add("repeat"); }
        @Override public void onAnimationUpdate(ValueAnimator a) { calls.add("update"); }
    }

    @Test
    public void listenerMuxPassesEventsOnAndUpdatesOnlyWhileStarted() {
        AnimatorListenerMux mux = new AnimatorListenerMux();
        // The mux is built with empty fields, so both lists must be assigned before add is called
        // on them.
        mux.listeners = new ResumableList();
        mux.updateListeners = new ResumableList();
        Recorder recorder = new Recorder();
        // The same recorder sits in both lists, so its one calls list shows lifecycle and update
        // events interleaved.
        mux.listeners.add(recorder);
        mux.updateListeners.add(recorder);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Sent before start, so it is expected to be dropped and no "update" leads the list.
        mux.onAnimationUpdate(animator);
        mux.onAnimationStart(animator);
        // Between start and end, this is the only update expected to arrive.
        mux.onAnimationUpdate(animator);
        mux.onAnimationRepeat(animator);
        mux.onAnimationEnd(animator);
        // Sent after end, so it is dropped again and the list holds a single "update".
        mux.onAnimationUpdate(animator);
        // Cancel still passes on after end; only updates depend on the started state.
        mux.onAnimationCancel(animator);
        assertEquals(List.of("start", "update", "repeat", "end", "cancel"), recorder.calls);
    }
}
