package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.monetization.ads.network.core.Header;
import com.yandex.passport.internal.methods.BundleKey;
import com.yandex.passport.internal.methods.GetAuthCookieFactory;
import com.yandex.passport.internal.methods.ParcelableKeys;
import com.yandex.passport.internal.methods.ValueParam;
import com.yandex.passport.internal.methods.getCookieManager;

import org.chromium.content.browser.webcontents.WebContentsImpl;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the files that r7-h4 brought in: the cache-entry file format, the weight-bounded LRU cache, the auth-cookie call, the state attached to a WebContents, the spacing layout's setter. */
@RunWith(RobolectricTestRunner.class)
public class R7H4CausesTest {
    private static CacheEntry5 read(byte[] bytes) throws IOException {
        return CacheEntry5.readFromStream(new CacheInputStream(new ByteArrayInputStream(bytes), bytes.length));
    }

    @Test
    public void cacheEntryGoesToItsFileAndBack() throws IOException {
        List headers = new ArrayList(Arrays.asList(new Header("ETag", "a"), new Header("X-Twice", "1"), new Header("x-twice", "2")));
        CacheEntry5 entry = new CacheEntry5("key", "", 10L, 20L, 30L, 40L, headers);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(entry.writeToStream(new BufferedOutputStream(out)));

        CacheEntry5 back = read(out.toByteArray());
        assertEquals("key", back.key);
        assertNull(back.etag);
        assertEquals(40L, back.softTtl);
        assertEquals(3, back.responseHeaders.size());
        CacheRecord record = back.toResponse(new byte[] {7});
        assertArrayEquals(new byte[] {7}, record.data);
        assertEquals(30L, record.ttl);
        assertEquals("2", record.headers.get("X-TWICE"));
        assertEquals(3, record.allHeaders.size());

        byte[] broken = out.toByteArray();
        broken[0]++;
        try {
            read(broken);
            fail("a file without the marker is refused");
        } catch (IOException expected) {
        }
        byte[] cut = Arrays.copyOf(out.toByteArray(), 12);
        try {
            read(cut);
            fail("a string longer than the file is refused");
        } catch (IOException expected) {
        }
    }

    @Test
    public void lruCacheEvictsTheLeastRecentlyUsedPastItsWeight() {
        List<Object> removed = new ArrayList<>();
        LruWeightCache cache = new LruWeightCache(2L) {
            @Override
            public void onEntryRemoved(Object key, Object oldValue) {
                removed.add(key);
            }
        };
        cache.put("a", 1);
        cache.put("b", 2);
        assertEquals(1, cache.get5("a"));
        cache.put("c", 3);
        assertEquals(Arrays.asList("b"), removed);
        assertNull(cache.get5("b"));
        assertEquals(2L, cache.currentWeight);
        assertEquals(1, cache.put("a", 4));
        assertEquals(Arrays.asList("b", "a"), removed);
    }

    @Test
    public void authCookieCallNeedsAHost() {
        Bundle bundle = new Bundle();
        bundle.putLong("passport-uid", 42L);
        assertNull(GetAuthCookieFactory.instance.invoke(bundle));

        bundle.putString("host", "example.org");
        getCookieManager method = (getCookieManager) GetAuthCookieFactory.instance.invoke(bundle);
        assertEquals(Arrays.asList(method.uid, method.host), method.getParams());
        assertEquals(BundleKey.host, ((ValueParam) method.getParams().get(1)).key);
        assertEquals("example.org", method.host.value);
        assertEquals(ParcelableKeys.authCookie, method.getMethodType());
    }

    @Test
    public void webContentsStateIsAttachedOncePerContents() {
        WebContentsImpl contents = new WebContentsImpl(null);
        WebContentsState state = WebContentsState.from(contents);
        assertSame(contents, state.webContents);
        assertSame(state, WebContentsState.from(contents));
    }

    @Test
    public void layoutSetterMapsOrientationAndSpacing() {
        SpacingLayout layout = new SpacingLayout(RuntimeEnvironment.getApplication());
        LayoutPropertySetter orientation = new LayoutPropertySetter((byte) 1);
        orientation.logoClickListener = layout;
        orientation.invoke(ItemOrientation.VERTICAL);
        assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
        orientation.invoke(ItemOrientation.HORIZONTAL);
        assertEquals(LinearLayout.HORIZONTAL, layout.getOrientation());

        LayoutPropertySetter spacing = new LayoutPropertySetter((byte) 0);
        spacing.logoClickListener = layout;
        spacing.invoke(8.7);
        float density = layout.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(8 * density), layout.getDividerDrawable().getIntrinsicWidth());
    }
}
