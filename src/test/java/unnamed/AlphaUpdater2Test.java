/*
 * Calls AlphaUpdater2, which holds a target alpha of 0.8 and an AdHelper2 whose source is the
 * view, with progress values of three number types.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The alpha fade step: each progress value sets the view's alpha to that share of the target alpha. */
@RunWith(RobolectricTestRunner.class)
public class AlphaUpdater2Test {
    @Test
    public void progressScalesTheTargetAlphaOfTheHeldView() {
        View view = new View(RuntimeEnvironment.getApplication());
        AdHelper2 holder = new AdHelper2();
        holder.source = view;
        AlphaUpdater2 updater = new AlphaUpdater2(0.8f, holder);

        // invoke returns Unit, and 0.5 times 0.8 gives alpha 0.4.
        assertSame(Unit.INSTANCE, updater.invoke(0.5f));
        assertEquals(0.4f, view.getAlpha(), 1e-6f);
        // An Integer 0 and a Double 1.0 are accepted too, giving 0 and the full 0.8.
        updater.invoke(0);
        assertEquals(0f, view.getAlpha(), 0f);
        updater.invoke(1.0);
        assertEquals(0.8f, view.getAlpha(), 1e-6f);
    }
}
