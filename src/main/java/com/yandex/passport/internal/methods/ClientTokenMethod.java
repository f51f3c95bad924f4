package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.ClientToken;

/** The call that hands a client token to the account service, read from a Bundle by ClientTokenFactory. */
public final class ClientTokenMethod {
    public final ClientToken clientToken;

    public ClientTokenMethod(ClientToken clientToken) {
        this.clientToken = clientToken;
    }
}
