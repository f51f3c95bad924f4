/*
 * Builds three BitmapCacheKey values by setting fields and checks their equality, hash and text
 * form. It then checks that offer places the key on its pool's queue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BitmapCacheKey: the bitmap pool's key, equal by size and config, and offered back to its pool. */
@RunWith(RobolectricTestRunner.class)
public class BitmapCacheKeyTest {
    @Test
    public void bitmapKeysMatchBySizeAndConfigAndGoBackToTheirPool() {
        BitmapCacheKey key = new BitmapCacheKey();
        key.size = 4096;
        key.config = Bitmap.Config.ARGB_8888;
        key.pool = new ArrayPool();
        BitmapCacheKey same = new BitmapCacheKey();
        same.size = 4096;
        same.config = Bitmap.Config.ARGB_8888;
        // other shares the size but has no config, and that alone makes it unequal to key.
        BitmapCacheKey other = new BitmapCacheKey();
        other.size = 4096;
        // same has no pool yet still equals key, so the pool plays no part in equality.
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertFalse(key.equals(other));
        // The text form is the size in square brackets followed by the config name in parentheses.
        assertEquals("[4096](ARGB_8888)", key.toString());
        key.offer();
        // After offer, the key itself sits at the head of the pool's queue.
        assertSame(key, key.pool.keys.peek());
    }
}
