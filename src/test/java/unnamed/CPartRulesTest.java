package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** Rules of the part's values and tables: equality, derived flags, filters and read-only maps. */
public class CPartRulesTest {
    @Test
    public void stateFilterLetsAnItemShowByItsStateAndTheFiltersState() {
        StateFilter filter = new StateFilter();
        ContentDescriptor item = new ContentDescriptor();
        boolean[] allowedAt2 = new boolean[4];
        boolean[] allowedAt3 = new boolean[4];
        for (int state = 0; state < 4; state++) {
            item.state = state;
            filter.state = 2;
            allowedAt2[state] = filter.isStateAllowed(item);
            filter.state = 3;
            allowedAt3[state] = filter.isStateAllowed(item);
        }
        org.junit.Assert.assertArrayEquals(new boolean[]{true, false, false, true}, allowedAt2);
        org.junit.Assert.assertArrayEquals(new boolean[]{true, true, false, true}, allowedAt3);
    }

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

    @Test
    public void cacheStateIsFullOnlyForAPositiveLengthAllCached() {
        assertTrue(new CacheState2(100, 100).isFullyCached);
        assertFalse(new CacheState2(0, 0).isFullyCached);
        assertFalse(new CacheState2(50, 100).isFullyCached);
    }

    @Test
    public void charArraySequenceSeesOnlyItsCountedChars() {
        CharArraySequence text = new CharArraySequence();
        text.chars = "hello world".toCharArray();
        text.count = 5;
        assertEquals("hello", text.toString());
        assertEquals("ello", text.subSequence(1, 9).toString());
    }
}
