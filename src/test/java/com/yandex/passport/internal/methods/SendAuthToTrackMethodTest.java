/*
 * Constructs the call directly with its constructor rather than through a factory, so neither a
 * Bundle nor a Robolectric runner is needed. It checks the call's name, parameter order, each
 * parameter's value and the key of the track id.
 */
package com.yandex.passport.internal.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.yandex.passport.api.PassportUidImpl;
import com.yandex.passport.api.impl.PassportEnvironmentImpl;

import java.util.Arrays;

import org.junit.Test;

/** The send-auth-to-track call: uid, the track id under "track-id", then the two extras, with a unit result. */
public class SendAuthToTrackMethodTest {
    @Test
    public void buildsTheCallWithTheTrackIdUnderItsKey() {
        PassportUidImpl uid = new PassportUidImpl(PassportEnvironmentImpl.from(1), 42L);

        SendAuthToTrackMethod method = new SendAuthToTrackMethod(uid, "track-7", "extra", "tag");

        assertSame(MethodName.SendAuthToTrack, method.name);
        // The parameter order follows the constructor arguments: uid, trackId, firstParam,
        // secondParam.
        assertEquals(Arrays.asList(method.uid, method.trackId, method.firstParam, method.secondParam), method.getParams());
        // assertSame: the call keeps the very uid object passed in.
        assertSame(uid, method.uid.value);
        assertSame(BundleKey.trackIdKey, method.trackId.key);
        assertEquals("track-7", method.trackId.value);
        assertEquals("extra", method.firstParam.value);
        assertEquals("tag", method.secondParam.value);
        assertSame(ResultKeys.unit, method.getMethodType());
    }
}
