package com.yandex.passport.internal.methods;

import java.util.List;

/** The call that gets the invalid cookies of a uid for a host and deletes its auth cookie; GetInvalidCookiesFactory fills its fields. */
public final class GetInvalidCookiesMethod extends Method {
    public UidParam uid;
    public ValueParam host;
    public List params;
    public ActiveTabUtils methodType;

    public GetInvalidCookiesMethod(MethodName name) {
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
