/*
 * Feeds one Bundle to the factory twice, before and after a host string is added. It then inspects
 * the built call: its parameter list, the host parameter's key and value, and the call's result
 * key.
 */
package com.yandex.passport.internal.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GetAuthCookieFactory builds the auth-cookie call from a Bundle only when the Bundle has a host. */
@RunWith(RobolectricTestRunner.class)
public class GetAuthCookieFactoryTest {
    @Test
    public void authCookieCallNeedsAHost() {
        Bundle bundle = new Bundle();
        bundle.putLong("passport-uid", 42L);
        // With only a uid present, the factory returns null rather than throwing.
        assertNull(GetAuthCookieFactory.instance.invoke(bundle));

        bundle.putString("host", "example.org");
        getCookieManager method = (getCookieManager) GetAuthCookieFactory.instance.invoke(bundle);
        // Parameters are ordered uid first, then host. The host parameter reads under
        // BundleKey.host.
        assertEquals(Arrays.asList(method.uid, method.host), method.getParams());
        assertEquals(BundleKey.host, ((ValueParam) method.getParams().get(1)).key);
        assertEquals("example.org", method.host.value);
        assertEquals(ParcelableKeys.authCookie, method.getMethodType());
    }
}
