/*
 * Forwards one choice to a recording listener, destroys the observer and forwards another,
 * expecting only the first to arrive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** ChoiceDialogObserver: passes the choices on to its listener until it is destroyed. */
public class ChoiceDialogObserverTest {
    @Test
    public void choiceObserverForwardsUntilDestroyed() {
        ChoiceDialogObserver observer = new ChoiceDialogObserver();
        List<CharSequence[]> seen = new ArrayList<>();
        // The listener records only the selected array and ignores the deselected one.
        observer.listener = (selected, deselected) -> seen.add(selected);
        CharSequence[] chosen = {"en"};
        observer.apply(chosen, new CharSequence[0]);
        // After onDestroy the listener field is null, so the following apply reaches no one.
        observer.onDestroy(null);
        observer.apply(new CharSequence[] {"ru"}, new CharSequence[0]);
        assertEquals(1, seen.size());
        // assertSame: the listener gets the very array passed in, not a copy.
        assertSame(chosen, seen.get(0));
        assertNull(observer.listener);
    }
}
