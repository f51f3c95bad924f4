/*
 * Tests IntObjectMap, which keeps int keys in sorted order with parallel key and value arrays. The
 * first test mixes put, out-of-order append and twenty more appends, then checks order, lookups,
 * and that a clone has its own key array. The second marks entries deleted by hand through the
 * values array and garbage flag, to show that toString, put and size skip or reuse those slots.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class IntObjectMapTest {
    @Test
    public void keepsKeysSortedAcrossPutAppendAndGrowth() {
        IntObjectMap map = new IntObjectMap(null);
        map.put(30, "c");
        map.put(10, "a");
        map.append(40, "d");
        // Key 20 is appended after 40, yet keyAt(1) below is 20, so append still places a key by
        // its order.
        map.append(20, "b");
        map.put(10, "A");
        for (int key = 100; key < 120; key++) {
            map.append(key, key);
        }
        assertEquals(24, map.size());
        assertEquals(10, map.keyAt(0));
        assertEquals("A", map.valueAt(0));
        assertEquals(20, map.keyAt(1));
        assertEquals(119, map.keyAt(23));
        assertEquals(2, map.indexOfKey(30));
        // A missing key gives the complement of its insertion point: 50 would go at index 4, after
        // 10, 20, 30 and 40, so ~4, which is -5.
        assertEquals(~4, map.indexOfKey(50));
        assertEquals(4, map.indexOfValue(100));

        IntObjectMap copy = map.clone();
        copy.put(10, "z");
        assertEquals("A", map.valueAt(0));
        assertNotSame(map.keys, copy.keys);
    }

    @Test
    public void deletedEntriesAreReusedAndCompactedBeforeReads() {
        IntObjectMap map = new IntObjectMap(null);
        map.put(1, "a");
        map.put(2, "b");
        map.put(3, map);
        map.values[1] = EnumDescriptors.DELETED;
        map.garbage = true;
        // An entry whose value is the map itself prints as (this Map) instead of recursing.
        assertEquals("{1=a, 3=(this Map)}", map.toString());

        map.values[0] = EnumDescriptors.DELETED;
        // Key 0 would go at index 0, where key 1's slot is now deleted, so it can take that slot;
        // size 2 counts keys 0 and 3.
        map.put(0, "zero");
        assertEquals(2, map.size());
        assertEquals(0, map.keyAt(0));
        assertSame(map, map.valueAt(1));

        map.clear();
        assertEquals("{}", map.toString());
    }
}
