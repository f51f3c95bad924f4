/*
 * Gives BindingAction a binder that names platform colour resources, then invokes the action on
 * three text views that differ only by id. Two known ids take the primary and secondary colours,
 * and an unknown id keeps its text colour.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BindingAction colours a themed text view by its id from the binder's colour resources. */
@RunWith(RobolectricTestRunner.class)
public class BindingActionTest {
    /**
     * Each getter returns a distinct platform colour, so any mix-up between the slots would show
     * in the asserted colours.
     */
    static final class Binder implements ViewBinder7 {
        public int getPrimaryColorRes() { return android.R.color.holo_red_dark; }
        public int getSecondaryColorRes() { return android.R.color.holo_green_dark; }
        public int getTertiaryColorRes() { return android.R.color.holo_blue_dark; }
        public int getBackgroundRes() { return android.R.color.black; }
    }

    @Test
    public void textViewsTakeTheColourTheirIdNames() {
        Context context = RuntimeEnvironment.getApplication();
        // The binder is assigned to a field after construction and before any invoke.
        BindingAction action = new BindingAction((byte) 0);
        action.binder = new Binder();

        TextView primary = new TextView(context);
        // As asserted, 2131433499 takes the primary colour and 2131433498 the secondary; 12345
        // matches neither.
        primary.setId(2131433499);
        TextView secondary = new TextView(context);
        secondary.setId(2131433498);
        TextView other = new TextView(context);
        other.setId(12345);
        // Captured before invoke, so the last assertion shows the unmatched view was left alone.
        int untouched = other.getCurrentTextColor();

        action.invoke(primary);
        action.invoke(secondary);
        action.invoke(other);

        assertEquals(context.getColor(android.R.color.holo_red_dark), primary.getCurrentTextColor());
        assertEquals(context.getColor(android.R.color.holo_green_dark), secondary.getCurrentTextColor());
        assertEquals(untouched, other.getCurrentTextColor());
    }
}
