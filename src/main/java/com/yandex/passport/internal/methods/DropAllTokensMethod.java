package com.yandex.passport.internal.methods;

import java.util.List;

/** The call that drops every token of a uid; DropAllTokensFactory fills its fields. */
public final class DropAllTokensMethod extends Method {
    public UidParam uid;
    public List params;
    public ActiveTabUtils methodType;

    public DropAllTokensMethod(MethodName name) {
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
