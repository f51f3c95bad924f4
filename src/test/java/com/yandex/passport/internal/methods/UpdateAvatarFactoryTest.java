/*
 * Puts a uid long and an image Uri into a Bundle and runs the factory on it. It checks the built
 * call's name, its two parameters in order, the key and value of the Uri parameter, and its unit
 * result key.
 */
package com.yandex.passport.internal.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.api.PassportUidImpl;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The avatar call read from a Bundle: uid first, then the image Uri under the key it came from. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAvatarFactoryTest {
    @Test
    public void readsUidAndUriIntoTheCall() {
        Uri image = Uri.parse("content://media/external/images/7");
        Bundle bundle = new Bundle();
        bundle.putLong("passport-uid", 42L);
        // The Uri is stored as a Parcelable under "uri", the entry the test expects
        // ParcelableKeys.uri to read.
        bundle.putParcelable("uri", image);

        UpdateAvatarMethod method = (UpdateAvatarMethod) UpdateAvatarFactory.instance.invoke(bundle);

        assertSame(MethodName.UpdateAvatar, method.name);
        assertEquals(Arrays.asList(method.uid, method.uri), method.getParams());
        assertEquals(42L, ((PassportUidImpl) method.uid.value).c);
        assertSame(ParcelableKeys.uri, method.uri.key);
        // assertEquals rather than assertSame, because Uri equality compares the encoded string,
        // so an equal copy also passes.
        assertEquals(image, method.uri.value);
        assertSame(ResultKeys.unit, method.getMethodType());
    }
}
