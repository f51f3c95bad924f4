/*
 * Builds a GetAuthCookie method from a Bundle. Environment and uid form a PassportUidImpl, and the
 * "host" string is required. The method carries uid then host as params, with
 * ParcelableKeys.authCookie as its result type. The static instance is a one-argument reference to
 * the Bundle constructor of getCookieManager.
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
public final class GetAuthCookieFactory extends FunctionReferenceImpl implements Function1 {
    public static final GetAuthCookieFactory instance = new GetAuthCookieFactory(
            1,
            getCookieManager.class,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
    );

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        // Environment and uid are read before the host check and fall back to 0 when absent, so
        // only the host can cause a null result.
        PassportEnvironmentImpl environment = PassportEnvironmentImpl.from(p0.getInt("environment"));
        long uid = p0.getLong("passport-uid");
        PassportUidImpl passportUid = new PassportUidImpl(environment, uid);
        String string = p0.getString("host");
        Object method;
        if (string != null) {
            UidParam uidParam = new UidParam(passportUid);
            // The host is wrapped with kind 16, the same code GetInvalidCookiesFactory uses for
            // its host.
            ValueParam hostParam = new ValueParam((byte) 16, string);
            MethodName methodType = MethodName.GetAuthCookie;
            getCookieManager cookieMethod = new getCookieManager(methodType);
            cookieMethod.uid = uidParam;
            cookieMethod.host = hostParam;
            cookieMethod.params = kotlin.collections.CollectionsKt.listOf(new Param[]{uidParam, hostParam});
            cookieMethod.methodType = ParcelableKeys.authCookie;
            Logger6.log();
            return cookieMethod;
        } else {
            // With no host, the factory logs the key and returns null.
            Logger3.error("can't get required string host");
            method = null;
        }
        return method;
    }

    public GetAuthCookieFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
