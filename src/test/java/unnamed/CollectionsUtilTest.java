/*
 * Checks CollectionsUtil's flatten, unzip and sizeOrDefault on small literal lists, including an
 * empty inner list and an Iterable that is not a Collection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;

/** CollectionsUtil: lists flattened and pairs unzipped in order, and the size of an iterable or a default. */
public class CollectionsUtilTest {
    @Test
    public void collectionsUtilFlattensAndUnzipsInOrder() {
        // The empty middle list must vanish without breaking the order 1, 2, 3.
        List nested = Arrays.asList(Arrays.asList(1, 2), new ArrayList(), Arrays.asList(3));
        assertEquals(Arrays.asList(1, 2, 3), CollectionsUtil.flatten(nested));
        // unzip gives a kotlin Pair of two lists: every pair's first value, then every second
        // value, both in input order.
        Pair lists = CollectionsUtil.unzip(Arrays.asList(new Pair("a", 1), new Pair("b", 2)));
        assertEquals(Arrays.asList("a", "b"), lists.getFirst());
        assertEquals(Arrays.asList(1, 2), lists.getSecond());
        assertEquals(3, CollectionsUtil.sizeOrDefault(Arrays.asList(1, 2, 3), 10));
        // A lambda Iterable is not a Collection, so the default 10 comes back even though it
        // yields one element.
        assertEquals(10, CollectionsUtil.sizeOrDefault(() -> Arrays.asList(1).iterator(), 10));
    }
}
