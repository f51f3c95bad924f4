/*
 * Builds a ClientTokenMethod from a Bundle by reading its ClientToken through
 * ParcelableKeys.clientToken, via a static one-argument reference to the method's Bundle
 * constructor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.entities.ClientToken;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Фабрика для создания метода из [Bundle].
 */
public final class ClientTokenFactory extends FunctionReferenceImpl implements Function1 {
    public static final ClientTokenFactory instance = new ClientTokenFactory(
            1,
            ClientTokenMethod.class,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
    );

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        // No null check is made here, so whatever the key's read returns is cast and handed to the
        // constructor.
        return new ClientTokenMethod(
                (ClientToken) ParcelableKeys.clientToken.read(p0)
        );
    }

    public ClientTokenFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
