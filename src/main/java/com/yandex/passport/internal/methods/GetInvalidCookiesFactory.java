/*
 * Builds a GetInvalideCookiesAndDeleteAuthCookie method from a Bundle, following the same steps as
 * GetAuthCookieFactory: a PassportUidImpl from environment and uid, a required "host" string, and
 * params uid then host. It differs in the method name and in declaring ListKey.authCookieList as
 * the result type.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUidImpl;
import com.yandex.passport.api.impl.PassportEnvironmentImpl;

import kotlin.jvm.functions.Function1;

import unnamed.Logger3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.Logger6;

/**
 * Фабрика для создания метода из [Bundle].
 */
public final class GetInvalidCookiesFactory extends FunctionReferenceImpl implements Function1 {
    public static final GetInvalidCookiesFactory instance = new GetInvalidCookiesFactory(
            1,
            GetInvalidCookiesMethod.class,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
    );

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        PassportEnvironmentImpl environment = PassportEnvironmentImpl.from(p0.getInt("environment"));
        long uid = p0.getLong("passport-uid");
        PassportUidImpl passportUid = new PassportUidImpl(environment, uid);
        // Only the host is required; absent environment or uid values read as 0 rather than
        // failing.
        String string = p0.getString("host");
        Object method;
        if (string != null) {
            UidParam uidParam = new UidParam(passportUid);
            ValueParam hostParam = new ValueParam((byte) 16, string);
            GetInvalidCookiesMethod cookiesMethod = new GetInvalidCookiesMethod(MethodName.GetInvalideCookiesAndDeleteAuthCookie);
            cookiesMethod.uid = uidParam;
            cookiesMethod.host = hostParam;
            cookiesMethod.params = kotlin.collections.CollectionsKt.listOf(new Param[]{uidParam, hostParam});
            // The result is keyed as a list under "auth_cookie_list", instead of the single
            // ParcelableKeys.authCookie that GetAuthCookieFactory declares.
            cookiesMethod.methodType = ListKey.authCookieList;
            Logger6.log();
            return cookiesMethod;
        } else {
            // With no host, the factory logs the missing key and returns null instead of a method.
            Logger3.error("can't get required string host");
            method = null;
        }
        return method;
    }

    public GetInvalidCookiesFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
