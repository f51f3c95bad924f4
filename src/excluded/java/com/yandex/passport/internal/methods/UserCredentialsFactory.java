/*
 * Builds a UserCredentialsMethod from a Bundle whose "credentials" entry must hold a parcelable.
 * The static instance is a one-argument reference to the method's Bundle constructor, and a
 * missing entry produces null rather than a method.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.util.ParcelUtil;

import kotlin.jvm.functions.Function1;

import unnamed.Logger3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Фабрика для создания метода из [Bundle].
 */
public final class UserCredentialsFactory extends FunctionReferenceImpl implements Function1 {
    public static final UserCredentialsFactory instance = new UserCredentialsFactory(
            1,
            UserCredentialsMethod.class,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
    );

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        // The lookup is given the bundle, ParcelUtil.class and the "credentials" key; only a
        // non-null result is cast to UserCredentials.
        Parcelable parcelable = com.appsflyer.internal.k.a(p0, ParcelUtil.class, "credentials");
        Object method;
        if (parcelable != null) {
            UserCredentials credentials = (UserCredentials) parcelable;
            method = new UserCredentialsMethod(credentials);
        } else {
            // Without credentials no method can be formed, so the factory logs the key and returns
            // null.
            Logger3.error("can't get required parcelable credentials");
            method = null;
        }
        return method;
    }

    public UserCredentialsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
