/*
 * Builds an AnimatorSpec from a list of animators and checks both what it copies into new
 * ObjectAnimators and what it rejects. The first test goes from source timings through
 * fromAnimators and createAnimator on a real View, then checks that each timing arrived. The
 * second expects a plain ValueAnimator, which names no property, to be refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AnimatorSpec: the timings read from object animators, the animators it builds for a property, and the animators it refuses. */
@RunWith(RobolectricTestRunner.class)
public class AnimatorSpecTest {
    @Test
    public void animatorSpecReadsTimingsAndBuildsAnimators() {
        // A null target is enough here, since the test only reads the property name and the
        // timings back through the spec.
        ObjectAnimator source = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
        // Each timing has its own distinct value, so a swapped or dropped field fails its own
        // assertion: 250 ms duration, 40 ms delay, 2 repeats, REVERSE.
        source.setDuration(250);
        source.setStartDelay(40);
        source.setRepeatCount(2);
        source.setRepeatMode(ValueAnimator.REVERSE);
        source.setInterpolator(new LinearInterpolator());
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(source);
        AnimatorSpec spec = AnimatorSpec.fromAnimators(animators);
        assertTrue(spec.hasProperty("alpha"));
        View view = new View(RuntimeEnvironment.getApplication());
        // The spec is looked up by the name the source used, "alpha"; View.ALPHA is the property
        // the new animator drives on the view.
        ObjectAnimator made = spec.createAnimator("alpha", view, View.ALPHA);
        assertEquals(250, made.getDuration());
        assertEquals(40, made.getStartDelay());
        assertEquals(2, made.getRepeatCount());
        assertEquals(ValueAnimator.REVERSE, made.getRepeatMode());
        assertTrue(made.getInterpolator() instanceof LinearInterpolator);
        assertFalse(spec.hasProperty("scaleX"));
        // For a property the spec lacks, cloneHolders throws IllegalStateException, while
        // hasProperty just answers false.
        assertThrows(IllegalStateException.class, () -> spec.cloneHolders("scaleX"));
    }

    @Test
    public void animatorSpecRefusesAnimatorsThatAnimateNoProperty() {
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(ValueAnimator.ofFloat(0f, 1f));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> AnimatorSpec.fromAnimators(animators));
        // Only the message prefix is pinned; whatever follows the colon is left unchecked.
        assertTrue(e.getMessage().startsWith("Animator must be an ObjectAnimator: "));
    }
}
