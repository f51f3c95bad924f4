package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.RenderEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The blurred, tinted, top-faded effect of a view is built once and rebuilt only when an input changes. */
@RunWith(RobolectricTestRunner.class)
public class ShadowEffectCacheTest {
    @Test
    public void reusesTheEffectUntilAnInputChanges() {
        ShadowEffectCache cache = new ShadowEffectCache();
        RenderEffect first = cache.getOrCreate(12f, 40f, 0x80000000);

        assertSame(first, cache.getOrCreate(12f, 40f, 0x80000000));
        RenderEffect untinted = cache.getOrCreate(12f, 40f, null);
        assertNotSame(first, untinted);
        assertNotSame(untinted, cache.getOrCreate(12f, 60f, null));
    }
}
