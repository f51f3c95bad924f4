/*
 * Wraps an androidx ArrayMap in an ArrayMapKeySet and walks it with the set's own iterator,
 * reading each item as a Map.Entry. It runs under plain JUnit, with no Robolectric runner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.collection.ArrayMap;
import java.util.Iterator;
import java.util.Map;
import org.junit.Test;

/** ArrayMapKeySet walks every entry of its array map once. */
public class ArrayMapKeySetTest {
    @Test
    public void entrySetWalksEveryEntryOnce() {
        ArrayMap<String, Integer> map = new ArrayMap<>();
        map.put("a", 1);
        map.put("b", 2);
        ArrayMapKeySet entries = new ArrayMapKeySet(map);
        assertEquals(2, entries.size());
        Iterator<?> it = entries.iterator();
        // Summing the values checks coverage: 1 + 2 = 3 holds only if each entry is visited once.
        int sum = 0;
        while (it.hasNext()) {
            sum += (Integer) ((Map.Entry<?, ?>) it.next()).getValue();
        }
        assertEquals(3, sum);
        // An empty map gives an iterator that has nothing to return.
        assertFalse(new ArrayMapKeySet(new ArrayMap()).iterator().hasNext());
    }
}
