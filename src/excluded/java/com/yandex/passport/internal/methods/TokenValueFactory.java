/*
 * Builds a TokenValueMethod from a Bundle, taking the token info through TokenKeys.tokenInfo and
 * the "token-value" string.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportTokenInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Фабрика для создания метода из [Bundle].
 */
public final class TokenValueFactory extends FunctionReferenceImpl implements Function1 {
    public static final TokenValueFactory instance = new TokenValueFactory(
            1,
            TokenValueMethod.class,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
    );

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        // Neither value is checked. Because of the explicit default, a missing "token-value" entry
        // reaches the method as null, unlike the factories that log and return null.
        return new TokenValueMethod(
                (PassportTokenInfo) TokenKeys.tokenInfo.readValue(p0),
                p0.getString("token-value", null)
        );
    }

    public TokenValueFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
