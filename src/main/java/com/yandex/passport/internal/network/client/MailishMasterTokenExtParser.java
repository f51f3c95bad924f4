/*
 * Wraps BackendResponseParser.parseMasterTokenByMailishAuthResponseExt as a shared one-argument
 * function. invoke casts its argument to an OkHttp Response and returns the MasterToken that the
 * parser produces.
 */
package com.yandex.passport.internal.network.client;

import com.yandex.passport.internal.network.BackendResponseParser;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import okhttp3.Response;

public final class MailishMasterTokenExtParser extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the owner class, the method name and the JVM descriptor describe the referenced
     * static method as FunctionReferenceImpl metadata.
     */
    public static final MailishMasterTokenExtParser instance = new MailishMasterTokenExtParser(1, BackendResponseParser.class, "parseMasterTokenByMailishAuthResponseExt", "parseMasterTokenByMailishAuthResponseExt(Lokhttp3/Response;)Lcom/yandex/passport/common/account/MasterToken;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object response) {
        // A non-Response argument fails here with ClassCastException.
        Response data = (Response) response;
        return BackendResponseParser.parseMasterTokenByMailishAuthResponseExt(data);
    }

    public MailishMasterTokenExtParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
