/*
 * Builds a GetPersonProfileMethod from a Bundle's environment, uid and
 * "need-display-name-variants" flag. Unlike the factories that fill fields after construction, it
 * hands plain values to the constructor, which builds its own params.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUidImpl;
import com.yandex.passport.api.impl.PassportEnvironmentImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Фабрика для создания метода из [Bundle].
 */
public final class GetPersonProfileFactory extends FunctionReferenceImpl implements Function1 {
    public static final GetPersonProfileFactory instance = new GetPersonProfileFactory(
            1,
            GetPersonProfileMethod.class,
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
        // An absent flag reads as false, and absent environment or uid read as 0, so this factory
        // always returns a method.
        boolean booleanKey = p0.getBoolean("need-display-name-variants");
        return new GetPersonProfileMethod(passportUid, booleanKey);
    }

    public GetPersonProfileFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
