package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The size cache: the first and the largest size are read once from the source, then kept. */
public class SizeCacheTest {
    @Test
    public void firstAndMaxAreComputedOnceOverAllItems() {
        int[] sizes = {30, 80, 50};
        int[] reads = new int[1];
        SizeCache cache = new SizeCache();
        cache.size = 3;
        cache.cachedFirst = -1;
        cache.cachedMax = -1;
        cache.sizes = index -> {
            reads[0]++;
            return sizes[index];
        };

        assertEquals(80, cache.getMax());
        assertEquals(30, cache.getFirst());
        int readsSoFar = reads[0];
        sizes[1] = 10;
        assertEquals(80, cache.getMax());
        assertEquals(readsSoFar, reads[0]);
    }
}
