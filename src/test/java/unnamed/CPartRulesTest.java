package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
        assertEquals(new CacheState2(5, 9), new CacheState2(5, 9));
        assertEquals(new CacheState2(5, 9).hashCode(), new CacheState2(5, 9).hashCode());
        assertEquals("CacheState(bytesCached=5, requestLength=9)", new CacheState2(5, 9).toString());
    }

    @Test
    public void classIntKeyNeedsTheSameClassAndNumber() {
        ClassIntKey first = key(String.class, 7);
        assertEquals(first, key(String.class, 7));
        assertNotEquals(first, key(Integer.class, 7));
        assertNotEquals(first, key(String.class, 8));
        assertEquals("java.lang.String", first.getName());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void clidTableNamesEachClidAndIsReadOnly() {
        assertEquals(12, ClidResourceMap.clidMap.size());
        assertEquals(2132084484, ClidResourceMap.clidMap.get("clid1"));
        assertEquals(2132084492, ClidResourceMap.clidMap.get("clid29"));
        ClidResourceMap.clidMap.put("clid2", 0);
    }

    @Test
    public void equalKeysAndPatternsHashAlike() {
        CacheKey12 key = new CacheKey12(5L, 2, "name", null);
        assertEquals(key, new CacheKey12(5L, 2, "name", null));
        assertEquals(key.hashCode(), new CacheKey12(5L, 2, "name", null).hashCode());
        assertNotEquals(key, new CacheKey12(5L, 2, "name", "tag"));
        assertNotEquals(key, new CacheKey12(6L, 2, "name", null));
        CardNetworkPattern visa = new CardNetworkPattern(3, Arrays.asList(4, 4), Arrays.asList(4, 8), Arrays.asList(16));
        CardNetworkPattern same = new CardNetworkPattern(3, Arrays.asList(4, 4), Arrays.asList(4, 8), Arrays.asList(16));
        assertEquals(visa, same);
        assertEquals(visa.hashCode(), same.hashCode());
        assertNotEquals(visa, new CardNetworkPattern(3, Arrays.asList(4, 4), Arrays.asList(8, 4), Arrays.asList(16)));
    }

    @Test
    public void charArraySequenceSeesOnlyItsCountedChars() {
        CharArraySequence text = new CharArraySequence();
        text.chars = "hello world".toCharArray();
        text.count = 5;
        assertEquals("hello", text.toString());
        assertEquals("ello", text.subSequence(1, 9).toString());
    }

    private static ClassIntKey key(Class clazz, int value) {
        ClassIntKey key = new ClassIntKey();
        key.clazz = clazz;
        key.hashValue = value;
        return key;
    }
}
