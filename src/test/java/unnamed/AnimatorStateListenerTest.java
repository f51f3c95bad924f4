/*
 * Pairs two listeners over one shared controller whose finish is overridden to count its calls.
 * The one built with byte 0 receives the end callback and the one built with byte 1 receives the
 * start callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AnimatorStateListener: the owner is finished at the animation's end only when nothing has marked it running again. */
@RunWith(RobolectricTestRunner.class)
public class AnimatorStateListenerTest {
    @Test
    public void animatorStateListenerFinishesItsOwnerUnlessRunningAgain() {
        int[] finished = {0};
        AnimationController owner = new AnimationController() {
            @Override public void finish() { finished[0]++; }
        };
        AnimatorStateListener onEnd = new AnimatorStateListener((byte) 0);
        AnimatorStateListener onStart = new AnimatorStateListener((byte) 1);
        onEnd.owner = owner;
        onStart.owner = owner;
        owner.running = true;
        // The animator argument is null throughout, so these callbacks must not need it.
        onEnd.onAnimationEnd(null);
        // With running set, the end callback leaves the owner unfinished.
        assertEquals(0, finished[0]);
        // After the start callback, the next end callback is expected to finish the owner exactly
        // once.
        onStart.onAnimationStart(null);
        onEnd.onAnimationEnd(null);
        assertEquals(1, finished[0]);
    }
}
