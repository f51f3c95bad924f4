/*
 * Wraps a TreeMap with keys 1 to 5 and checks that polls and removals through a head-set view
 * change the map itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.NavigableSet;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** NavigableSetWrapper: a key set view whose changes go through to the backing map. */
@RunWith(RobolectricTestRunner.class)
public class NavigableSetWrapperTest {
    @Test
    public void keySetViewPollsThroughTheBackingMap() {
        TreeMap<Object, Object> map = new TreeMap<>();
        for (int key = 1; key <= 5; key++) {
            map.put(key, "v" + key);
        }
        NavigableSetWrapper keys = new NavigableSetWrapper(new OwnerCollection(), map);
        // pollFirst returns 1 and also removes it from the map, as the next asserts show.
        assertEquals(1, keys.pollFirst());
        assertEquals(5, keys.pollLast());
        assertFalse(map.containsKey(1));
        assertFalse(map.containsKey(5));
        // After the two polls the keys are 2, 3 and 4, so headSet(3), which excludes 3, holds only
        // 2.
        NavigableSet head = (NavigableSet) keys.headSet(3);
        assertEquals(1, head.size());
        head.remove(2);
        // Removing 2 through the head view leaves the map with 3 and 4, so 3 is now first.
        assertEquals(2, map.size());
        assertEquals(3, keys.first());
    }
}
