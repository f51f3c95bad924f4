package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ProfileId joins a numeric raw id with its suffix; other ids stand alone, and the id alone decides equality. */
@RunWith(RobolectricTestRunner.class)
public class ProfileIdTest {
    private static ProfileId id(String rawId, String suffix, String label) {
        ProfileId id = new ProfileId();
        id.setRawId(rawId);
        id.setSuffix(suffix);
        id.setLabel(label);
        return id;
    }

    @Test
    public void numericIdsTakeTheirSuffix() {
        assertEquals("42:a", id("42", "a", null).getId());
        assertEquals("user", id("user", "a", null).getId());
        assertEquals("42", id("42", null, null).getId());
        assertEquals(id("42", "a", "Home"), id("42", "a", "Work"));
    }
}
