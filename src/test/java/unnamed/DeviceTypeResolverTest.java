/*
 * Checks how DeviceTypeResolver turns the screen configuration into a layout type. Its window
 * helper and both lazy flags are set by hand, so only the Robolectric qualifiers decide the
 * result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.LazyKt;

@RunWith(RobolectricTestRunner.class)
public class DeviceTypeResolverTest {

    @Test
    @Config(qualifiers = "w360dp-h800dp-xhdpi")
    public void resolvesPhoneAndTabletFromWindowClasses() {
        DeviceTypeResolver resolver = new DeviceTypeResolver();
        resolver.windowHelper = new CacheStore();
        // Both flags are fixed to false, so the outcome rests only on window size classes and
        // pixel sizes.
        resolver.landscapeFlag = LazyKt.lazyOf(Boolean.FALSE);
        resolver.largeScreenFlag = LazyKt.lazyOf(Boolean.FALSE);
        Context context = RuntimeEnvironment.getApplication();

        // 360 dp wide is compact, and 720 px is within 400 dp (800 px at xhdpi).
        assertEquals(DeviceLayoutType.PHONE_DEFAULT_PORTRAIT, resolver.resolveDeviceType(context));
        assertFalse(resolver.isWideLayout(context));

        // 1280 dp wide is expanded, 800 dp high is medium, and 2560 px is past 860 dp (1720 px).
        RuntimeEnvironment.setQualifiers("w1280dp-h800dp-xhdpi");
        assertEquals(DeviceLayoutType.TABLET_LARGE_LANDSCAPE, resolver.resolveDeviceType(context));
        // The wide tablet configuration also makes isTablet true.
        assertTrue(resolver.isTablet(context));
    }
}
