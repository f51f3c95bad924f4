/*
 * Builds an AutoLoginDisabledMethod from the single boolean "is-auto-login-disabled" in a Bundle,
 * through a static one-argument constructor reference.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Фабрика для создания метода из [Bundle].
 */
public final class AutoLoginDisabledFactory extends FunctionReferenceImpl implements Function1 {
    public static final AutoLoginDisabledFactory instance = new AutoLoginDisabledFactory(
            1,
            AutoLoginDisabledMethod.class,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
    );

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        // Bundle.getBoolean yields false when the key is absent, so a bundle without it still
        // produces a method with the flag off.
        return new AutoLoginDisabledMethod(p0.getBoolean("is-auto-login-disabled"));
    }

    public AutoLoginDisabledFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
