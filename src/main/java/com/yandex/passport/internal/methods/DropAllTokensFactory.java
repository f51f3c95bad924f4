/*
 * Builds a DropAllTokensByUid method from a Bundle. The int "environment" and long "passport-uid"
 * form a PassportUidImpl, which becomes the method's only param, and the result type is
 * ResultKeys.unit.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUidImpl;
import com.yandex.passport.api.impl.PassportEnvironmentImpl;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.Logger6;

/**
 * Фабрика для создания метода из [Bundle].
 */
public final class DropAllTokensFactory extends FunctionReferenceImpl implements Function1 {
    public static final DropAllTokensFactory instance = new DropAllTokensFactory(
            1,
            DropAllTokensMethod.class,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
    );

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        // Bundle.getInt and getLong return 0 for absent keys, so a bundle without them still
        // yields a method with uid 0 and environment code 0.
        PassportEnvironmentImpl environment = PassportEnvironmentImpl.from(p0.getInt("environment"));
        long uid = p0.getLong("passport-uid");
        PassportUidImpl passportUid = new PassportUidImpl(environment, uid);
        UidParam uidParam = new UidParam(passportUid);
        DropAllTokensMethod method = new DropAllTokensMethod(MethodName.DropAllTokensByUid);
        method.uid = uidParam;
        // The field and the params list hold the same UidParam instance.
        method.params = Collections.singletonList(uidParam);
        method.methodType = ResultKeys.unit;
        Logger6.log();
        return method;
    }

    public DropAllTokensFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
