package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BackKeyHandler: the back key returns to the previous action, or closes the menu. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyHandlerTest {
    @Test
    public void backKeyReturnsToThePreviousActionOrClosesTheMenu() {
        MenuState menu = new MenuState();
        menu.backEnabled = true;
        menu.content = "page";
        menu.backStack = new BackStack();
        ArrayList<String> applied = new ArrayList<>();
        menu.backStack.entries.add((BackAction) state -> applied.add("first"));
        menu.backStack.entries.add((BackAction) state -> applied.add("second"));
        BackKeyHandler handler = new BackKeyHandler(menu);

        assertFalse(handler.onKey(3));
        assertTrue(handler.onKey(4));
        assertEquals(Collections.singletonList("first"), applied);
        assertEquals(1, menu.backStack.entries.size());

        // With the last entry gone the default action closes the menu; then back passes on.
        assertTrue(handler.onKey(4));
        assertNull(menu.content);
        assertFalse(handler.onKey(4));
    }
}
