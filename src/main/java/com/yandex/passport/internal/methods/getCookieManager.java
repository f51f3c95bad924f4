package com.yandex.passport.internal.methods;

import java.util.List;

/** The call that gets the auth cookie of a uid for a host; GetAuthCookieFactory fills its fields. */
public final class getCookieManager extends Method {
    public UidParam uid;
    public ValueParam host;
    public List params;
    public ActiveTabUtils methodType;

    public getCookieManager(MethodName name) {
        super(name);
    }

    @Override
    public List getParams() {
        return params;
    }

    @Override
    public ActiveTabUtils getMethodType() {
        return methodType;
    }
}
