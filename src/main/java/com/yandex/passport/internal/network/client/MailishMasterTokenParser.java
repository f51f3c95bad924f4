/*
 * Exposes BackendResponseParser.parseMasterTokenByMailishAuthResponseExt as a shared one-argument
 * function. It casts its input to an OkHttp Response and returns the parsed MasterToken.
 */
package com.yandex.passport.internal.network.client;

import com.yandex.passport.internal.network.BackendResponseParser;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import okhttp3.Response;

public final class MailishMasterTokenParser extends FunctionReferenceImpl implements Function1 {
    /**
     * The metadata names the Ext parsing method, and invoke calls exactly that method.
     */
    public static final MailishMasterTokenParser instance = new MailishMasterTokenParser(1, BackendResponseParser.class, "parseMasterTokenByMailishAuthResponseExt", "parseMasterTokenByMailishAuthResponseExt(Lokhttp3/Response;)Lcom/yandex/passport/common/account/MasterToken;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object response) {
        // A non-Response argument fails with ClassCastException before the parser runs.
        Response data = (Response) response;
        return BackendResponseParser.parseMasterTokenByMailishAuthResponseExt(data);
    }

    public MailishMasterTokenParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
