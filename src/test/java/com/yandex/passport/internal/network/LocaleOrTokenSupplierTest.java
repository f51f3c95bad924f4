/*
 * Wires a RequestParamsProvider from the application context, a TokenHolder, a LocaleHelper and an
 * AppIdentity. It then builds LocaleOrTokenSupplier instances with different selector bytes,
 * points each at that provider through its host field, and checks the string each one returns. In
 * this test byte 0 yields the master token, 5 the language and 6 the application id.
 */
package com.yandex.passport.internal.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.yandex.passport.internal.common.AppIdentity;
import com.yandex.passport.internal.helper.LocaleHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.TokenHolder;

/** LocaleOrTokenSupplier supplies a request's parameters: the master token, the language and the application id. */
@RunWith(RobolectricTestRunner.class)
public class LocaleOrTokenSupplierTest {
    /**
     * The fr qualifier on the next line sets the French locale for this test, which the language
     * supplier then reports as "fr".
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "fr")
    public void requestParamsComeFromTokenLocaleAndAppIdentity() {
        Context context = RuntimeEnvironment.getApplication();
        TokenHolder token = new TokenHolder();
        RequestParamsProvider host = new RequestParamsProvider(context, token, new LocaleHelper(), new AppIdentity(context));
        LocaleOrTokenSupplier masterToken = new LocaleOrTokenSupplier((byte) 0);
        // The constructor takes only the selector byte, so the provider is assigned to host
        // afterwards, before invoke is called.
        masterToken.host = host;
        // Before any token is set, the supplier returns an empty string, not null.
        assertEquals("", masterToken.invoke());
        token.token = "master";
        // The holder is read on each invoke, so a token set after wiring is returned.
        assertEquals("master", masterToken.invoke());
        LocaleOrTokenSupplier language = new LocaleOrTokenSupplier((byte) 5);
        language.host = host;
        assertEquals("fr", language.invoke());
        LocaleOrTokenSupplier applicationId = new LocaleOrTokenSupplier((byte) 6);
        applicationId.host = host;
        // The application id is expected to be the context's package name.
        assertEquals(context.getPackageName(), applicationId.invoke());
    }
}
