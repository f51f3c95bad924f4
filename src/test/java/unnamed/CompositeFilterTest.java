package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** CompositeFilter: text passes only when every filter passes it, and any text passes when there are none. */
public class CompositeFilterTest {
    @Test
    public void compositeFilterNeedsEveryFilterAndPassesWhenEmpty() {
        CompositeFilter filter = new CompositeFilter();
        filter.filters = new ArrayList();
        assertTrue(filter.matches("anything"));
        StringFilter nonEmpty = input -> !input.isEmpty();
        StringFilter shortText = input -> input.length() < 4;
        filter.filters = new ArrayList(Arrays.asList(nonEmpty, shortText));
        assertTrue(filter.matches("abc"));
        assertFalse(filter.matches("abcd"));
        assertFalse(filter.matches(""));
    }
}
