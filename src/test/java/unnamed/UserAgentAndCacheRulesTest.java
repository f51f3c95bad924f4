/*
 * Runs four independent checks under Robolectric. UserAgentProvider keeps the first default user
 * agent in a static holder, and LazyIntCache clamps indexes and fetches again any value that is
 * not positive. PreferenceResourceDescriptor equality follows the preference's layouts, and
 * SettingsProto keeps its flag through a byte round trip.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import androidx.preference.Preference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebSettings;

/** The cached user agent, the lazy int cache's reads, the preference layout key and the settings builder. */
@RunWith(RobolectricTestRunner.class)
public class UserAgentAndCacheRulesTest {
    @Test
    public void userAgentIsReadOnceAndThenServedFromTheCache() {
        Context context = RuntimeEnvironment.getApplication();
        // CACHED is static, so it is cleared first to keep a value left by another test from being
        // returned.
        UserAgentProvider.CACHED.set(null);
        ShadowWebSettings.setDefaultUserAgent("First/1.0");
        assertEquals("First/1.0", UserAgentProvider.getUserAgent(context));
        ShadowWebSettings.setDefaultUserAgent("Second/2.0");
        // The changed default goes unseen because the first result is still cached.
        assertEquals("First/1.0", UserAgentProvider.getUserAgent(context));

        UserAgentProvider.CACHED.set(null);
        ShadowWebSettings.setDefaultUserAgent("   ");
        // A blank agent yields null. The cache was cleared just before, so the earlier value
        // cannot be returned instead. The reset after it restores the shared WebSettings default
        // for later tests.
        assertEquals(null, UserAgentProvider.getUserAgent(context));
        ShadowWebSettings.reset();
    }

    @Test
    public void lazyIntCacheClampsIndexesAndFetchesAgainWhatIsNotPositive() {
        int[] fetches = new int[1];
        int[] source = {4, 0, 9};
        LazyIntCache cache = new LazyIntCache();
        cache.count = 3;
        // The values array starts as all zeros, and every index is filled only through source.
        cache.values = new int[3];
        cache.firstValue = -1;
        cache.maxValue = -1;
        cache.source = index -> {
            fetches[0]++;
            return source[index];
        };
        assertEquals(4, cache.valueAt(-2));
        assertEquals(9, cache.valueAt(7));
        assertEquals(0, cache.valueAt(1));
        assertEquals(0, cache.valueAt(1));
        // Index -2 clamps to 0 and index 7 clamps to 2, one fetch each. The value at index 1 is 0,
        // which is not positive, so both reads of it fetch again: four fetches in all.
        assertEquals(4, fetches[0]);
        assertEquals(9, cache.computeMax());
        assertEquals(4, cache.computeFirst());
    }

    @Test
    public void preferenceKeyComparesClassAndLayouts() {
        Context context = RuntimeEnvironment.getApplication();
        Preference first = new Preference(context);
        Preference second = new Preference(context);
        // Two fresh preferences with default layouts give equal descriptors and equal hash codes.
        // Changing only the widget layout of one of them then makes the descriptors differ.
        assertEquals(new PreferenceResourceDescriptor(first), new PreferenceResourceDescriptor(second));
        assertEquals(new PreferenceResourceDescriptor(first).hashCode(), new PreferenceResourceDescriptor(second).hashCode());
        second.setWidgetLayoutResource(0x7f0e0001);
        assertNotEquals(new PreferenceResourceDescriptor(first), new PreferenceResourceDescriptor(second));
    }

    @Test
    public void settingsBuilderWritesItsOwnCopyAndTheFlagSurvivesTheWire() throws Exception {
        // The built message must carry the flag while the default instance stays false, so setting
        // the flag on the builder leaves the shared default unchanged. Parsing the built message's
        // bytes through the default instance's parser gives back true.
        SettingsBuilder builder = SettingsProto.newBuilder();
        builder.setEnabled(true);
        SettingsProto built = (SettingsProto) builder.build();
        assertEquals(true, built.getEnabled());
        assertEquals(false, SettingsProto.getDefaultInstance().getEnabled());
        SettingsProto parsed = (SettingsProto) SettingsProto.getDefaultInstance().getParserForType().parseFrom(built.toByteArray());
        assertEquals(true, parsed.getEnabled());
    }
}
