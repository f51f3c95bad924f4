package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** CacheState2: fully cached only for a positive length that is all cached. */
public class CacheState2Test {
    @Test
    public void cacheStateIsFullOnlyForAPositiveLengthAllCached() {
        assertTrue(new CacheState2(100, 100).isFullyCached);
        assertFalse(new CacheState2(0, 0).isFullyCached);
        assertFalse(new CacheState2(50, 100).isFullyCached);
    }
}
