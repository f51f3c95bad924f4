/*
 * Builds a ProcessTagMethod from a Bundle: a PassportUidImpl from the "environment" and
 * "passport-uid" values plus a required "process_tag" string, both passed straight to the method's
 * constructor. The static instance is a one-argument reference to that Bundle constructor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUidImpl;
import com.yandex.passport.api.impl.PassportEnvironmentImpl;

import kotlin.jvm.functions.Function1;

import unnamed.Logger3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Фабрика для создания метода из [Bundle].
 */
public final class ProcessTagFactory extends FunctionReferenceImpl implements Function1 {
    public static final ProcessTagFactory instance = new ProcessTagFactory(
            1,
            ProcessTagMethod.class,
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
        // The literal matches BundleKey.processTag. Only this string is checked, since an absent
        // environment or uid reads as 0.
        String string = p0.getString("process_tag");
        Object method;
        if (string != null) {
            method = new ProcessTagMethod(passportUid, string);
        } else {
            // A missing tag logs the key name and makes the factory return null.
            Logger3.error("can't get required string process_tag");
            method = null;
        }
        return method;
    }

    public ProcessTagFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
