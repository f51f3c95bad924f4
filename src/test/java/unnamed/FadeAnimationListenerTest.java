/*
 * Drives the fade listener through onAnimationStart and then onAnimationEnd, checking both views
 * and the owner's fields after each call. Start makes the incoming view visible at zero alpha. End
 * does several things: it records state 2 on the owner, clears the owner's animator, hides the
 * outgoing view, empties the owner's title text, and settles the incoming view at zero translation
 * and full alpha.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FadeAnimationListenerTest {
    @Test
    public void showsTheNewTextHidesTheOldAndRecordsTheState() {
        FadeOwner owner = new FadeOwner();
        owner.titleView = new TextView(RuntimeEnvironment.getApplication());
        owner.titleView.setText("old title");
        TextView hide = new TextView(RuntimeEnvironment.getApplication());
        TextView show = new TextView(RuntimeEnvironment.getApplication());
        // Starting the incoming view gone and shifted by 12 lets the checks show that start makes
        // it visible and end clears the offset.
        show.setVisibility(View.GONE);
        show.setTranslationY(12f);
        FadeAnimationListener listener = new FadeAnimationListener(owner, 2, hide, 1, show);

        // Null is passed for the animator, so both callbacks are checked on the views and owner
        // alone.
        listener.onAnimationStart(null);
        assertEquals(View.VISIBLE, show.getVisibility());
        assertEquals(0f, show.getAlpha(), 0f);

        listener.onAnimationEnd(null);
        assertEquals(2, owner.state);
        assertNull(owner.animator);
        assertEquals(View.INVISIBLE, hide.getVisibility());
        assertEquals("", owner.titleView.getText().toString());
        assertEquals(0f, show.getTranslationY(), 0f);
        assertEquals(1f, show.getAlpha(), 0f);
    }
}
