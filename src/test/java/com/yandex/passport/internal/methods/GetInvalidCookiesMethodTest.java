/*
 * Builds the invalid-cookies call from a Bundle that first lacks and then has a host. It then uses
 * the call's result key to read an answer Bundle, first empty and then filled.
 */
package com.yandex.passport.internal.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The passport call for the invalid cookies of a host: its factory, its parameters and the cookie list key of its answer. */
@RunWith(RobolectricTestRunner.class)
public class GetInvalidCookiesMethodTest {
    @Test
    public void invalidCookiesCallNeedsAHostAndAnswersWithTheCookieList() {
        Bundle bundle = new Bundle();
        bundle.putLong("passport-uid", 7L);
        // With no host string, the factory returns null.
        assertNull(GetInvalidCookiesFactory.instance.invoke(bundle));

        bundle.putString("host", "example.org");
        GetInvalidCookiesMethod method = (GetInvalidCookiesMethod) GetInvalidCookiesFactory.instance.invoke(bundle);
        assertEquals(Arrays.asList(method.uid, method.host), method.getParams());
        // assertSame: the result key is the shared ListKey.authCookieList instance itself.
        assertSame(ListKey.authCookieList, method.getMethodType());

        Bundle result = new Bundle();
        // An answer with no auth_cookie_list entry reads as null, not as an empty list.
        assertNull(method.getMethodType().read(result));
        ArrayList<Parcelable> cookies = new ArrayList<>(Arrays.asList(new Bundle()));
        // The key reads the Parcelable list stored under auth_cookie_list, so an answer must use
        // exactly this name.
        result.putParcelableArrayList("auth_cookie_list", cookies);
        assertEquals(cookies, method.getMethodType().read(result));
    }
}
